// Stand-in for the host platform's evidence data (stubs/, not the module's own code).
package norvora.dynamicevidence.impl;

import java.util.List;

/** The data of a dynamic evidence record of a type version: one detail per attribute. */
public final class DynamicEvidenceDataDetails {

  private final List<DynamicEvidenceDataAttributeDetails> attributes;

  DynamicEvidenceDataDetails(final List<DynamicEvidenceDataAttributeDetails> attributes) {
    this.attributes = attributes;
  }

  /** The detail of the attribute of a name, or null when the version has no such attribute. */
  public DynamicEvidenceDataAttributeDetails getAttribute(final String name) {
    for (final DynamicEvidenceDataAttributeDetails attribute : attributes) {
      if (attribute.getName().equals(name)) {
        return attribute;
      }
    }
    return null;
  }

  /** The attribute details themselves: a change to the list changes these data. */
  public List<DynamicEvidenceDataAttributeDetails> getAttributes() {
    return attributes;
  }
}
