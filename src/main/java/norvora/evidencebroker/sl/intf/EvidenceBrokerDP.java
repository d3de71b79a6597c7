package norvora.evidencebroker.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Contains the EvidenceBroker Deferred Process.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBrokerDP {

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the evidence share for all
   * dependencies.
   *
   *
   * @param caseID The ID of the case that is sharing the evidence
   *
   * @param deferredProcessParametersID A reference to pass additional
   * evidence sharing parameters required for the asynchronous
   * execution of the deferred process
   *
   * @param performCustomLogic If true, the custom ebroker logic will be executed
   *        If false, only default curamlogic will be executed.
   *
   */
  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareEvidence(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the evidence share for all
   * dependencies when case participant role is created.
   *
   *
   *
   * @param caseID The ID of the case that is sharing the evidence
   *
   * @param deferredProcessParametersID A reference to pass additional
   * evidence sharing parameters required for the asynchronous
   * execution of the deferred process
   *
   * @param performCustomLogic If true, the custom ebroker logic will be executed
   *        If false, only default curamlogic will be executed.
   */
  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareEvdForCaseParticipant(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the external evidence
   * removal has influenced a previously shared evidence with other case that
   * will need to be expired or terminated.
   *
   *
   *
   * @param caseID The ID of the case that is sharing the evidence
   *
   * @param deferredProcessParametersID A reference to pass additional
   * evidence sharing parameters required for the asynchronous
   * execution of the deferred process
   *
   * @param performCustomLogic If true, the custom ebroker logic will be executed
   *        If false, only default curamlogic will be executed.
   *
   */
  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareExternalEvidenceRemoval(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the sharing of external
   * evidence from a source external system to a target case.
   *
   * @param targetCaseID The ID of the target case that is receiving the
   * evidence
   *
   * @param deferredProcessParametersID A reference to pass additional
   * evidence sharing parameters required for the asynchronous
   * execution of the deferred process
   *
   * @param performCustomLogic If true, the custom ebroker logic will be executed
   *        If false, only default curamlogic will be executed.
   *
   */
  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareExternalEvidence(final long targetCaseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the evidence removal for all
   * dependencies.
   *
   *
   * @param caseID The ID of the case that is sharing the evidence
   *
   * @param deferredProcessParametersID A reference to pass additional
   * evidence sharing parameters required for the asynchronous
   * execution of the deferred process
   *
   * @param performCustomLogic If true, the custom ebroker logic will be executed
   *        If false, only default curamlogic will be executed.
   *
   */
  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareEvidenceRemoval(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the evidence share for all
   * dependencies. In a bulk task.
   *
   *
   * @param caseID The ID of the case that is sharing the evidence
   *
   * @param deferredProcessParametersID A reference to pass additional
   * evidence sharing parameters required for the asynchronous
   * execution of the deferred process
   *
   * @param performCustomLogic If true, the custom ebroker logic will be executed
   *        If false, only default curamlogic will be executed.
   *
   */
  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareBulkEvidence(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

}
