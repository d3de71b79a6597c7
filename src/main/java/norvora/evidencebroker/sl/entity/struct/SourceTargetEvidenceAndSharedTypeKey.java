/*
 * Bundles eight optional key values into one serialisable struct: a source and a target party,
 * each an internal ID with a case type code, their two evidence type codes, a sharing type and a
 * record status. Callers set the public fields directly.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Parties, evidence types and sharing type of the sharing rules to list; an empty value switches its filter off.
 */
public final class SourceTargetEvidenceAndSharedTypeKey extends norvora.util.type.struct.Struct<SourceTargetEvidenceAndSharedTypeKey> {

  /**
   * IDs start at 0 and code fields at the empty string, so no field of a new instance is null;
   * every field is marked not mandatory.
   */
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

  @DomainDefinitionAnnotation(main = "EVIDENCE_SHARING_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharedType = "";

  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  /**
   * Java serialisation compares this number when reading an instance back, and a mismatch fails
   * the read.
   */
  private static final long serialVersionUID = 1941801519L;

}
