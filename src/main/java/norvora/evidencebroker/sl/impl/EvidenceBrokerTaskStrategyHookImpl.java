/*
 * Default evidence broker task hooks, holding no state between calls. The acceptance and
 * activation failure checks each find error-info rows by next workflow instance ID. A workflow is
 * started only when exactly one row exists, its DP name matches ignoring case, and its task type
 * is the matching failure type. That workflow receives the case reference, case key and a
 * notification carrying the stored error text. The rollback hook starts the rollback workflow with
 * the case key and reference.
 */
package norvora.evidencebroker.sl.impl;

import norvora.codetable.EVIDENCEBROKERTASKTYPE;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseReference;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerDPErrorInfoFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtlsList;
import norvora.evidencebroker.sl.entity.struct.NextWMInstanceIDKey;
import norvora.evidencebroker.sl.struct.EvidenceAutoActionFailureNotificationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.workflow.impl.EnactmentService;

import java.util.ArrayList;
import java.util.List;

/**
 * Default implementation of the EB Task generation hooks
 */
@Deprecated
public class EvidenceBrokerTaskStrategyHookImpl
  implements EvidenceBrokerTaskStrategyHook {

  /**
   * No member injection here, unlike the other implementations.
   */
  @Deprecated
  public EvidenceBrokerTaskStrategyHookImpl() {
  }

  /**
   * EvidenceBroker accept dp failures hook method
   *
   * @param instDataID
   * @param ebDPName
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @Override
  @SuppressWarnings({
    "rawtypes", "unused"
  })
  public void checksAcceptanceFailureAndGenerateTask(long instDataID,
    String ebDPName)
    throws AppException, InformationalException {
    final EvidenceBrokerDPErrorInfo ebDPErrorInfoObj = EvidenceBrokerDPErrorInfoFactory
      .newInstance();

    final NextWMInstanceIDKey nextWMInstanceIDKey = new NextWMInstanceIDKey();
    // The instDataID argument is matched against the stored next workflow instance ID.
    nextWMInstanceIDKey.nextWMInstanceID = instDataID;

    final EvidenceBrokerDPErrorInfoDtlsList evidenceBrokerDPErrorInfoDtlsList = ebDPErrorInfoObj
      .searchByNextWMInstanceID(nextWMInstanceIDKey);

    EvidenceBrokerDPErrorInfoDtls evidenceBrokerDPErrorInfoDtls = null;
    // Zero or several matching rows leave the details null, so only a unique row can raise a task.
    if (1 == evidenceBrokerDPErrorInfoDtlsList.dtls.size()) {
      evidenceBrokerDPErrorInfoDtls = evidenceBrokerDPErrorInfoDtlsList.dtls
        .get(0);
    }

    // ebDPName must be non-null since equalsIgnoreCase is called on it; for example, "x" matches a
    // stored "X" when the task type is ACCEPTANCEFAILED.
    if ((null != evidenceBrokerDPErrorInfoDtls)
      && ebDPName.equalsIgnoreCase(evidenceBrokerDPErrorInfoDtls.ebDPName)
      && EVIDENCEBROKERTASKTYPE.ACCEPTANCEFAILED
        .equalsIgnoreCase(evidenceBrokerDPErrorInfoDtls.ebTaskType)) {
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      final CaseReference caseReference = new CaseReference();
      caseHeaderKey.caseID = evidenceBrokerDPErrorInfoDtls.caseID;

      CaseHeaderDtls sourceCase = null;

      // A zero caseID skips the header read, so the case reference stays at its default and the
      // key carries zero.
      if (0l != caseHeaderKey.caseID) {
        sourceCase = CachedCaseHeaderFactory.newInstance()
          .read(caseHeaderKey);
      }
      final EvidenceAutoActionFailureNotificationDetails evidenceAutoActionFailureNotificationDetails = new EvidenceAutoActionFailureNotificationDetails();
      // The stored error text becomes the notification reason shown with the task.
      evidenceAutoActionFailureNotificationDetails.reason = evidenceBrokerDPErrorInfoDtls.errorInfo;
      if (null != sourceCase) {
        caseReference.caseReference = sourceCase.caseReference;
      }

      caseHeaderKey.caseID = caseHeaderKey.caseID;

      final List<Object> enactmentDataList = new ArrayList<Object>();
      // Order here is reference, key, notification, which differs from the rollback task's
      // key-then-reference order.
      enactmentDataList.add(caseReference);
      enactmentDataList.add(caseHeaderKey);
      enactmentDataList.add(evidenceAutoActionFailureNotificationDetails);
      final String kWorkFlowName = "AutoAcceptFailedTask";
      EnactmentService.startProcess(kWorkFlowName, enactmentDataList);
    }
  }

  /**
   * EvidenceBroker activate dp failures hook method
   *
   * @param instDataID
   * @param ebDPName
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @Override
  @SuppressWarnings({
    "rawtypes", "unused"
  })
  public void checksActivationFailureAndGenerateTask(long instDataID,
    String ebDPName)
    throws AppException, InformationalException {

    final EvidenceBrokerDPErrorInfo ebDPErrorInfoObj = EvidenceBrokerDPErrorInfoFactory
      .newInstance();

    final NextWMInstanceIDKey nextWMInstanceIDKey = new NextWMInstanceIDKey();
    nextWMInstanceIDKey.nextWMInstanceID = instDataID;

    final EvidenceBrokerDPErrorInfoDtlsList evidenceBrokerDPErrorInfoDtlsList = ebDPErrorInfoObj
      .searchByNextWMInstanceID(nextWMInstanceIDKey);

    EvidenceBrokerDPErrorInfoDtls evidenceBrokerDPErrorInfoDtls = null;
    if (1 == evidenceBrokerDPErrorInfoDtlsList.dtls.size()) {
      evidenceBrokerDPErrorInfoDtls = evidenceBrokerDPErrorInfoDtlsList.dtls
        .get(0);

    }

    // Same matching rules as the acceptance check, but against the ACTIVATIONFAILED task type.
    if ((null != evidenceBrokerDPErrorInfoDtls)
      && ebDPName.equalsIgnoreCase(evidenceBrokerDPErrorInfoDtls.ebDPName)
      && EVIDENCEBROKERTASKTYPE.ACTIVATIONFAILED
        .equalsIgnoreCase(evidenceBrokerDPErrorInfoDtls.ebTaskType)) {
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      final CaseReference caseReference = new CaseReference();
      caseHeaderKey.caseID = evidenceBrokerDPErrorInfoDtls.caseID;

      CaseHeaderDtls sourceCase = null;

      if (0l != caseHeaderKey.caseID) {
        sourceCase = CachedCaseHeaderFactory.newInstance()
          .read(caseHeaderKey);
      }

      final EvidenceAutoActionFailureNotificationDetails evidenceAutoActionFailureNotificationDetails = new EvidenceAutoActionFailureNotificationDetails();
      evidenceAutoActionFailureNotificationDetails.reason = evidenceBrokerDPErrorInfoDtls.errorInfo;
      if (null != sourceCase) {
        caseReference.caseReference = sourceCase.caseReference;
      }

      caseHeaderKey.caseID = caseHeaderKey.caseID;

      final List<Object> enactmentDataList = new ArrayList<Object>();
      enactmentDataList.add(caseReference);
      enactmentDataList.add(caseHeaderKey);
      enactmentDataList.add(evidenceAutoActionFailureNotificationDetails);
      final String kWorkFlowName = "AutoActivateFailedTask";
      // Starts the activation failure workflow with the same three items in the same order as the
      // acceptance case.
      EnactmentService.startProcess(kWorkFlowName, enactmentDataList);
    }
  }

  /**
   * Starts the workflow for the Evidence Broker roll back task.
   *
   * @param sourceCase
   * @param evidencesList
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @Override
  public void generateRollbackEvidenceFailureTask(
    final CaseHeaderDtls sourceCase, final List<EvidenceKey> evidencesList)
    throws AppException, InformationalException {
    final List<Object> enactmentDataList = new ArrayList<Object>();
    final CaseReference caseReference = new CaseReference();
    // sourceCase must be non-null because its fields are read directly; the rollback process calls
    // this only after reading a case header.
    caseReference.caseReference = sourceCase.caseReference;
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = sourceCase.caseID;
    // Only the case key and reference go into the enactment data, key first.
    enactmentDataList.add(caseHeaderKey);
    enactmentDataList.add(caseReference);
    final String kWorkFlowName = "BrokeringRollBackTask";
    EnactmentService.startProcess(kWorkFlowName, enactmentDataList);
  }
}
