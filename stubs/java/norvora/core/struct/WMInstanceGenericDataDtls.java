// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** A record ID attached to an instance-data row. */
public final class WMInstanceGenericDataDtls
  extends norvora.util.type.struct.Struct<WMInstanceGenericDataDtls> {

  public long wmInstanceGenericDataID = 0L;

  public long recordID = 0L;

  public long wmInstanceDataID = 0L;

  private static final long serialVersionUID = 1L;
}
