// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

import norvora.util.type.ValueList;

/** A list of cases. */
public final class CaseHeaderDtlsList extends norvora.util.type.struct.Struct<CaseHeaderDtlsList> {

  public final ValueList<CaseHeaderDtls> dtls = new ValueList<>(CaseHeaderDtls.class);

  private static final long serialVersionUID = 1L;
}
