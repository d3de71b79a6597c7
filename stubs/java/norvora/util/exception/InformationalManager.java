// Stand-in for the host platform's informational manager (stubs/, not the module's own code).
package norvora.util.exception;

import java.util.ArrayList;
import java.util.List;

/** Collects the messages of one operation; errors fail it. */
public class InformationalManager {

  private final List<InformationalElement> elements = new ArrayList<>();

  public void addInformationalMsg(final LocalisableString message, final String field,
    final InformationalElement.InformationalType type) {
    elements.add(new InformationalElement(message, field, type));
  }

  /** Throws when an error is held; the messages stay for the caller to read. */
  public void failOperation() throws InformationalException {
    for (final InformationalElement element : elements) {
      if (element.getType() == InformationalElement.InformationalType.kError) {
        throw new InformationalException(new ArrayList<>(elements));
      }
    }
  }

  public String[] obtainInformationalAsString() {
    final String[] texts = new String[elements.size()];
    for (int i = 0; i < texts.length; i++) {
      texts[i] = elements.get(i).getMessage().getMessage();
    }
    return texts;
  }

  public List<InformationalElement> getElements() {
    return elements;
  }
}
