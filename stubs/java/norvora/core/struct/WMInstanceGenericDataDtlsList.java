// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

import norvora.util.type.ValueList;

/** A list of WMInstanceGenericData rows. */
public final class WMInstanceGenericDataDtlsList
  extends norvora.util.type.struct.Struct<WMInstanceGenericDataDtlsList> {

  public final ValueList<WMInstanceGenericDataDtls> dtls =
    new ValueList<>(WMInstanceGenericDataDtls.class);

  private static final long serialVersionUID = 1L;
}
