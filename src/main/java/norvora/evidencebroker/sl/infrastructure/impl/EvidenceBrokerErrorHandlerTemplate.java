/*
 * Handles failures of evidence broker deferred processes. When a process fails, dpHandleError
 * copies the failed work-item data into a new instance record, works out the source case and the
 * affected evidence IDs from the process name, and writes an error row for share, acceptance or
 * brokering failures. It then either restarts the process mapped in dpInfoMap under the subclass's
 * error handler or, for brokering failures with no handler, starts a rollback process or a manual
 * notification task. Subclasses fill dpInfoMap from the constructor and name the error handler,
 * while the private helpers read the evidence sharing datastore and evidence descriptors.
 */
package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.Inject;

import norvora.codetable.EVIDENCEBROKERTASKTYPE;
import norvora.codetable.impl.CASETYPECODEEntry;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.fact.WMInstanceGenericDataFactory;
import norvora.core.impl.MaintainDPUserName;
import norvora.core.intf.UniqueID;
import norvora.core.intf.WMInstanceData;
import norvora.core.intf.WMInstanceGenericData;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseReference;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.core.struct.WMInstanceGenericDataDtls;
import norvora.datastore.impl.Datastore;
import norvora.datastore.impl.DatastoreFactory;
import norvora.datastore.impl.Entity;
import norvora.datastore.impl.NoSuchSchemaException;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerDPErrorInfoFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtls;
import norvora.evidencebroker.sl.impl.EBFailureHook;
import norvora.evidencebroker.sl.struct.EvidenceAutoActionFailureNotificationDetails;
import norvora.util.deferredprocessing.impl.DPCallback;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.intf.DeferredProcessing;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.struct.ProcessInfoDetails;
import norvora.util.struct.ProcessNameKey;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;
import norvora.util.type.StringList;
import norvora.util.workflow.impl.EnactmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Generic Deferred Processing process error handler for the Evidence
 * Broker.
 */
@SuppressWarnings("deprecation")
@Deprecated
public abstract class EvidenceBrokerErrorHandlerTemplate implements DPCallback {

  // Failed Deferred Processing name mapped to the Deferred Processing name
  // to restart, to be populated in implementations
  protected Map<String, String> dpInfoMap = new HashMap<String, String>();

  // Inject the maintainDPUserName class to help set the user name for the DP
  @Inject
  protected MaintainDPUserName maintainDPUserName;

  /**
   * Keyed by case type code and injected only when a binding exists, so it can stay null;
   * dpHandleError checks for null and empty before using it.
   */
  @Deprecated
  @Inject(optional = true)
  protected Map<String, EBFailureHook> ebFailureHookMap;

