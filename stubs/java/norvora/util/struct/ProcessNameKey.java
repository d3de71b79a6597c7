// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.util.struct;

/** Names one started deferred process: its name and its instance data. */
public final class ProcessNameKey extends norvora.util.type.struct.Struct<ProcessNameKey> {

  public long instDataID = 0L;

  public String processName = "";

  private static final long serialVersionUID = 1L;
}
