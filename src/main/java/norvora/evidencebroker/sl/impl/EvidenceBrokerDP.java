package norvora.evidencebroker.sl.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The full evidence broker process: shares the evidence and considers both automatic acceptance
 * and automatic activation on the target cases. It is the first process of the error chain, so
 * it neither checks for failure tasks nor starts attempts per target case.
 */
@Deprecated
public abstract class EvidenceBrokerDP extends
  norvora.evidencebroker.sl.base.EvidenceBrokerDP {

  /**
   * Every share method delegates its work to this template.
   */
  private final EvidenceBrokerDPTemplate evidenceBrokerDPTemplate;

  @Deprecated
  public EvidenceBrokerDP() {

    evidenceBrokerDPTemplate = new EvidenceBrokerDPTemplate();
    evidenceBrokerDPTemplate.init(
      "norvora.evidencebroker.sl.impl.EvidenceBrokerDP", true, true);
  }

  @Override
  @Deprecated
  public void shareEvidence(final long ticketID, final long instDataID,
    final boolean readyToExecute) throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareEvidence(ticketID, instDataID, readyToExecute);
  }

  @Override
  @Deprecated
  public void shareEvdForCaseParticipant(final long ticketID, final long instDataID,
    final boolean readyToExecute) throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareEvdForCaseParticipant(ticketID, instDataID, readyToExecute);
  }

  @Override
  @Deprecated
  public void shareEvidenceRemoval(final long ticketID, final long instDataID,
    final boolean readyToExecute) throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareEvidenceRemoval(ticketID, instDataID, readyToExecute);
  }

  @Override
  @Deprecated
  public void shareExternalEvidence(final long ticketID, final long instDataID,
    final boolean readyToExecute) throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareExternalEvidence(ticketID, instDataID, readyToExecute);
  }

  @Override
  @Deprecated
  public void shareExternalEvidenceRemoval(final long ticketID, final long instDataID,
    final boolean readyToExecute) throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareExternalEvidenceRemoval(ticketID, instDataID,
      readyToExecute);
  }

  @Override
  @Deprecated
  public void shareBulkEvidence(final long ticketID, final long instDataID,
    final boolean readyToExecute) throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareBulkEvidence(ticketID, instDataID, readyToExecute);
  }
}
