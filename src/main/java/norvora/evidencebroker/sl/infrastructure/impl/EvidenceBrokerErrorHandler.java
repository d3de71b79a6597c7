package norvora.evidencebroker.sl.infrastructure.impl;

/**
 *
 * This Class provides the error handler for the evidence broker deferred
 * processes. It specifies which deferred process does the rollback.
 *
 */

@Deprecated
public class EvidenceBrokerErrorHandler extends EvidenceBrokerErrorHandlerTemplate {

  /**
   * First step: each full sharing process rolls back to its auto-accept-only form, which
   * EvidenceBrokerAutoAcceptOnlyErrorHandler maps in turn.
   */
  @Override
  @Deprecated
  protected void populateDPInfoMap() {

    // populating map of Deferred Processing Name to RollBack Deferred
    // Processing Name

    dpInfoMap.put("EVIDENCE_SHARE_BULK",
      "EVIDENCE_SHARE_BULK_AUTO_ACCEPT_ONLY");

    dpInfoMap.put("EVIDENCE_SHARE",
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY");

    dpInfoMap.put("EXT_EVIDENCE_SHARE",
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXTERNAL");

    dpInfoMap.put("EVIDENCE_REMOVAL",
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_REMOVAL");

    dpInfoMap.put("EXT_EVIDENCE_REMOVAL",
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXT_REMOVAL");

    dpInfoMap.put("SHARE_EVIDENCE_CP",
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_CSE_PARTCPNT");

  }

  @Override
  @Deprecated
  protected String getErrorHandlerClassName() {
    // Names the handler for the auto-accept-only processes mapped above.
    return EvidenceBrokerAutoAcceptOnlyErrorHandler.class.getName();
  }
}
