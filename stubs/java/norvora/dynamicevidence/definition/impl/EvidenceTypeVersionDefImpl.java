// Stand-in for the host platform's evidence type version (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

import java.util.ArrayList;
import java.util.List;
import norvora.dynamicevidence.definition.ui.impl.UserInterface;

/**
 * A version read by {@link EvidenceTypeVersionDefDAO}, holding its attributes in the order of
 * definition. One made by the injector stands for no row: no attributes and no clusters.
 */
public class EvidenceTypeVersionDefImpl implements EvidenceTypeVersionDef {

  private final List<Attribute> attributes;

  private final UserInterface userInterface;

  public EvidenceTypeVersionDefImpl() {
    this(new ArrayList<>(), new UserInterface(new ArrayList<>()));
  }

  EvidenceTypeVersionDefImpl(final List<Attribute> attributes,
    final UserInterface userInterface) {
    this.attributes = attributes;
    this.userInterface = userInterface;
  }

  private <T extends Attribute> List<T> select(final AttributeCategory category,
    final Class<T> type) {
    final List<T> selected = new ArrayList<>();
    for (final Attribute attribute : attributes) {
      if (attribute.getAttributeCategory() == category) {
        selected.add(type.cast(attribute));
      }
    }
    return selected;
  }

  @Override
  public List<DataAttribute> getDataAttributes() {
    return select(AttributeCategory.DATA_ATTRIBUTE, DataAttribute.class);
  }

  @Override
  public List<Attribute> getAddressAttributes() {
    return select(AttributeCategory.ADDRESS_ATTRIBUTE, Attribute.class);
  }

  @Override
  public List<CalculatedAttribute> getCalculatedAttributes() {
    return select(AttributeCategory.CALCULATED_ATTRIBUTE, CalculatedAttribute.class);
  }

  @Override
  public List<RelatedCaseParticipantAttribute> listRelatedCaseParticipantAttributes() {
    return select(AttributeCategory.RELATED_CP_ATTRIBUTE, RelatedCaseParticipantAttribute.class);
  }

  @Override
  public RelatedEmploymentAttribute getRelatedEmploymentAttribute() {
    final List<RelatedEmploymentAttribute> found =
      select(AttributeCategory.EMPLOYMENT_ATTRIBUTE, RelatedEmploymentAttribute.class);
    return found.isEmpty() ? null : found.get(0);
  }

  @Override
  public Attribute getCommentsAttribute() {
    final List<Attribute> found = select(AttributeCategory.COMMENTS_ATTRIBUTE, Attribute.class);
    return found.isEmpty() ? null : found.get(0);
  }

  @Override
  public UserInterface getUserInterface() {
    return userInterface;
  }
}
