/*
 * Each share method follows one pattern: it finds the case ID, then either hands the call to the
 * sharing strategy of that case's type when the facade-scope flag is set, or fills instance data
 * through newInstanceData and passes it, with a process name, to startSharing. startSharing always
 * inserts the instance data, then either starts the deferred process or writes a hold row. The
 * stop marker and the held processes share one hold table and are told apart by processName.
 * External details are serialised into their own record and bulk lists go into a datastore entity;
 * the ID of either travels in the instance data's evidenceID.
 */
package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.impl.MaintainDPUserName;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.impl.EvidenceBrokerSharingStrategy;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.core.struct.CaseKey;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.datastore.impl.Datastore;
import norvora.datastore.impl.DatastoreFactory;
import norvora.datastore.impl.Entity;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.entity.fact.EvidenceSharingHoldFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceSharingHold;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldKey;
import norvora.evidencebroker.sl.fact.ExternalEvidenceFactory;
import norvora.evidencebroker.sl.infrastructure.impl.EvidenceBrokerErrorHandler;
import norvora.evidencebroker.sl.infrastructure.impl.EvidenceBrokerSharingStrategyDummyImpl;
import norvora.evidencebroker.sl.struct.ExternalEvidenceDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.UniqueID;

/**
 * The entry of evidence sharing, called by the platform when evidence is activated or removed,
 * when a case gains a participant, when changes are applied in bulk, and when an outside system
 * sends evidence. Each call records the instance data and starts the sharing process, which runs
 * once the calling transaction has committed. Inside a running sharing process the work is done
 * at once through the sharing strategy of the case type. While sharing is stopped, the processes
 * are held and started when it restarts.
 */
@Deprecated
public abstract class EvidenceBroker extends norvora.evidencebroker.sl.base.EvidenceBroker {

  /** Facade-scope key that every sharing process sets while it runs. */
  protected static final String kEvidenceBrokerageInProgress =
    "norvora.evidencebroker.sl.impl.EvidenceBrokerDP";

  /**
   * Keyed by case type code for case-based calls and by the shared details' sourceType for
   * external ones; getStrategy turns a missing key into the dummy strategy.
   */
  @Inject
  protected Map<String, EvidenceBrokerSharingStrategy> evidenceBrokerSharingStrategyMap;

  /**
   * Supplies the user name stored as enteredByID on every instance data record.
   */
  @Inject
  protected MaintainDPUserName maintainDPUserName;

  @Deprecated
  public EvidenceBroker() {
    // The factory creates instances with new rather than through Guice, so the @Inject fields are
    // filled here from the shared injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  @Deprecated
  public void shareEvidence(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // Read in both branches: the case ID picks the strategy in one and goes onto the instance data
    // in the other.
    final EvidenceDescriptorDtls evidenceDescriptorDtls =
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);
    // The return skips startSharing, so a call made inside a running process is done in this
    // transaction and queues no second process.
    if (isEvidenceBrokerageInProgress()) {
      getStrategy(evidenceDescriptorDtls.caseID).shareEvidence(evidenceDescriptorKey);
      return;
    }
    final WMInstanceDataDtls wmInstanceDataDtls = newInstanceData(evidenceDescriptorDtls.caseID);
    // evidenceID holds the descriptor ID here; for the bulk process it holds the datastore entity
    // ID, and for external evidence the external evidence ID.
    wmInstanceDataDtls.evidenceID = evidenceDescriptorKey.evidenceDescriptorID;
    startSharing("EVIDENCE_SHARE", wmInstanceDataDtls);
  }

  @Override
  @Deprecated
  public void shareEvidenceForCaseParticipantCreation(
    final CaseParticipantRoleKey caseParticipantRoleKey)
    throws AppException, InformationalException {

    // The role's case picks the strategy and becomes the instance data's case; the role ID goes
    // into caseParticipantRoleID and evidenceID stays unset.
    final long caseID =
      CaseParticipantRoleFactory.newInstance().read(caseParticipantRoleKey).caseID;
    if (isEvidenceBrokerageInProgress()) {
      getStrategy(caseID).shareEvidenceForCaseParticipantCreation(caseParticipantRoleKey);
      return;
    }
    final WMInstanceDataDtls wmInstanceDataDtls = newInstanceData(caseID);
    wmInstanceDataDtls.caseParticipantRoleID = caseParticipantRoleKey.caseParticipantRoleID;
    startSharing("SHARE_EVIDENCE_CP", wmInstanceDataDtls);
  }

