/*
 * Carries one evidence type attribute configuration as a plain value struct: an internal ID, a
 * source and target evidence type code, and attribute XML metadata. No field is marked mandatory,
 * and each starts at zero or an empty string rather than null.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * 
 * Details of all the Evidence Type Attributes configured by System Admin.
 * 
 * 
 */
public final class EvidenceBrokerAttributeConfigDetails extends
  norvora.util.type.struct.Struct<EvidenceBrokerAttributeConfigDetails> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long evidenceBrokerAttributeID = 0L;

  @DomainDefinitionAnnotation(
    main = "EVIDENCE_TYPE_CODE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String sourceEvidenceType = "";

  @DomainDefinitionAnnotation(
    main = "EVIDENCE_TYPE_CODE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String targetEvidenceType = "";

  @DomainDefinitionAnnotation(
    main = "ATTRIBUTE_XML_METADATA",
    mandatory = false,
    base = "ATTRIBUTE_XML_METADATA"
    )
  public String xmlMetadata = "";

  /**
   * Java serialization identifier; changing it makes instances serialized under the old value fail
   * to deserialize.
   */
  private static final long serialVersionUID = -1561182440L;

}
