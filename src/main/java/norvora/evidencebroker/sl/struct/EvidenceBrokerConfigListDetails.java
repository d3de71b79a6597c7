package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * These are the details of an evidence broker configuration record.
 */
public final class EvidenceBrokerConfigListDetails
  extends norvora.util.type.struct.Struct<EvidenceBrokerConfigListDetails> {

  /**
   * The sharing service configuration ID
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long evidenceBrokerConfigID = 0;

  /**
   * The source evidence type code indicates the source evidence type being
   * sent to the other system.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceEvidenceType = "";

  /**
   * The target evidence type code indicates the target evidence type
   * received.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String targetEvidenceType = "";

  /**
   * This is the name of the source access partner this is a utility field for
   * display only
   */
  @DomainDefinitionAnnotation(main = "PRODUCT_NAME", mandatory = false, base = "PRODUCT_NAME")
  public String sourcePartyName = "";

  /**
   * This is the name of the target access partner this is a utility field for
   * display only
   */
  @DomainDefinitionAnnotation(main = "PRODUCT_NAME", mandatory = false, base = "PRODUCT_NAME")
  public String targetPartyName = "";

  /**
   * this is the version number of the record
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  /**
   * Source evidence type description.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_DESCRIPTION", mandatory = false, base = "EVIDENCE_TYPE_DESCRIPTION")
  public String sourceEvidenceDesc = "";

  /**
   * Target evidence type description.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_DESCRIPTION", mandatory = false, base = "EVIDENCE_TYPE_DESCRIPTION")
  public String targetEvidenceDesc = "";
  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -1000383478;

}
