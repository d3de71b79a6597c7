// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

import norvora.util.type.ValueList;

/**
 * One row of a list widget: the identifier of the record it shows (as the widget that builds it
 * defines it; blank for none), its style and its entries, in column order.
 */
public final class Row extends norvora.util.type.struct.Struct<Row> {

  public String id = "";

  public String style = "";

  public final ValueList<Entry> entries = new ValueList<>(Entry.class);

  private static final long serialVersionUID = 1L;
}
