package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * These are the details of sharing service configuration record.
 */
public final class EvidenceBrokerConfigDetails
  extends norvora.util.type.struct.Struct<EvidenceBrokerConfigDetails> {

  /**
   * The target system name is a read only value for display only
   */
  @DomainDefinitionAnnotation(main = "REMOTE_SYSTEM_NAME", mandatory = false, base = "REMOTE_SYSTEM_NAME")
  public String targetSystemName = "";

  /**
   * The source system name is a read only value for display only
   */
  @DomainDefinitionAnnotation(main = "REMOTE_SYSTEM_NAME", mandatory = false, base = "REMOTE_SYSTEM_NAME")
  public String sourceSystemName = "";

  /**
   * The source category type name is a read only value for display only
   */
  @DomainDefinitionAnnotation(main = "CATEGORY_TYPE_NAME", mandatory = false, base = "CATEGORY_TYPE_NAME")
  public String sourceCategoryTypeDesc = "";

  /**
   * The target category type name displayed value is a read only value for
   * display only
   */
  @DomainDefinitionAnnotation(main = "CATEGORY_TYPE_NAME", mandatory = false, base = "CATEGORY_TYPE_NAME")
  public String targetCategoryTypeDesc = "";

  /**
   * This is the external system source key
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long sourceID = 0;

  /**
   * This is the external system key
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long targetID = 0;

  /**
   * The source access partner type indicates the source participant.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceType = "";

  /**
   * The target access partner type indicates the target participant.
   */
  @DomainDefinitionAnnotation(main = "SHARING_PARTY_CASE_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String targetType = "";


  /**
   * Nested per-record configuration, created non-null so callers can fill it in place. It carries
   * the evidence type codes, party names and version number. The fields above hold the system
   * names, category descriptions, source and target IDs and types.
   */
  public EvidenceBrokerConfigListDetails evidenceConfigdetails =
    new EvidenceBrokerConfigListDetails();

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -939943471;

}