  /**
   * Default constructor.
   */
  @Deprecated
  public EvidenceBrokerErrorHandlerTemplate() {
    // Runs before injectMembers, so populateDPInfoMap must not use injected fields such as
    // maintainDPUserName. Subclass field initialisers have also not run yet, but dpInfoMap is
    // already created because superclass initialisers run before this body.
    populateDPInfoMap();

    // Inject all dependencies
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Method to populate the dpInfoHashMap with appropriate values
   */
  @Deprecated
  protected abstract void populateDPInfoMap();

  /**
   * Handler method for all the Deferred Processing failures related to evidence
   * broker.
   *
   * implements DPCallback
   */
  @Deprecated
  public void dpHandleError(final String processName, final long instanceDataID)
    throws AppException, InformationalException {

    // Supplies the ID of the new instance record that the restarted process is given; the failed
    // record itself is never changed here.
    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();

    final DeferredProcessing deferredProcessingObj = DeferredProcessingFactory.newInstance();

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();

    final WMInstanceDataDtls wmInstanceDataDtls = new WMInstanceDataDtls();

    // The new ID is also stored as nextWMInstanceID in any error row, which ties the error to the
    // record handed to the restart.
    wmInstanceDataDtls.wm_instDataID = uniqueIDObj.getNextID();

    // Reads the failed process's record; its evidence, case, participant role and passthrough IDs
    // are carried into the new record.
    final WMInstanceDataDtls existingWmInstanceDataDtls = getWmInstanceDataDtl(
      instanceDataID);

    wmInstanceDataDtls.evidenceID = existingWmInstanceDataDtls.evidenceID;
    wmInstanceDataDtls.caseID = existingWmInstanceDataDtls.caseID;
    wmInstanceDataDtls.caseParticipantRoleID = existingWmInstanceDataDtls.caseParticipantRoleID;
    wmInstanceDataDtls.ebPassthroughID = existingWmInstanceDataDtls.ebPassthroughID;

    // Set the correct user name for the Deferred Processing
    wmInstanceDataDtls.enteredByID = maintainDPUserName.getEffectiveUserForDP().userName;

    // get error information and process name
    final ProcessNameKey processNameKey = new ProcessNameKey();

    processNameKey.instDataID = instanceDataID;
    processNameKey.processName = processName;

    // The failed process's exception description becomes the errorInfo of any error row and the
    // reason in a brokering notification.
    ProcessInfoDetails processInfoDetails = deferredProcessingObj.getDeferredProcessInfo(
      processNameKey);

    final String errorInformation = processInfoDetails.exceptionDescription;
    final long wmInstanceID = instanceDataID;
    // Starts at 0 and takes the failed record's case when it has one; the name-based branches
    // below may replace it.
    long caseID = 0;

    if (existingWmInstanceDataDtls.caseID != 0) {

      caseID = existingWmInstanceDataDtls.caseID;
    }

    String taskType = "";

    // Default evidence text is the single ID with no trailing comma, for example 42 becomes "42",
    // unlike the comma-terminated lists built below.
    String evidenceIDList = wmInstanceDataDtls.evidenceID + "";

    // For the bulk names the record's evidenceID is passed as a datastore entity ID, and the
    // evidence list is rebuilt from that entity.
    if (processName.equalsIgnoreCase(
      "EVIDENCE_SHARE_BULK")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BULK_AUTO_ACCEPT_ONLY")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BULK_BROKER_ONLY")) {

      evidenceIDList = getEvidenceDescriptorsFromDataStore(
        wmInstanceDataDtls.evidenceID).toString();

      // Replaces the case from the failed record with the case of the first listed descriptor. If
      // the entity is missing or the descriptor cannot be read, caseID ends up 0.
      caseID = getCaseKeyFromEvidence(evidenceIDList);
    } else if (processName.equalsIgnoreCase(
      "EVIDENCE_SHARE")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BROKER_ONLY")) {

      // Single-evidence shares take the case from the descriptor itself; a failed read yields 0
      // and overwrites any earlier case.
      caseID = getCaseFromEvidence(wmInstanceDataDtls.evidenceID);
    }

    if (processName.equalsIgnoreCase(
      "SHARE_EVIDENCE_CP")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_CSE_PARTCPNT")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BROKER_ONLY_EVD_CASE_PARTCPNT")) {

      // Participant-role shares take their evidence and source case from objects stored in the
      // current transaction's facade scope under these keys, overriding anything worked out above.
      final EvidenceDescriptorDtlsList evidenceDescriptorDtlsList = (EvidenceDescriptorDtlsList) TransactionInfo.getFacadeScopeObject(
        "SHARE_EVIDENCE_CP_DP_EH_EVDS");

      final CaseHeaderDtls caseHeaderDtls = (CaseHeaderDtls) TransactionInfo.getFacadeScopeObject(
        "SHARE_EVIDENCE_CP_DP_EH_SOURCE_CASE");

      // Without a stored case header the caseID from the failed record is kept.
      if (null != caseHeaderDtls) {

        caseID = caseHeaderDtls.caseID;
      }

      StringBuffer evidenceIDs = new StringBuffer();

      if (null != evidenceDescriptorDtlsList) {

        for (EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceDescriptorDtlsList.dtls.items()) {

          evidenceIDs = evidenceIDs.append(
            evidenceDescriptorDtls.evidenceDescriptorID);
          evidenceIDs = evidenceIDs.append(",");
        }

      }

      // Always replaces the list, even when no descriptors were stored; then it becomes an empty
      // string. Descriptors 11 and 12 give "11,12,".
      evidenceIDList = evidenceIDs.toString();

    }

    final CaseReference caseReference = new CaseReference();

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseID;

