/*
 * Rolls back evidence broker changes for one workflow instance. It reads the instance data record
 * and rebuilds the affected evidence descriptor keys from a datastore entity. It then acts only if
 * a failure hook is registered for the source case's type. In that case it moves active
 * descriptors into edit status, has the injected task strategy hook raise a rollback task, and
 * finally hands the case, evidence list, passthrough ID and first generic-data record ID to the
 * failure hook. Both hook fields are filled by Guice member injection in the constructor.
 */
package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CASETYPECODEEntry;
import norvora.codetable.impl.EVIDENCEDESCRIPTORSTATUSEntry;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.fact.WMInstanceGenericDataFactory;
import norvora.core.intf.WMInstanceData;
import norvora.core.intf.WMInstanceGenericData;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseReference;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataIDKey;
import norvora.core.struct.WMInstanceDataKey;
import norvora.core.struct.WMInstanceGenericDataDtlsList;
import norvora.datastore.impl.Datastore;
import norvora.datastore.impl.DatastoreFactory;
import norvora.datastore.impl.Entity;
import norvora.datastore.impl.NoSuchSchemaException;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.type.StringList;
import norvora.util.workflow.impl.EnactmentService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Basic implementation of the process which rolls back evidence broker
 * changes.
 */
@Deprecated
public abstract class EvidenceBrokerRollBackDP
  extends norvora.evidencebroker.sl.base.EvidenceBrokerRollBackDP {

  /**
   * Failure hooks keyed by case type code. The injection is optional, so this may stay null or
   * empty, in which case reverseApplyChanges reads data but changes nothing.
   */
  @Deprecated
  @Inject(optional = true)
  protected Map<String, EBFailureHook> ebFailureHookMap;

  /**
   * Required injection, used by the two-argument generateRollBackTask to raise the rollback task.
   */
  @Deprecated
  @Inject
  protected EvidenceBrokerTaskStrategyHook evidenceBrokerTaskStrategyHook;

  @Deprecated
  public EvidenceBrokerRollBackDP() {

    super();
    // Injection must run here because instances are created with the no-arg constructor; without
    // it both hook fields stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  @Deprecated
  public void reverseApplyChanges(long ticketID, long instDataID, boolean flag)
    throws AppException, InformationalException {
    WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    WMInstanceDataKey wmInstanceDataKey = new WMInstanceDataKey();
    wmInstanceDataKey.wm_instDataID = instDataID;
    WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wmInstanceDataKey);

    // The instance data's evidenceID is the datastore entity ID. The list is built before any hook
    // check, so a missing datastore schema fails even when no hook applies.
    List<EvidenceKey> evidencesList = getEvidencesListFromDatastore(
      wmInstanceDataDtls.evidenceID);

    long ebPassthroughID = wmInstanceDataDtls.ebPassthroughID;

    // A zero caseID means the instance has no case; the value stays zero and the header read below
    // is skipped.
    long caseID = 0l;
    if (wmInstanceDataDtls.caseID != 0l) {
      caseID = wmInstanceDataDtls.caseID;
    }

    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseID;
    CaseHeaderDtls sourceCase = null;
    // When the ID is zero, sourceCase stays null, which also disables the whole hook branch below.
    if (0l != caseHeaderKey.caseID) {
      sourceCase = CachedCaseHeaderFactory.newInstance().read(caseHeaderKey);
    }

    if (null != ebFailureHookMap && !ebFailureHookMap.isEmpty()
      && null != sourceCase) {
      // The lookup key is the case type code-table entry's code; a type with no registered hook
      // leaves evidence statuses and tasks untouched.
      EBFailureHook ebFailureHook = ebFailureHookMap
        .get(CASETYPECODEEntry.get(sourceCase.caseTypeCode).getCode());

      if (null != ebFailureHook) {
        // Evidence Descriptor status changing method call
        changeEvidenceStatus(evidencesList);

        // Generate the roll back task
        generateRollBackTask(sourceCase, evidencesList);

        // gets record id
        WMInstanceDataIDKey wmInstanceDataIDKey = new WMInstanceDataIDKey();
        // The generic-data search is keyed by the same instDataID that located the instance data
        // record above.
        wmInstanceDataIDKey.wmInstanceDataID = instDataID;
        WMInstanceGenericData wmInstanceGenericData = WMInstanceGenericDataFactory
          .newInstance();
        WMInstanceGenericDataDtlsList wmInstanceGenericDataDtlsList = wmInstanceGenericData
          .searchByInstanceDataID(wmInstanceDataIDKey);
        // Requires the search to return at least one record; only the first record's ID is passed
        // on as the error ID.
        long ebdpErrorID = wmInstanceGenericDataDtlsList.dtls.get(0).recordID;

        // Called last, after statuses have been switched to in-edit and the rollback task has been
        // started.
        ebFailureHook.postEBFailure(caseID, evidencesList, ebPassthroughID,
          ebdpErrorID);
      }
    }
  }

  /**
   * Reads each descriptor and rewrites only those whose status equals ACTIVE, ignoring case,
   * setting them to INEDIT; other statuses are left as they are. An empty list reads nothing.
   */
  @Deprecated
  protected void changeEvidenceStatus(List<EvidenceKey> evidencesList)
    throws AppException, InformationalException {
    EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory
      .newInstance();
    for (EvidenceKey evidenceKey : evidencesList) {
      EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
      evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;
      EvidenceDescriptorDtls evidenceDescriptorDtls = evidenceDescriptor
        .read(evidenceDescriptorKey);
      // Calling equalsIgnoreCase on the constant code means a null statusCode compares as false
      // instead of throwing.
      if (EVIDENCEDESCRIPTORSTATUSEntry.ACTIVE.getCode()
        .equalsIgnoreCase(evidenceDescriptorDtls.statusCode)) {
        evidenceDescriptorDtls.statusCode = EVIDENCEDESCRIPTORSTATUSEntry.INEDIT
          .getCode();
        evidenceDescriptor.modify(evidenceDescriptorKey,
          evidenceDescriptorDtls);
      }
    }
  }

  @Deprecated
  protected List<EvidenceKey> getEvidencesListFromDatastore(long datastoreID) {
    List<EvidenceKey> evidencesList = new ArrayList<EvidenceKey>();
    Datastore datastoreObj = null;
    try {
      datastoreObj = DatastoreFactory.newInstance()
        .openDatastore("EvidenceSharingData");
    } catch (NoSuchSchemaException exception) {
      // The checked schema exception is wrapped as an unchecked IllegalStateException, so callers
      // need not declare it.
      throw new IllegalStateException(exception);
    }

    Entity evidences = datastoreObj.readEntity(datastoreID);

    if (null != evidences) {
      String newOrUpdatedEvslist = evidences
        .getAttribute("newOrUpdatedEvidenceList");
      // Attribute values are pipe-delimited descriptor IDs.
      StringList newOrUpdatedEvidenceList = StringUtil
        .delimitedText2StringList(newOrUpdatedEvslist, '|');

      String removedEvds = evidences.getAttribute("removedEvidenceList");
      StringList removedEvidenceList = StringUtil
        .delimitedText2StringList(removedEvds, '|');

      for (String evidenceDescriptor : newOrUpdatedEvidenceList.items()) {
        EvidenceKey evdKey = new EvidenceKey();
        // Long.valueOf throws NumberFormatException for any non-numeric entry, which aborts the
        // whole read.
        evdKey.evidenceDescriptorID = Long.valueOf(evidenceDescriptor);
        evidencesList.add(evdKey);
      }

      // Removed descriptors are appended after new or updated ones; an ID present in both lists
      // appears twice.
      for (String evidenceDescriptor : removedEvidenceList.items()) {
        EvidenceKey evdKey = new EvidenceKey();
        evdKey.evidenceDescriptorID = Long.valueOf(evidenceDescriptor);
        evidencesList.add(evdKey);
      }
    }

    return evidencesList;
  }

  /**
   * Method to call workflow for Evidence Broker RollBack Task
   *
   * @param sourceCase
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected void generateRollBackTask(
    final CaseHeaderDtls sourceCase)
    throws AppException, InformationalException {
    final List<Object> enactmentDataList = new ArrayList<Object>();
    final CaseReference caseReference = new CaseReference();
    caseReference.caseReference = sourceCase.caseReference;
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = sourceCase.caseID;
    // The enactment data is the case header key followed by the case reference.
    enactmentDataList.add(caseHeaderKey);
    enactmentDataList.add(caseReference);
    final String kWorkFlowName = "BrokeringRollBackTask";
    EnactmentService.startProcess(kWorkFlowName, enactmentDataList);
  }

  @Deprecated
  protected void generateRollBackTask(
    CaseHeaderDtls sourceCase, List<EvidenceKey> evidencesList)
    throws AppException, InformationalException {
    // Delegates to the injected strategy hook, so the task raised depends on the bound
    // implementation.
    evidenceBrokerTaskStrategyHook
      .generateRollbackEvidenceFailureTask(sourceCase, evidencesList);
  }
}
