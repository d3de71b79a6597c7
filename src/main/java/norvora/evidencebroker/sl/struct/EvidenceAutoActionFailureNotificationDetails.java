package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Contain details of the case to whom the notification should be sent in case
 * of evidence auto action failure.
 * 
 */
public final class EvidenceAutoActionFailureNotificationDetails
  extends
    norvora.util.type.struct.Struct<EvidenceAutoActionFailureNotificationDetails> {

  /**
   * Type of evidence.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String evidenceType = "";

  /**
   * Description of the evidence.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_CHANGE_SUMMARY", mandatory = false, base = "LOCALIZED_MESSAGE")
  public String description = "";

  /**
   * Time period of the evidence auto action failure.
   */
  @DomainDefinitionAnnotation(main = "LOCALIZED_MESSAGE", mandatory = false, base = "LOCALIZED_MESSAGE")
  public String period = "";

  /**
   * Name of the client.
   */
  @DomainDefinitionAnnotation(main = "PARTICIPANT_DETAILS", mandatory = false, base = "PARTICIPANT_DETAILS")
  public String clientName = "";

  /**
   * Reason for the auto action failure.
   */
  @DomainDefinitionAnnotation(main = "DESCRIPTION", mandatory = false, base = "DESCRIPTION")
  public String reason = "";

  /**
   * Contain details of the case to whom the notification should be sent
   */
  public AutoAcceptEvidenceFailureNotificationDetails details =
    new AutoAcceptEvidenceFailureNotificationDetails();

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -1647318482;

}
