package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Contain details of the case to whom the notification shoud be sent in case of
 * Auto accept evidence failure.
 * 
 */
public final class AutoAcceptEvidenceFailureNotificationDetails
  extends
    norvora.util.type.struct.Struct<AutoAcceptEvidenceFailureNotificationDetails> {

  /**
   * Case ID number of the case to whom notification should be sent.
   */
  @DomainDefinitionAnnotation(main = "CASE_ID", mandatory = false, base = "INTERNAL_ID")
  public long caseID = 0L;

  /**
   * Case reference of the case to whom notification should be sent.
   */
  @DomainDefinitionAnnotation(main = "CASE_REFERENCE", mandatory = false, base = "CASE_REFERENCE")
  public String caseReference = "";

  /**
   * Case owner or username of the case to whom notification should be sent.
   */
  @DomainDefinitionAnnotation(main = "USER_NAME", mandatory = false, base = "SEC_USERNAME")
  public String caseOwner = "";

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -194344766;

}
