/*
 * Holds one stored evidence type attribute configuration row: the same ID, evidence type pair and
 * XML metadata as EvidenceBrokerAttributeConfigDetails, plus a record status, a mapping type
 * indicator and a version number. Fields are public and mutable, default to zero, false or an
 * empty string, and none is marked mandatory.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * 
 * Details of all the Evidence Type Attributes configured by System Admin.
 * 
 * 
 */
public final class EvidenceBrokerAttributeConfigDtls extends
  norvora.util.type.struct.Struct<EvidenceBrokerAttributeConfigDtls> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long evidenceBrokerAttributeID = 0L;

  /**
   * Declared before sourceEvidenceType, the reverse of the order in
   * EvidenceBrokerAttributeConfigDetails, so match the two structs by field name rather than by
   * position.
   */
  @DomainDefinitionAnnotation(
    main = "EVIDENCE_TYPE_CODE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String targetEvidenceType = "";

  @DomainDefinitionAnnotation(
    main = "EVIDENCE_TYPE_CODE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String sourceEvidenceType = "";

  @DomainDefinitionAnnotation(
    main = "ATTRIBUTE_XML_METADATA",
    mandatory = false,
    base = "ATTRIBUTE_XML_METADATA"
    )
  public String xmlMetadata = "";

  @DomainDefinitionAnnotation(
    main = "RECORD_STATUS_CODE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String recordStatus = "";

  @DomainDefinitionAnnotation(
    main = "NORVORA_INDICATOR",
    mandatory = false,
    base = "NORVORA_INDICATOR"
    )
  public boolean ebAttributeMappingTypeInd = false;

  @DomainDefinitionAnnotation(
    main = "VERSION_NO",
    mandatory = false,
    base = "VERSION_NO"
    )
  public int versionNo = 0;

  private static final long serialVersionUID = -1839735048L;

}
