package norvora.evidencebroker.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

/**
 * Contains the EBAttemptAcceptance Deferred Process.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EBAttemptAcceptanceDP {

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the sharing of evidence from
   * a source case to a target case. This will ultimately attempt to accept
   * the shared evidence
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
  public void attemptAcceptanceShareEvd(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the sharing of evidence from
   * a source case to a target case in a bulk task. This will ultimately
   * attempt to accept the shared evidence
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
  public void attemptAcceptanceShareBulk(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the sharing of external
   * evidence from a source external system to a target case. This will
   * ultimately attempt to accept the shared evidence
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
  public void attemptAcceptanceShareExtEvd(final long targetCaseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the sharing of external
   * evidence removal from a source external system to a target case. This
   * will ultimately attempt to accept the shared evidence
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
  public void attemptAcceptanceShareExtEvdRm(final long targetCaseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;

  /**
   * This deferred process is invoked asynchronously to perform any
   * synchronous tasks resulting from processing the removal of shared
   * evidence, which has been previously shared with a source case. This will
   * ultimately attempt to accept the expiry or termination of the evidence.
   *
   *
   * @param caseID The ID of the case that is sharing the evidence
   * removal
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
  public void attemptAcceptanceShareRemoval(final long caseID,
    final long deferredProcessParametersID, final boolean performCustomLogic)
    throws AppException, InformationalException;
}
