// Stand-in for the host platform's evidence data attribute (stubs/, not the module's own code).
package norvora.dynamicevidence.impl;

import norvora.dynamicevidence.definition.impl.Attribute;

/** One attribute of the data of a dynamic evidence record, with its definition. */
public final class DynamicEvidenceDataAttributeDetails {

  private final Attribute metadata;

  DynamicEvidenceDataAttributeDetails(final Attribute metadata) {
    this.metadata = metadata;
  }

  public String getName() {
    return metadata.getName();
  }

  /** The definition of the attribute. */
  public Attribute getMetadata() {
    return metadata;
  }
}
