// Stand-in for the host platform's evidence attribute (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/** A calculated attribute of a dynamic evidence type version. */
public final class CalculatedAttribute extends Attribute {

  CalculatedAttribute(final String name, final DomainType domainType) {
    super(name, AttributeCategory.CALCULATED_ATTRIBUTE, domainType);
  }
}
