// Stand-in for the host platform's evidence attribute (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/** A data attribute of a dynamic evidence type version. */
public final class DataAttribute extends Attribute {

  DataAttribute(final String name, final DomainType domainType) {
    super(name, AttributeCategory.DATA_ATTRIBUTE, domainType);
  }
}
