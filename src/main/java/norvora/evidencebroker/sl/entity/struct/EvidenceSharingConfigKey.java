/*
 * Lookup key that covers both sides of a sharing rule. For each side it holds a party ID and type,
 * an evidence type and a system, plus the sharing type and a record status.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The settings a sharing rule is looked up by; an empty value matches a wildcard rule.
 */
public final class EvidenceSharingConfigKey extends norvora.util.type.struct.Struct<EvidenceSharingConfigKey> {

  /**
   * Source party ID, read together with the sharing party or case type code in sourceType.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sourceID = 0L;

  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceType = "";

  /**
   * Source evidence type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceEvidenceType = "";

  /**
   * ID of the source system.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sourceSystemID = 0L;

  /**
   * Target party ID, read together with targetType.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long targetID = 0L;

  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String targetType = "";

  /**
   * Target evidence type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String targetEvidenceType = "";

  /**
   * Declared as an internal ID like sourceSystemID, even though it is named externalSystem.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long externalSystem = 0L;

  /**
   * Evidence sharing type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_SHARING_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharedType = "";

  /**
   * Record status code of the rules to match.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  /**
   * Fixed serialization ID; changing it breaks reading instances serialized earlier.
   */
  private static final long serialVersionUID = 1208546026L;

}
