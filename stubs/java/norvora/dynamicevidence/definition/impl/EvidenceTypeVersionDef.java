// Stand-in for the host platform's evidence type version (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

import com.google.inject.ImplementedBy;
import java.util.List;
import norvora.dynamicevidence.definition.ui.impl.UserInterface;

/**
 * A version of a dynamic evidence type, effective from a date: its attributes by category and its
 * user interface. Each list returned is a new list in the order of definition.
 */
@ImplementedBy(EvidenceTypeVersionDefImpl.class)
public interface EvidenceTypeVersionDef {

  List<DataAttribute> getDataAttributes();

  List<Attribute> getAddressAttributes();

  List<CalculatedAttribute> getCalculatedAttributes();

  List<RelatedCaseParticipantAttribute> listRelatedCaseParticipantAttributes();

  /** The related employment attribute, or null when the version has none. */
  RelatedEmploymentAttribute getRelatedEmploymentAttribute();

  /** The comments attribute, or null when the version has none. */
  Attribute getCommentsAttribute();

  UserInterface getUserInterface();
}
