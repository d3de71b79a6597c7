/*
 * Holds seven optional public key fields: a record status, a source and a target each as an
 * internal ID with a sharing party case type code, and the source and target evidence type codes.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Parties, evidence types and record status of the one sharing rule to read.
 */
public final class StatusAndSourceAndTargetIDCaseTypeEvidenceType extends norvora.util.type.struct.Struct<StatusAndSourceAndTargetIDCaseTypeEvidenceType> {

  /**
   * Every field is optional; strings default to empty and IDs to 0, so none is null on a new
   * instance.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sourceID = 0L;

  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceType = "";

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long targetID = 0L;

  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String targetType = "";

  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceEvidenceType = "";

  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String targetEvidenceType = "";

  /**
   * Java serialisation compares this number when an instance is read back.
   */
  private static final long serialVersionUID = 728713106L;

}
