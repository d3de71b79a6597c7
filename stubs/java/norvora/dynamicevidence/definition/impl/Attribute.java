// Stand-in for the host platform's evidence attribute (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/**
 * An attribute of a dynamic evidence type version. Address and comments attributes are plain
 * attributes; the other categories have their own subclasses.
 */
public class Attribute {

  private final String name;

  private final AttributeCategory attributeCategory;

  private final DomainType domainType;

  Attribute(final String name, final AttributeCategory attributeCategory,
    final DomainType domainType) {
    this.name = name;
    this.attributeCategory = attributeCategory;
    this.domainType = domainType;
  }

  public String getName() {
    return name;
  }

  public AttributeCategory getAttributeCategory() {
    return attributeCategory;
  }

  public DomainType getDomainType() {
    return domainType;
  }
}
