// Stand-in for the host platform's evidence attribute (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/** A related case participant attribute of a dynamic evidence type version. */
public final class RelatedCaseParticipantAttribute extends Attribute {

  RelatedCaseParticipantAttribute(final String name, final DomainType domainType) {
    super(name, AttributeCategory.RELATED_CP_ATTRIBUTE, domainType);
  }
}
