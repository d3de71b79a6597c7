// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** Key of a WMInstanceData row. */
public final class WMInstanceDataKey extends norvora.util.type.struct.Struct<WMInstanceDataKey> {

  public long wm_instDataID = 0L;

  private static final long serialVersionUID = 1L;
}
