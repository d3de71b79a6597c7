// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.util.administration.struct;

import norvora.util.type.ValueList;

/** The enabled items of a code table. */
public final class AllEnabledCodeTableItemsList extends norvora.util.type.struct.Struct<AllEnabledCodeTableItemsList> {

  public final ValueList<AllEnabledCodeTableItems> dtls =
    new ValueList<AllEnabledCodeTableItems>(AllEnabledCodeTableItems.class);

  private static final long serialVersionUID = 1L;
}
