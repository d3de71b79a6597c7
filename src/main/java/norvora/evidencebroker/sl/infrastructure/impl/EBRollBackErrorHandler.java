package norvora.evidencebroker.sl.infrastructure.impl;

import norvora.codetable.EVIDENCEBROKERTASKTYPE;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.intf.WMInstanceData;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerDPErrorInfoFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtls;
import norvora.util.deferredprocessing.impl.DPCallback;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.intf.DeferredProcessing;
import norvora.util.struct.ProcessInfoDetails;
import norvora.util.struct.ProcessNameKey;
import norvora.util.type.DateTime;

/**
 *
 * This Class is used to record a failed rollback deferred process in the
 * EvidenceBrokerDPErrorInfo.
 *
 */

@Deprecated
public class EBRollBackErrorHandler implements DPCallback {

  /**
   * Records a failed rollback deferred process as one ROLLBACKFAILED row. instanceDataID keys both
   * the instance data read and the process info lookup.
   */
  @Deprecated
  public void dpHandleError(String processName, long instanceDataID)
    throws AppException, InformationalException {

    // Initialize WMInstanceData for reading details
    WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();

    // Initialize deferredProcessing for reading Error Information
    DeferredProcessing deferredProcessingObj = DeferredProcessingFactory.newInstance();

    // Initialize wmInstanceDataKey for reading details
    WMInstanceDataKey wmInstanceDataKey = new WMInstanceDataKey();
    wmInstanceDataKey.wm_instDataID = instanceDataID;

    WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj.read(wmInstanceDataKey);

    // Initialize processNameKey for reading deferredProcessInfo
    ProcessNameKey processNameKey = new ProcessNameKey();
    processNameKey.instDataID = instanceDataID;
    processNameKey.processName = processName;

    // Process name and instance data ID together key the info; its exceptionDescription becomes
    // the stored error text.
    ProcessInfoDetails processInfoDetails = deferredProcessingObj.getDeferredProcessInfo(processNameKey);

    // Extract Error Information
    String errorInformation = processInfoDetails.exceptionDescription;

    // Extract Evidence ID List directly from WMinstance Data
    String evidenceIDList = wmInstanceDataDtls.evidenceID + "";

    // Insert record in Evidence Broker DP Error Info with message information
    // ROLLBACKFAILED

    EvidenceBrokerDPErrorInfoDtls evidenceBrokerDPErrorInfoDtls = new EvidenceBrokerDPErrorInfoDtls();

    evidenceBrokerDPErrorInfoDtls.caseID = wmInstanceDataDtls.caseID;
    // The time at which this handler runs, not the time the process failed.
    evidenceBrokerDPErrorInfoDtls.createdOn = DateTime.getCurrentDateTime();
    evidenceBrokerDPErrorInfoDtls.ebDPName = processName;
    evidenceBrokerDPErrorInfoDtls.ebTaskType = EVIDENCEBROKERTASKTYPE.ROLLBACKFAILED;
    evidenceBrokerDPErrorInfoDtls.errorInfo = errorInformation;
    // A single ID in text form, made by string concatenation; for example, an ID of 12345 is
    // stored as "12345".
    evidenceBrokerDPErrorInfoDtls.evidenceID = evidenceIDList;
    // Links the error row back to the instance data of the failed process.
    evidenceBrokerDPErrorInfoDtls.wmInstanceID = instanceDataID;

    // Create instance of Evidence Broker DP Error Information Entity
    EvidenceBrokerDPErrorInfo ebDPErrorInfoObj = EvidenceBrokerDPErrorInfoFactory.newInstance();

    // Save in DB
    ebDPErrorInfoObj.insert(evidenceBrokerDPErrorInfoDtls);
  }
}
