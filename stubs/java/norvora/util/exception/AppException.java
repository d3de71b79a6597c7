// Stand-in for the host platform's application exception (stubs/, not the module's own code).
package norvora.util.exception;

import java.util.ArrayList;
import java.util.List;

/** A failure reported with a catalog message. */
public class AppException extends Exception {

  private static final long serialVersionUID = 1L;

  private final CatEntry entry;

  private final List<Object> args = new ArrayList<>();

  public AppException(final CatEntry entry) {
    this.entry = entry;
  }

  public AppException arg(final Object value) {
    args.add(value);
    return this;
  }

  public CatEntry getCatEntry() {
    return entry;
  }

  @Override
  public String getMessage() {
    return entry == null ? super.getMessage() : entry.format(args);
  }
}