    CaseHeaderDtls sourceCase = null;
    // The case header is read only for a nonzero case. A null sourceCase later blocks the rollback
    // path and leaves the notification's case reference empty.
    if (0 != caseHeaderKey.caseID) {
      sourceCase = CachedCaseHeaderFactory.newInstance().read(caseHeaderKey);
    }

    // Share Evidence failures are notified with the
    // EVIDENCEBROKERTASKTYPE.ACTIVATIONFAILED evidenceBrokerInfoTypeValue so
    // record in the EVIDENCEBROKERDPERRORINFO table
    if (processName.equalsIgnoreCase(
      "EVIDENCE_SHARE_BULK")
      || processName.equalsIgnoreCase(
        "SHARE_EVIDENCE_CP")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE") || processName
          .equalsIgnoreCase("EVIDENCE_REMOVAL")
      || processName.equalsIgnoreCase(
        "EXT_EVIDENCE_SHARE") || processName
          .equalsIgnoreCase("EXT_EVIDENCE_REMOVAL")) {

      // The name sets for activation, acceptance and brokering failures do not overlap under
      // case-insensitive matching, so each call writes at most one error row.
      taskType = EVIDENCEBROKERTASKTYPE.ACTIVATIONFAILED;

      final EvidenceBrokerDPErrorInfoDtls evidenceBrokerDPErrorInfoDtls = new EvidenceBrokerDPErrorInfoDtls();

      evidenceBrokerDPErrorInfoDtls.caseID = caseID;
      evidenceBrokerDPErrorInfoDtls.createdOn = DateTime.getCurrentDateTime();
      evidenceBrokerDPErrorInfoDtls.ebDPName = processName;
      evidenceBrokerDPErrorInfoDtls.ebTaskType = taskType;
      evidenceBrokerDPErrorInfoDtls.errorInfo = errorInformation;
      evidenceBrokerDPErrorInfoDtls.evidenceID = evidenceIDList;
      evidenceBrokerDPErrorInfoDtls.wmInstanceID = wmInstanceID;
      // Links the error to the new instance record rather than the failed one, whose ID is kept in
      // wmInstanceID.
      evidenceBrokerDPErrorInfoDtls.nextWMInstanceID = wmInstanceDataDtls.wm_instDataID;

      insertErrorInformation(evidenceBrokerDPErrorInfoDtls);
    }

