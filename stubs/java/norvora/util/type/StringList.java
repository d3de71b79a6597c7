// Stand-in for the host platform's list of strings (stubs/, not the module's own code).
package norvora.util.type;

/** An ordered list of strings. */
public class StringList extends ValueList<String> {

  private static final long serialVersionUID = 1L;

  public StringList() {
    super(String.class);
  }

  public boolean remove(final String item) {
    return items().remove(item);
  }
}
