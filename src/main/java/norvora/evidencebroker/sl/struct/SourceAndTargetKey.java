package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Identifies a source and a target sharing party and the sharing type.
 */
public final class SourceAndTargetKey
  extends norvora.util.type.struct.Struct<SourceAndTargetKey> {

  /**
   * ID of the source party; 0 or -1 is the wildcard.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sourceID = 0L;

  /**
   * Case type of the source party; empty is the wildcard.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceType = "";

  /**
   * ID of the target party; 0 or -1 is the wildcard.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long targetID = 0L;

  /**
   * Case type of the target party; empty is the wildcard.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String targetType = "";

  /**
   * Sharing type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_SHARING_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharedType = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 625579731L;

}