    // Auto-Accept Evidence failures are notified with the
    // EVIDENCEBROKERTASKTYPE.ACCEPTANCEFAILED evidenceBrokerInfoTypeValue so
    // record in the EVIDENCEBROKERDPERRORINFO table as well
    if (processName.equalsIgnoreCase(
      "EVIDENCE_SHARE_BULK_AUTO_ACCEPT_ONLY")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_CSE_PARTCPNT")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXT_REMOVAL")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXTERNAL")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_REMOVAL")) {

      // Names in this set all contain AUTO_ACCEPT_ONLY, so they never match the activation set
      // above.
      taskType = EVIDENCEBROKERTASKTYPE.ACCEPTANCEFAILED;

      final EvidenceBrokerDPErrorInfoDtls evidenceBrokerDPErrorInfoDtls = new EvidenceBrokerDPErrorInfoDtls();

      evidenceBrokerDPErrorInfoDtls.caseID = caseID;
      evidenceBrokerDPErrorInfoDtls.createdOn = DateTime.getCurrentDateTime();
      evidenceBrokerDPErrorInfoDtls.ebDPName = processName;
      evidenceBrokerDPErrorInfoDtls.ebTaskType = taskType;
      evidenceBrokerDPErrorInfoDtls.errorInfo = errorInformation;
      evidenceBrokerDPErrorInfoDtls.evidenceID = evidenceIDList;
      evidenceBrokerDPErrorInfoDtls.wmInstanceID = wmInstanceID;
      evidenceBrokerDPErrorInfoDtls.nextWMInstanceID = wmInstanceDataDtls.wm_instDataID;

      insertErrorInformation(evidenceBrokerDPErrorInfoDtls);
    }

    // Inserted for every process name, before any startProcess call, so the restarted or rollback
    // process can read the record by its ID.
    wmInstanceDataObj.insert(wmInstanceDataDtls);

    // Exact-case map lookup, unlike the case-insensitive name checks above.
    final String targetDPName = dpInfoMap.get(processName);

    final String errorHandlerClassName = getErrorHandlerClassName();
    // With an error handler the mapped process is restarted and the brokering branch is skipped,
    // so no BROKERINGFAILED row, rollback or notification is produced. Without one, nothing is
    // restarted and only broker-only names get further handling.
    if (errorHandlerClassName != null) {
      deferredProcessingObj.startProcess(targetDPName,
        wmInstanceDataDtls.wm_instDataID, errorHandlerClassName);
    } else if (processName.equalsIgnoreCase(
      "EVIDENCE_SHARE_BULK_BROKER_ONLY")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BROKER_ONLY_EVD_CASE_PARTCPNT")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BROKER_ONLY")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BROKER_ONLY_REMOVAL")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BROKER_ONLY_EXTERNAL")
      || processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BROKER_ONLY_EXT_REMOVAL")) {

      // Brokering failures are recorded here only when no error handler class is configured.
      taskType = EVIDENCEBROKERTASKTYPE.BROKERINGFAILED;

      final EvidenceBrokerDPErrorInfoDtls evidenceBrokerDPErrorInfoDtls = new EvidenceBrokerDPErrorInfoDtls();

      evidenceBrokerDPErrorInfoDtls.caseID = caseID;
      evidenceBrokerDPErrorInfoDtls.createdOn = DateTime.getCurrentDateTime();
      evidenceBrokerDPErrorInfoDtls.ebDPName = processName;
      evidenceBrokerDPErrorInfoDtls.ebTaskType = taskType;
      evidenceBrokerDPErrorInfoDtls.errorInfo = errorInformation;
      evidenceBrokerDPErrorInfoDtls.evidenceID = evidenceIDList;
      evidenceBrokerDPErrorInfoDtls.wmInstanceID = wmInstanceID;
      evidenceBrokerDPErrorInfoDtls.nextWMInstanceID = wmInstanceDataDtls.wm_instDataID;

      insertErrorInformation(evidenceBrokerDPErrorInfoDtls);

      // Decides between starting a rollback and raising the manual BrokeringFailedTask; exactly
      // one of the two happens in this branch.
      boolean failureHookCalled = false;

      // For bulk brokering failures, start the rollback process when a
      // failure hook is registered for the source case type
      if (processName.equalsIgnoreCase(
        "EVIDENCE_SHARE_BULK_BROKER_ONLY")
        && null != ebFailureHookMap && !ebFailureHookMap.isEmpty()
        && null != sourceCase) {
        // Only the presence of a hook for the source case type matters here; the hook object is
        // not called by this method.
        final EBFailureHook ebFailureHook = ebFailureHookMap.get(
          CASETYPECODEEntry.get(sourceCase.caseTypeCode).getCode());
        if (null != ebFailureHook) {
          // Add the case ID to the WMInstanceDataDtls
          wmInstanceDataDtls.wm_instDataID = uniqueIDObj.getNextID();
          wmInstanceDataDtls.caseID = caseID;

          wmInstanceDataObj.insert(wmInstanceDataDtls);

          final WMInstanceGenericData wmInstanceGenericData = WMInstanceGenericDataFactory.newInstance();
          final WMInstanceGenericDataDtls wmInstanceGenericDataDtls = new WMInstanceGenericDataDtls();
          wmInstanceGenericDataDtls.wmInstanceGenericDataID = norvora.util.type.UniqueID.nextUniqueID(
            "DEFAULT");
          // Connects the generic-data record for the rollback instance to the error row's
          // ebdpErrorID.
          wmInstanceGenericDataDtls.recordID = evidenceBrokerDPErrorInfoDtls.ebdpErrorID;
          wmInstanceGenericDataDtls.wmInstanceDataID = wmInstanceDataDtls.wm_instDataID;
          wmInstanceGenericData.insert(wmInstanceGenericDataDtls);

          // The rollback process gets EBRollBackErrorHandler as its own error handler, so its
          // failures are not routed back through this template.
          deferredProcessingObj.startProcess(
            "EVIDENCE_BROKER_ROLLBACK",
            wmInstanceDataDtls.wm_instDataID,
            EBRollBackErrorHandler.class.getName());

          failureHookCalled = true;
        }
      }

      if (!failureHookCalled) {
        final EvidenceAutoActionFailureNotificationDetails evidenceAutoActionFailureNotificationDetails = new EvidenceAutoActionFailureNotificationDetails();

        evidenceAutoActionFailureNotificationDetails.reason = errorInformation;

        // With no source case the case reference stays unset while caseHeaderKey still carries
        // caseID, which may be 0.
        if (sourceCase != null) {
          caseReference.caseReference = sourceCase.caseReference;
        }

        caseHeaderKey.caseID = caseID;

        // The workflow receives the case reference, the case key and the failure details, in that
        // order.
        final List<Object> enactmentDataList = new ArrayList<Object>();

        enactmentDataList.add(caseReference);
        enactmentDataList.add(caseHeaderKey);
        enactmentDataList.add(evidenceAutoActionFailureNotificationDetails);

        final String kWorkFlowName = "BrokeringFailedTask";

        // Start Brokering manual task to notify users of the error
        EnactmentService.startProcess(kWorkFlowName, enactmentDataList);
      }

    }

  }

  /**
   * The name of the error handler to use to handle errors thrown by the
   * deferred process.
   *
   * @return the error handler class name, or null if none
   */
  protected abstract String getErrorHandlerClassName();

  /**
   * Gets the WMInstanceDataDtls for the given instance data ID
   *
   * @param instanceDataID
   *          the instance data ID
   * @return the WMInstanceDataDtls record
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  private WMInstanceDataDtls getWmInstanceDataDtl(final Long instanceDataID)
    throws AppException, InformationalException {

    // Plain read by key; a missing record or failed read propagates as an exception and aborts
    // dpHandleError before anything is inserted.
    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();

    final WMInstanceDataKey wmInstanceDataKey = new WMInstanceDataKey();

    wmInstanceDataKey.wm_instDataID = instanceDataID;
    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj.read(
      wmInstanceDataKey);

    return wmInstanceDataDtls;
  }

  /**
   * Gets evidence descriptor ID's from DataStore.
   *
   * @param datastoreID
   *          Datastore ID
   *
   * @return StringBuffer with all of the evidence descriptor ID's that should
   *         be considered by the evidence broker
   *
   * @throws AppException
   *           An application exception.
   * @throws InformationalException
   *           An informational exception.
   */
  @Deprecated
  protected StringBuffer getEvidenceDescriptorsFromDataStore(
    final long datastoreID) throws AppException, InformationalException {

    // Returns a comma-terminated list of descriptor IDs, with new or updated evidence first, then
    // removed evidence.
    StringBuffer evidenceIDs = new StringBuffer();

    Datastore datastoreObj = null;

    try {

      // A missing schema is rethrown unchecked as IllegalStateException, so the whole error
      // handling fails rather than continuing without evidence.
      datastoreObj = DatastoreFactory.newInstance().openDatastore(
        "EvidenceSharingData");
    } catch (NoSuchSchemaException e) {
      throw new IllegalStateException(e);
    }

    // When no entity exists for the ID the returned buffer is empty.
    final Entity evidences = datastoreObj.readEntity(datastoreID);

    // Check if the 'evidence' DataStore entity exists
    if (null != evidences) {

      // Add details of any new of updated evidence to the broadcast
      final StringList newOrUpdatedEvidenceList = StringUtil.delimitedText2StringList(
        evidences.getAttribute("newOrUpdatedEvidenceList"),
        '|');

      // Both attributes are '|' delimited. For example, "5|6" and "9" give "5,6,9,".
      for (String evidenceDescriptor : newOrUpdatedEvidenceList.items()) {
        evidenceIDs = evidenceIDs.append(evidenceDescriptor);
        evidenceIDs = evidenceIDs.append(",");
      }

      // Add details of removed evidence
      final StringList removedEvidenceList = StringUtil.delimitedText2StringList(
        evidences.getAttribute("removedEvidenceList"),
        '|');

      // Removed evidence is appended after the new or updated evidence, so the first ID used for
      // the case lookup comes from the first list when it is non-empty.
      for (String evidenceDescriptor : removedEvidenceList.items()) {
        evidenceIDs = evidenceIDs.append(evidenceDescriptor);
        evidenceIDs = evidenceIDs.append(",");
      }
    } // End if datastore block object exists

    return evidenceIDs;
  }

  /**
   * Inserts rows into the EvidenceBrokerDPErrorInfo entity.
   *
   * @param evidenceBrokerDPErrorInfoDtls
   *          EvidenceBrokerDPErrorInfoDtls object
   * @throws AppException
   *           An application exception.
   * @throws InformationalException
   *           An informational exception
   */
  @Deprecated
  private void insertErrorInformation(
    final EvidenceBrokerDPErrorInfoDtls evidenceBrokerDPErrorInfoDtls)
    throws AppException, InformationalException {

    // Writes one error row per call; callers build the full row, including created time and task
    // type, beforehand.
    final EvidenceBrokerDPErrorInfo ebDPErrorInfoObj = EvidenceBrokerDPErrorInfoFactory.newInstance();

    ebDPErrorInfoObj.insert(evidenceBrokerDPErrorInfoDtls);
  }

  /**
   * Takes the case of the first ID in a comma-separated list. Any failure, whether an empty list,
   * a non-numeric token or an unreadable descriptor, is swallowed and gives 0.
   */
  @Deprecated
  private long getCaseKeyFromEvidence(final String evidenceIDList) {

    final EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();

    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    long sourceCaseID = 0;

    try {
      // For "5,6,9," the first token "5" is parsed and used as the descriptor key.
      evidenceDescriptorKey.evidenceDescriptorID = Long.parseLong(
        (String) StringUtil.delimitedText2StringList(evidenceIDList,
          ',').get(0));

      sourceCaseID = evidenceDescriptorObj.read(evidenceDescriptorKey).caseID;
    } catch (Exception e) {
      // Suppressed ignoring if evidence has no case.
    }

    return sourceCaseID;
  }

  /**
   * Case of a single descriptor, or 0 when it cannot be read; all exceptions are swallowed.
   */
  @Deprecated
  private long getCaseFromEvidence(final long evidenceID) {

    final EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();

    long sourceCaseID = 0;

    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    evidenceDescriptorKey.evidenceDescriptorID = evidenceID;

    try {
      sourceCaseID = evidenceDescriptorObj.read(evidenceDescriptorKey).caseID;
    } catch (Exception e) {
      // Suppressed ignoring if evidence has no case.
    }

    return sourceCaseID;
  }

  /**
   * Reads the same datastore entity as getEvidenceDescriptorsFromDataStore but returns keys, new
   * or updated first and then removed, and is empty when the entity is missing.
   */
  @Deprecated
  protected List<EvidenceKey> getEvidencesListFromDatastore(
    final long datastoreID) {

    final List<EvidenceKey> evidencesList = new ArrayList<EvidenceKey>();

    Datastore datastoreObj = null;

    try {

      // Same schema handling as above: a missing schema surfaces as IllegalStateException.
      datastoreObj = DatastoreFactory.newInstance().openDatastore(
        "EvidenceSharingData");
    } catch (NoSuchSchemaException e) {
      throw new IllegalStateException(e);
    }

    final Entity evidences = datastoreObj.readEntity(datastoreID);

    // Check if the 'evidence' DataStore entity exists
    if (null != evidences) {

      // Add newly added or updated evidence to evidencesList
      final StringList newOrUpdatedEvidenceList = StringUtil.delimitedText2StringList(
        evidences.getAttribute("newOrUpdatedEvidenceList"),
        '|');

      // Add the removed evidence to evidencesList
      final StringList removedEvidenceList = StringUtil.delimitedText2StringList(
        evidences.getAttribute("removedEvidenceList"),
        '|');

      for (String evidenceDescriptor : newOrUpdatedEvidenceList.items()) {
        final EvidenceKey evdKey = new EvidenceKey();
        // Unlike the case lookups, a non-numeric token here throws NumberFormatException to the
        // caller instead of being ignored.
        evdKey.evidenceDescriptorID = Long.valueOf(evidenceDescriptor);
        evidencesList.add(evdKey);
      }

      for (String evidenceDescriptor : removedEvidenceList.items()) {
        final EvidenceKey evdKey = new EvidenceKey();
        evdKey.evidenceDescriptorID = Long.valueOf(evidenceDescriptor);
        evidencesList.add(evdKey);
      }

    }

    return evidencesList;
  }

}
