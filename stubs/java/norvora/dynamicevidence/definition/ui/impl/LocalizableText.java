// Stand-in for the host platform's dynamic-evidence UI text (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.ui.impl;

import java.util.Locale;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDef;

/** A label or title of a dynamic evidence user interface. */
public final class LocalizableText {

  private final String value;

  public LocalizableText(final String value) {
    this.value = value;
  }

  /** The text in a locale; the definition keeps one text, so it is the same for every locale. */
  public String getValue(final EvidenceTypeVersionDef evidenceTypeVersionDef,
    final Locale locale) {
    return value;
  }
}
