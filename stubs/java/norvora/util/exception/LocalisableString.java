// Stand-in for the host platform's message with arguments (stubs/, not the module's own code).
package norvora.util.exception;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A catalog message and its arguments. */
public class LocalisableString implements Serializable {

  private static final long serialVersionUID = 1L;

  private final CatEntry entry;

  private final List<Object> args = new ArrayList<>();

  public LocalisableString(final CatEntry entry) {
    this.entry = entry;
  }

  public LocalisableString arg(final Object value) {
    args.add(value);
    return this;
  }

  public CatEntry getCatEntry() {
    return entry;
  }

  public String getMessage() {
    return entry.format(args);
  }

  @Override
  public String toString() {
    return getMessage();
  }
}
