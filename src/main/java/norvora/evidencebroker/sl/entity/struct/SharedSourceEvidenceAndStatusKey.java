/*
 * Search key made of the source-side fields of EvidenceSharingConfigKey plus a record status, for
 * listing sharing rules by their source.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Source party, source evidence type and source system of the sharing rules to list.
 */
public final class SharedSourceEvidenceAndStatusKey extends norvora.util.type.struct.Struct<SharedSourceEvidenceAndStatusKey> {

  /**
   * Source party ID, read together with sourceType.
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
   * Record status code of the rules to match.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 709296463L;

}
