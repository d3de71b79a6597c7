/*
 * Holds six optional public key fields: a source and a target, each an internal ID with a sharing
 * party case type code, plus a record status and a sharing type.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Source and target parties, record status and sharing type of the sharing rules to list.
 */
public final class SourceTargetIDTypeStatusKey extends norvora.util.type.struct.Struct<SourceTargetIDTypeStatusKey> {

  /**
   * Numeric IDs default to 0 and code fields to the empty string; no field is mandatory.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sourceID = 0L;

  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceType = "";

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long targetID = 0L;

  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String targetType = "";

  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  @DomainDefinitionAnnotation(main = "EVIDENCE_SHARING_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharedType = "";

  /**
   * Java serialisation rejects a read whose number differs.
   */
  private static final long serialVersionUID = 964601748L;

}
