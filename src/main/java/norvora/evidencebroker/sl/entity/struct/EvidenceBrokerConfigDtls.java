/*
 * Holds one evidence sharing configuration row, the record that the EvidenceBrokerConfig entity
 * interface inserts, reads and modifies, and returns inside EvidenceBrokerConfigDtlsList from its
 * searches. It pairs a source party and a target party, each given as a type code plus an internal
 * ID, with a source and a target evidence type. It adds sharing options, rule text, a record
 * status and a version number. Every field is public, none is marked mandatory, and each starts at
 * zero, false or an empty string, so an unset value looks the same as a stored default.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * 
 * A list of established evidence sharing configurations.
 * 
 * 
 * 
 */
public final class EvidenceBrokerConfigDtls extends
  norvora.util.type.struct.Struct<EvidenceBrokerConfigDtls> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long evidenceBrokerConfigID = 0L;

  /**
   * Read together with sourceID; searches that filter on source type and ID match this pair.
   */
  @DomainDefinitionAnnotation(
    main = "SHARING_PARTY_CASE_TYPE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String sourceType = "";

  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long sourceID = 0L;

  @DomainDefinitionAnnotation(
    main = "SHARING_PARTY_CASE_TYPE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String targetType = "";

  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long targetID = 0L;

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
    main = "NORVORA_INDICATOR",
    mandatory = false,
    base = "NORVORA_INDICATOR"
    )
  public boolean autoAcceptInd = false;

  @DomainDefinitionAnnotation(
    main = "NORVORA_INDICATOR",
    mandatory = false,
    base = "NORVORA_INDICATOR"
    )
  public boolean webServicesInd = false;

  /**
   * Filtered on by searchBySharedTypeAndStatus, and readActiveIdenticalAndLEEvidences selects rows
   * by a fixed set of values of this code.
   */
  @DomainDefinitionAnnotation(
    main = "EVIDENCE_SHARING_TYPE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String sharedType = "";

  /**
   * Many of the interface's searches take this status as a filter, and cancel changes it instead
   * of removing the row, so cancelled rows stay in the table.
   */
  @DomainDefinitionAnnotation(
    main = "RECORD_STATUS_CODE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String recordStatus = "";

  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long externalSystem = 0L;

  /**
   * Several interface searches, such as searchBySourceTargetConfig and
   * searchBySourceAndTargetEvidenceType, filter on this ID.
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long sourceSystemID = 0L;

  @DomainDefinitionAnnotation(
    main = "NORVORA_INDICATOR",
    mandatory = false,
    base = "NORVORA_INDICATOR"
    )
  public boolean autoActivateInd = false;

  @DomainDefinitionAnnotation(
    main = "VERIFICATION_SHARE_OPTION",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String shareVerificationsOption = "";

  @DomainDefinitionAnnotation(
    main = "EVIDENCE_SHARING_LIMIT_TYPE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String shareLimitType = "";

  /**
   * Held in a Java short, so it can only take values from -32768 to 32767.
   */
  @DomainDefinitionAnnotation(
    main = "EVIDENCE_SHARE_LAST_NUMBER",
    mandatory = false,
    base = "EVIDENCE_SHARE_LAST_NUMBER"
    )
  public short shareLastNumber = 0;

  @DomainDefinitionAnnotation(
    main = "EVIDENCE_SHARE_LAST_OPTION",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String shareLastOption = "";

  @DomainDefinitionAnnotation(
    main = "NORVORA_INDICATOR",
    mandatory = false,
    base = "NORVORA_INDICATOR"
    )
  public boolean readOnlyInd = false;

  @DomainDefinitionAnnotation(
    main = "TRUSTED_SOURCE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String trustedSource = "";

  /**
   * The rule text and its file name below are stored as two separate strings; both default to
   * empty.
   */
  @DomainDefinitionAnnotation(
    main = "EVIDENCE_BROKER_SHARING_RULES",
    mandatory = false,
    base = "EVIDENCE_BROKER_SHARING_RULES"
    )
  public String logicESharingRules = "";

  @DomainDefinitionAnnotation(
    main = "EVIDENCE_BROKER_SHARING_RULES_FILENAME",
    mandatory = false,
    base = "EVIDENCE_BROKER_SHARING_RULES_FILENAME"
    )
  public String logicESharingRulesFileName = "";

  /**
   * cancel takes a RecordStatusAndVersionNo together with the key, so this number travels with the
   * status when a row is cancelled.
   */
  @DomainDefinitionAnnotation(
    main = "VERSION_NO",
    mandatory = false,
    base = "VERSION_NO"
    )
  public int versionNo = 0;

  private static final long serialVersionUID = -734899783L;

}
