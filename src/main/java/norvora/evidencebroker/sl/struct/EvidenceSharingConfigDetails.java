package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * A sharing configuration record with display descriptions of its parties, evidence types,
 * systems and share limit.
 */
public final class EvidenceSharingConfigDetails
  extends norvora.util.type.struct.Struct<EvidenceSharingConfigDetails> {

  /**
   * The configuration record, filled in place.
   */
  public final ReadEvidenceSharingConfigDetails details = new ReadEvidenceSharingConfigDetails();

  /**
   * Source "<case type> - <party>" description.
   */
  @DomainDefinitionAnnotation(main = "CATEGORY_TYPE_NAME", mandatory = false, base = "CATEGORY_TYPE_NAME")
  public String sourceCategoryTypeDesc = "";

  /**
   * Target "<case type> - <party>" description.
   */
  @DomainDefinitionAnnotation(main = "CATEGORY_TYPE_NAME", mandatory = false, base = "CATEGORY_TYPE_NAME")
  public String targetCategoryTypeDesc = "";

  /**
   * Source evidence type description.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_DESCRIPTION", mandatory = false, base = "EVIDENCE_TYPE_DESCRIPTION")
  public String sourceEvidenceTypeDesc = "";

  /**
   * Target evidence type description.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_DESCRIPTION", mandatory = false, base = "EVIDENCE_TYPE_DESCRIPTION")
  public String targetEvidenceTypeDesc = "";

  /**
   * Name of the source system.
   */
  @DomainDefinitionAnnotation(main = "REMOTE_SYSTEM_NAME", mandatory = false, base = "REMOTE_SYSTEM_NAME")
  public String sourceSystemName = "";

  /**
   * Name of the target (external) system.
   */
  @DomainDefinitionAnnotation(main = "REMOTE_SYSTEM_NAME", mandatory = false, base = "REMOTE_SYSTEM_NAME")
  public String targetSystemName = "";

  /**
   * Description of the share limit.
   */
  @DomainDefinitionAnnotation(main = "DESCRIPTION", mandatory = false, base = "DESCRIPTION")
  public String sharingLimitDesc = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1302917976L;

}
