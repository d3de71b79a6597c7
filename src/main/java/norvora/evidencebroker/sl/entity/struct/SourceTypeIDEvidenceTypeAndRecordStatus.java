/*
 * Holds four optional public key fields for the source side only: its sharing party case type
 * code, its internal ID, its evidence type code and a record status.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Source party, source evidence type and record status of the sharing rules to list.
 */
public final class SourceTypeIDEvidenceTypeAndRecordStatus extends norvora.util.type.struct.Struct<SourceTypeIDEvidenceTypeAndRecordStatus> {

  /**
   * Code fields start empty and sourceID starts at 0, so a fresh instance has no nulls.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceType = "";

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sourceID = 0L;

  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceEvidenceType = "";

  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 1187379143L;

}
