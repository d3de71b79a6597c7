// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

import norvora.util.type.ValueList;

/**
 * A list widget: a table with a style, a title, a summary of what it shows, whether it starts
 * collapsed, its header rows and its body rows.
 */
public final class List extends norvora.util.type.struct.Struct<List> {

  public String style = "";

  public String title = "";

  public String summary = "";

  public boolean collapsed = false;

  public final ValueList<Row> header = new ValueList<>(Row.class);

  public final ValueList<Row> rows = new ValueList<>(Row.class);

  private static final long serialVersionUID = 1L;
}
