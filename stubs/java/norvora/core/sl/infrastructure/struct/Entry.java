// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/**
 * One entry (cell) of a row of a list widget: its value, the domain that formats the value, its
 * style, and the page it links to (blank for none).
 */
public final class Entry extends norvora.util.type.struct.Struct<Entry> {

  public String value = "";

  public String domain = "";

  public String style = "";

  public String link = "";

  private static final long serialVersionUID = 1L;
}
