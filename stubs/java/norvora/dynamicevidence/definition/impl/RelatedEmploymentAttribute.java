// Stand-in for the host platform's evidence attribute (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/** The related employment attribute of a dynamic evidence type version. */
public final class RelatedEmploymentAttribute extends Attribute {

  RelatedEmploymentAttribute(final String name, final DomainType domainType) {
    super(name, AttributeCategory.EMPLOYMENT_ATTRIBUTE, domainType);
  }
}
