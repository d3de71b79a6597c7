/*
 * Full row of an attribute mapping. Each side pairs an evidence type code with an attribute name,
 * and the configuration ID ties the mapping to its attribute mapping configuration.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Maps an attribute of the left-hand evidence type onto one of the right-hand evidence type.
 */
public final class EBAttributeMappingDtls extends norvora.util.type.struct.Struct<EBAttributeMappingDtls> {

  /**
   * ID of this attribute mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * Configuration the mapping belongs to.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeConfigID = 0L;

  /**
   * Evidence type code on the left-hand side.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String lhsEvidenceType = "";

  /**
   * Attribute of the left-hand evidence type.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_NAME", mandatory = false, base = "ATTRIBUTE_NAME")
  public String lhsAttribute = "";

  /**
   * Evidence type code on the right-hand side.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String rhsEvidenceType = "";

  /**
   * Attribute of the right-hand evidence type that the left-hand attribute maps onto.
   */
  @DomainDefinitionAnnotation(main = "ATTRIBUTE_NAME", mandatory = false, base = "ATTRIBUTE_NAME")
  public String rhsAttribute = "";

  /**
   * Record status code of the row.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  /**
   * Version number of the row.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  private static final long serialVersionUID = 1566060843L;

}
