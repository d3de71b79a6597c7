// Stand-in for the host platform's informational message (stubs/, not the module's own code).
package norvora.util.exception;

/** One message held by an informational manager. */
public final class InformationalElement {

  /** How serious a message is. */
  public enum InformationalType {
    kError, kWarning, kInfo
  }

  private final LocalisableString message;

  private final String field;

  private final InformationalType type;

  public InformationalElement(final LocalisableString message, final String field,
    final InformationalType type) {
    this.message = message;
    this.field = field;
    this.type = type;
  }

  public LocalisableString getMessage() {
    return message;
  }

  public String getField() {
    return field;
  }

  public InformationalType getType() {
    return type;
  }
}
