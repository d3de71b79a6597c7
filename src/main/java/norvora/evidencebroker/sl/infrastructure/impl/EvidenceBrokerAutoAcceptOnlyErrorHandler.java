package norvora.evidencebroker.sl.infrastructure.impl;

/**
 *
 * This Class provides the error handler for the auto accept only deferred
 * processes. It specifies which deferred process does the rollback.
 *
 */

@Deprecated
public class EvidenceBrokerAutoAcceptOnlyErrorHandler extends
  EvidenceBrokerErrorHandlerTemplate {

  /**
   * Keys must match the rollback names in EvidenceBrokerErrorHandler; each auto-accept-only
   * process then rolls back to its broker-only counterpart.
   */
  @Override
  @Deprecated
  protected void populateDPInfoMap() {
    // populating map of Deferred Processing Name to RollBack Deferred
    // Processing Name

    dpInfoMap.put("EVIDENCE_SHARE_BULK_AUTO_ACCEPT_ONLY",
      "EVIDENCE_SHARE_BULK_BROKER_ONLY");

    dpInfoMap.put("EVIDENCE_SHARE_AUTO_ACCEPT_ONLY",
      "EVIDENCE_SHARE_BROKER_ONLY");

    dpInfoMap.put(
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXTERNAL",
      "EVIDENCE_SHARE_BROKER_ONLY_EXTERNAL");

    dpInfoMap.put(
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_REMOVAL",
      "EVIDENCE_SHARE_BROKER_ONLY_REMOVAL");

    dpInfoMap.put(
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXT_REMOVAL",
      "EVIDENCE_SHARE_BROKER_ONLY_EXT_REMOVAL");

    dpInfoMap.put(
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_CSE_PARTCPNT",
      "EVIDENCE_SHARE_BROKER_ONLY_EVD_CASE_PARTCPNT");
  }

  @Override
  @Deprecated
  protected String getErrorHandlerClassName() {
    // Names EBDPFinalErrorHandler next, which maps no further rollback.
    return EBDPFinalErrorHandler.class.getName();
  }
}