  @Override
  @Deprecated
  public void shareEvidenceRemoval(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // Same path as shareEvidence, differing only in the strategy call and the process name
    // EVIDENCE_REMOVAL.
    final EvidenceDescriptorDtls evidenceDescriptorDtls =
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);
    if (isEvidenceBrokerageInProgress()) {
      getStrategy(evidenceDescriptorDtls.caseID).shareEvidenceRemoval(evidenceDescriptorKey);
      return;
    }
    final WMInstanceDataDtls wmInstanceDataDtls = newInstanceData(evidenceDescriptorDtls.caseID);
    wmInstanceDataDtls.evidenceID = evidenceDescriptorKey.evidenceDescriptorID;
    startSharing("EVIDENCE_REMOVAL", wmInstanceDataDtls);
  }

  @Override
  @Deprecated
  public void shareExternalEvidence(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {

    // External details carry no case here, so the strategy is looked up by sourceType directly,
    // not through a case's type code.
    if (isEvidenceBrokerageInProgress()) {
      getStrategy(sharedEvidenceDescriptorDetails.sourceType)
        .shareExternalEvidence(sharedEvidenceDescriptorDetails);
      return;
    }
    // The instance data for an external process has case ID 0; see newExternalInstanceData.
    startSharing("EXT_EVIDENCE_SHARE", newExternalInstanceData(sharedEvidenceDescriptorDetails));
  }

  @Override
  @Deprecated
  public void shareExternalEvidenceRemoval(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {

    // Same as shareExternalEvidence apart from the strategy call and process name; both write a
    // new external evidence record when queued.
    if (isEvidenceBrokerageInProgress()) {
      getStrategy(sharedEvidenceDescriptorDetails.sourceType)
        .shareExternalEvidenceRemoval(sharedEvidenceDescriptorDetails);
      return;
    }
    startSharing("EXT_EVIDENCE_REMOVAL",
      newExternalInstanceData(sharedEvidenceDescriptorDetails));
  }

  /**
   * Shares a batch of new or updated and removed evidence. Inside a sharing process each evidence
   * is shared at once, parents before children; otherwise the lists are kept in the datastore for
   * the bulk sharing process.
   */
  @Override
  @Deprecated
  public void bulkEvidenceSharing(final ApplyChangesEvidenceLists applyChangesEvidenceLists)
    throws AppException, InformationalException {

    // Used only in the in-progress branch, to order each list.
    final EvidenceBrokerFilters evidenceBrokerFilters = new EvidenceBrokerFilters();
    if (isEvidenceBrokerageInProgress()) {
      // Each item goes back through shareEvidence, which still sees the flag and calls the
      // strategy, so nothing is queued; every new or updated item is shared before any removal.
      for (final EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceBrokerFilters
        .sortParentChildEvidences(applyChangesEvidenceLists.newAndUpdateList).dtls.items()) {
        shareEvidence(keyOf(evidenceDescriptorDtls));
      }
      for (final EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceBrokerFilters
        .sortParentChildEvidences(applyChangesEvidenceLists.removeList).dtls.items()) {
        shareEvidenceRemoval(keyOf(evidenceDescriptorDtls));
      }
      return;
    }
    // Two empty lists return with no datastore entry or process; this check must come before
    // item(0) below, which needs at least one item.
    if (applyChangesEvidenceLists.newAndUpdateList.dtls.isEmpty()
      && applyChangesEvidenceLists.removeList.dtls.isEmpty()) {
      return;
    }
    final Datastore datastore =
      DatastoreFactory.newInstance().openDatastore("EvidenceSharingData");
    final Entity evidences = datastore.newEntity("EvidenceSharingData");
    // Stored as descriptor IDs joined by "|"; IDs 5 and 7 become "5|7", and an empty list becomes
    // an empty string.
    evidences.setAttribute("newOrUpdatedEvidenceList",
      joinIDs(applyChangesEvidenceLists.newAndUpdateList.dtls));
    evidences.setAttribute("removedEvidenceList",
      joinIDs(applyChangesEvidenceLists.removeList.dtls));
    datastore.addRootEntity(evidences);

    // Only one descriptor is read to name the case: the first new or updated item, or the first
    // removed one when that list is empty.
    final EvidenceKey firstKey = applyChangesEvidenceLists.newAndUpdateList.dtls.isEmpty()
      ? applyChangesEvidenceLists.removeList.dtls.item(0)
      : applyChangesEvidenceLists.newAndUpdateList.dtls.item(0);
    final EvidenceDescriptorKey firstDescriptorKey = new EvidenceDescriptorKey();
    firstDescriptorKey.evidenceDescriptorID = firstKey.evidenceDescriptorID;
    final WMInstanceDataDtls wmInstanceDataDtls = newInstanceData(
      EvidenceDescriptorFactory.newInstance().read(firstDescriptorKey).caseID);
    // The entity's unique ID goes into evidenceID so the stored lists can be found from the
    // instance data.
    wmInstanceDataDtls.evidenceID = evidences.getUniqueID();
    startSharing("EVIDENCE_SHARE_BULK", wmInstanceDataDtls);
  }

  /**
   * Holds every sharing process from now on, until {@link #restartSharing()}.
   */
  @Override
  @Deprecated
  public void stopSharing() throws AppException, InformationalException {

    // The check keeps a second stop from adding a second marker row.
    if (!isSharingStopped()) {
      final EvidenceSharingHoldDtls stop = new EvidenceSharingHoldDtls();
      stop.processName = EvidenceBrokerConst.kStopEvidenceSharing;
      EvidenceSharingHoldFactory.newInstance().insert(stop);
    }
  }

  /**
   * Ends the stop and starts the held sharing processes, in the order they were held.
   */
  @Override
  @Deprecated
  public void restartSharing() throws AppException, InformationalException {

    final EvidenceSharingHold evidenceSharingHoldObj = EvidenceSharingHoldFactory.newInstance();
    final EvidenceSharingHoldKey key = new EvidenceSharingHoldKey();
    for (final EvidenceSharingHoldDtls held : evidenceSharingHoldObj.readAll().dtls.items()) {
      // The marker row is only removed; each other row starts its process with its saved instance
      // data ID, then is removed, so a restart empties the hold table.
      if (!EvidenceBrokerConst.kStopEvidenceSharing.equals(held.processName)) {
        DeferredProcessingFactory.newInstance().startProcess(held.processName,
          held.wmInstDataID, EvidenceBrokerErrorHandler.class.getName());
      }
      // One key object is reused, its ID reset for each row.
      key.evidenceSharingHoldID = held.evidenceSharingHoldID;
      evidenceSharingHoldObj.remove(key);
    }
  }

  /**
   * Whether a sharing process runs in this transaction.
   */
  protected boolean isEvidenceBrokerageInProgress() {
    // Boolean.TRUE.equals is false for null or a non-Boolean value, so with no facade-scope object
    // set the broker queues processes.
    return Boolean.TRUE.equals(TransactionInfo.getFacadeScopeObject(kEvidenceBrokerageInProgress));
  }

  /**
   * Whether sharing is stopped.
   */
  protected boolean isSharingStopped() throws AppException, InformationalException {

    // Reads every hold row, held processes included, and returns true at the first marker.
    for (final EvidenceSharingHoldDtls held : EvidenceSharingHoldFactory.newInstance().readAll()
      .dtls.items()) {
      if (EvidenceBrokerConst.kStopEvidenceSharing.equals(held.processName)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Inserts the instance data and starts the process, or holds it while sharing is stopped.
   */
  protected void startSharing(final String processName,
    final WMInstanceDataDtls wmInstanceDataDtls) throws AppException, InformationalException {

    // Inserted before the stop check, so a held row's wm_instDataID already points at stored data
    // when restartSharing starts it.
    WMInstanceDataFactory.newInstance().insert(wmInstanceDataDtls);
    if (isSharingStopped()) {
      final EvidenceSharingHoldDtls held = new EvidenceSharingHoldDtls();
      held.processName = processName;
      held.wmInstDataID = wmInstanceDataDtls.wm_instDataID;
      EvidenceSharingHoldFactory.newInstance().insert(held);
      return;
    }
    // The process name picks the deferred process; the error handler is passed by class name, as
    // in restartSharing.
    DeferredProcessingFactory.newInstance().startProcess(processName,
      wmInstanceDataDtls.wm_instDataID, EvidenceBrokerErrorHandler.class.getName());
  }

  /**
   * New instance data of a sharing process for the case.
   */
  protected WMInstanceDataDtls newInstanceData(final long caseID)
    throws AppException, InformationalException {

    final WMInstanceDataDtls wmInstanceDataDtls = new WMInstanceDataDtls();
    // A fresh ID from the DPTICKET key set names the instance data; hold rows and started
    // processes refer to it.
    wmInstanceDataDtls.wm_instDataID = UniqueID.nextUniqueID("DPTICKET");
    // Relies on maintainDPUserName having been injected by the constructor.
    wmInstanceDataDtls.enteredByID = maintainDPUserName.getEffectiveUserForDP().userName;
    wmInstanceDataDtls.caseID = caseID;
    return wmInstanceDataDtls;
  }

  /**
   * Keeps the external evidence's details, serialised, and gives the instance data that names
   * them.
   */
  protected WMInstanceDataDtls newExternalInstanceData(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {

    final ExternalEvidenceDtls externalEvidenceDtls = new ExternalEvidenceDtls();
    // This ID also becomes the instance data's evidenceID below.
    externalEvidenceDtls.externalEvidenceID = UniqueID.nextUniqueID("ExternalEvidence");
    final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Java serialisation of the whole details object; anything it references that is not
    // Serializable makes writeObject throw an IOException, rethrown unchecked here.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(sharedEvidenceDescriptorDetails);
    } catch (final IOException e) {
      throw new IllegalStateException(e);
    }
    externalEvidenceDtls.value = new Blob(bytes.toByteArray());
    ExternalEvidenceFactory.newInstance().insert(externalEvidenceDtls);
    // Case ID 0, since external evidence has no case read here.
    final WMInstanceDataDtls wmInstanceDataDtls = newInstanceData(0L);
    wmInstanceDataDtls.evidenceID = externalEvidenceDtls.externalEvidenceID;
    return wmInstanceDataDtls;
  }

  /**
   * The sharing strategy of the case's type.
   */
  protected EvidenceBrokerSharingStrategy getStrategy(final long caseID)
    throws AppException, InformationalException {

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseID;
    // The case's type code is the strategy map's key.
    return getStrategy(CachedCaseHeaderFactory.newInstance().readCaseTypeCode(caseKey)
      .caseTypeCode);
  }

  /**
   * The sharing strategy bound for the type; the dummy strategy when none is.
   */
  protected EvidenceBrokerSharingStrategy getStrategy(final String type) {

    final EvidenceBrokerSharingStrategy strategy = evidenceBrokerSharingStrategyMap.get(type);
    // A missing key yields a new dummy strategy on each call instead of an exception.
    return null == strategy ? new EvidenceBrokerSharingStrategyDummyImpl() : strategy;
  }

  private static EvidenceDescriptorKey keyOf(final EvidenceDescriptorDtls evidenceDescriptorDtls) {
    // Copies only the descriptor ID; shareEvidence rereads the rest.
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
    return key;
  }

  private static String joinIDs(final Iterable<EvidenceKey> evidenceKeys) {
    final StringBuilder ids = new StringBuilder();
    for (final EvidenceKey evidenceKey : evidenceKeys) {
      // The separator goes before every ID but the first, because the builder is empty only before
      // the first append; IDs 5 then 7 give "5", then "5|7".
      ids.append(ids.length() == 0 ? "" : "|").append(evidenceKey.evidenceDescriptorID);
    }
    return ids.toString();
  }
}
