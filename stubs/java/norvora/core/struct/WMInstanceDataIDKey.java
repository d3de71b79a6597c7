// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** Selects the WMInstanceGenericData rows of one instance-data row. */
public final class WMInstanceDataIDKey extends norvora.util.type.struct.Struct<WMInstanceDataIDKey> {

  public long wmInstanceDataID = 0L;

  private static final long serialVersionUID = 1L;
}
