// Stand-in for the host platform's evidence data factory (stubs/, not the module's own code).
package norvora.dynamicevidence.impl;

import java.util.ArrayList;
import java.util.List;
import norvora.dynamicevidence.definition.impl.Attribute;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDef;

/** Makes the empty data of a dynamic evidence type version. */
public final class DynamicEvidenceDataDetailsFactory {

  private DynamicEvidenceDataDetailsFactory() {
  }

  /**
   * New data with one attribute detail per attribute of the version: data, address, calculated,
   * related case participant, then the related employment and comments attributes.
   */
  public static DynamicEvidenceDataDetails newInstance(
    final EvidenceTypeVersionDef evidenceTypeVersionDef) {
    final List<Attribute> definitions = new ArrayList<>();
    definitions.addAll(evidenceTypeVersionDef.getDataAttributes());
    definitions.addAll(evidenceTypeVersionDef.getAddressAttributes());
    definitions.addAll(evidenceTypeVersionDef.getCalculatedAttributes());
    definitions.addAll(evidenceTypeVersionDef.listRelatedCaseParticipantAttributes());
    if (evidenceTypeVersionDef.getRelatedEmploymentAttribute() != null) {
      definitions.add(evidenceTypeVersionDef.getRelatedEmploymentAttribute());
    }
    if (evidenceTypeVersionDef.getCommentsAttribute() != null) {
      definitions.add(evidenceTypeVersionDef.getCommentsAttribute());
    }
    final List<DynamicEvidenceDataAttributeDetails> attributes = new ArrayList<>();
    for (final Attribute definition : definitions) {
      attributes.add(new DynamicEvidenceDataAttributeDetails(definition));
    }
    return new DynamicEvidenceDataDetails(attributes);
  }
}
