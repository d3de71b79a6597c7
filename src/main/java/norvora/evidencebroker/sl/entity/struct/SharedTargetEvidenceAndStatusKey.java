/*
 * Search key made of the target-side fields plus a record status. Here the system field is named
 * targetSystemID, where EvidenceSharingConfigKey has externalSystem.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Target party, target evidence type and target system of the sharing rules to list.
 */
public final class SharedTargetEvidenceAndStatusKey extends norvora.util.type.struct.Struct<SharedTargetEvidenceAndStatusKey> {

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
   * ID of the target system.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long targetSystemID = 0L;

  /**
   * Record status code of the rules to match.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 954119414L;

}
