/*
 * Finds an attribute mapping by its configuration and the two attribute names. These are the same
 * three fields that EBAttributeConfigMappingDtls returns.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The two attributes of an attribute mapping configuration.
 */
public final class EBAttributeKey extends norvora.util.type.struct.Struct<EBAttributeKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeConfigID = 0L;

  /**
   * Attribute on the left-hand side.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_NAME", mandatory = false, base = "ATTRIBUTE_NAME")
  public String lhsAttribute = "";

  /**
   * Attribute on the right-hand side, paired with the left one.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_NAME", mandatory = false, base = "ATTRIBUTE_NAME")
  public String rhsAttribute = "";

  private static final long serialVersionUID = 727614040L;

}
