// Stand-in for the host platform's failed-validation exception (stubs/, not the module's own code).
package norvora.util.exception;

import java.util.List;

/** Thrown when an operation fails with one or more error messages. */
public class InformationalException extends AppException {

  private static final long serialVersionUID = 1L;

  private final List<InformationalElement> elements;

  public InformationalException(final List<InformationalElement> elements) {
    super(null);
    this.elements = elements;
  }

  public List<InformationalElement> getElements() {
    return elements;
  }

  @Override
  public String getMessage() {
    final StringBuilder text = new StringBuilder();
    for (final InformationalElement element : elements) {
      text.append(text.length() == 0 ? "" : "; ").append(element.getMessage().getMessage());
    }
    return text.toString();
  }
}
