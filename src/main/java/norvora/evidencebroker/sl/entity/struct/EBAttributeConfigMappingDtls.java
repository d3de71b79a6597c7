/*
 * Attribute mapping row read by its configuration and its two attribute names. Unlike
 * EBAttributeMappingDtls, it leaves out both evidence types.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * An attribute mapping read by its attributes.
 */
public final class EBAttributeConfigMappingDtls extends norvora.util.type.struct.Struct<EBAttributeConfigMappingDtls> {

  /**
   * ID of the attribute mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * Attribute mapping configuration this mapping belongs to.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeConfigID = 0L;

  /**
   * Attribute on the left-hand side.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_NAME", mandatory = false, base = "ATTRIBUTE_NAME")
  public String lhsAttribute = "";

  /**
   * Attribute on the right-hand side.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_NAME", mandatory = false, base = "ATTRIBUTE_NAME")
  public String rhsAttribute = "";

  /**
   * Record status code of the row.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  /**
   * Version number as read.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  private static final long serialVersionUID = 643426193L;

}
