// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.struct;

/** A target system: its ID and name. */
public final class SystemDetails extends norvora.util.type.struct.Struct<SystemDetails> {

  public long systemID = 0L;

  public String systemName = "";

  private static final long serialVersionUID = 1L;
}
