/*
 * Runs deferred-processing steps that find identical shared evidence arriving on a target case
 * and, when the evidence broker configuration allows it, accept it and optionally activate it.
 * Each public entry point reads a work-management instance data record by its ID. That record
 * supplies the target case and one of three IDs: an evidence descriptor ID, an external evidence
 * ID or a datastore entity ID. The entry point builds a sharing-config key from the source
 * evidence and the target case, then scans the target case's identical incoming evidence for an
 * item with the same source case, evidence type and shared instance ID, and hands a match to
 * ProcessEvidenceHelper for acceptance and activation. The single-item paths end an activation by
 * inserting a new instance data record under a fresh ID and starting another deferred process on
 * it. The bulk path gathers the descriptors to activate in an instance field and activates them in
 * one call at the end.
 */
package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.SYNCHRONIZATIONACTION;
import norvora.core.facade.struct.CaseID;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ExternalCaseHeaderFactory;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.impl.MaintainDPUserName;
import norvora.core.intf.WMInstanceData;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.ExternalCaseHeaderDtls;
import norvora.core.struct.ExternalCaseHeaderKey;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.datastore.impl.Datastore;
import norvora.datastore.impl.DatastoreFactory;
import norvora.datastore.impl.Entity;
import norvora.datastore.impl.NoSuchSchemaException;
import norvora.evidencebroker.facade.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.facade.intf.EvidenceBroker;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerConfigAdminFactory;
import norvora.evidencebroker.sl.fact.ExternalEvidenceFactory;
import norvora.evidencebroker.sl.intf.ExternalEvidence;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeAction;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeActionList;
import norvora.evidencebroker.sl.struct.ExternalEvidenceDtls;
import norvora.evidencebroker.sl.struct.ExternalEvidenceKey;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetails;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetailsList;
import norvora.evidencebroker.sl.struct.SharedEvidenceSourceTypeAndSourceIDDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.intf.DeferredProcessing;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.type.Blob;
import norvora.util.type.StringList;
import norvora.util.type.UniqueID;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

// __________________________________________________________________________
// BEGIN, Deprecated Code

/**
 * Deferred processing used to attempt acceptance of the shared target
 * evidence, extending
 * {@link norvora.evidencebroker.sl.base.EBAttemptAcceptanceDP}.
 *
 */
@Deprecated
public class EBAttemptAcceptanceDP
  extends norvora.evidencebroker.sl.base.EBAttemptAcceptanceDP {

  /**
   * Resolves sharing source and target identities and applicable configs, and performs the accept
   * and activate steps; it is filled in by the injector in the constructor.
   */
  @Deprecated
  @Inject
  protected ProcessEvidenceHelper processEvidenceHelper;

  /**
   * Descriptor entity handle created once per object and reused for descriptor reads in the
   * single-item methods, the bulk matcher and the datastore decoding.
   */
  @Deprecated
  EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();

  /**
   * Holds the descriptor keys to activate across one bulk run. attemptAcceptanceShareBulk clears
   * it before looping and acceptBulkEvidenceOnTargetCases appends to it, so the two share this
   * state and must run in that order on the same object.
   */
  @Deprecated
  private final EvidenceDescriptorKeyList bulkevidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

  /**
   * Keyed by sharing source type. attemptAcceptanceShareExtEvdRm looks up the entry for the
   * decoded source type and asks it for the sub-type ID of the external case.
   */
  @Deprecated
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  /**
   * Supplies the effective user that is stored as enteredByID on each follow-on instance data
   * record.
   */
  @Deprecated
  @Inject
  protected MaintainDPUserName maintainDPUserName;

  @Deprecated
  public EBAttemptAcceptanceDP() {

    // Sets the @Inject fields on this object, so they are populated even when the object is built
    // by calling this constructor directly rather than through the injector.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Bulk entry point. The record's evidenceID is used as a datastore entity ID holding two
   * '|'-separated descriptor ID lists. Each descriptor, new or updated ones first and removed ones
   * second, is matched against incoming evidence on the record's case, and every descriptor
   * cleared for activation is activated together at the end.
   */
  @Deprecated
  @SuppressWarnings("boxing")
  @Override
  public void attemptAcceptanceShareBulk(final long ticketID,
    final long instDataID, final boolean verificationReqd)
    throws AppException, InformationalException {

    WMInstanceData wmInstanceDataObj;

    wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    // The ID handed over by deferred processing names the record that carries this run's target
    // case and datastore entity ID.
    wMInstanceDataKey.wm_instDataID = instDataID;

    WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    CaseKey caseKey = new CaseKey();

    // The record's case is the target case for every descriptor in the batch and is also the case
    // used for the final activation call.
    caseKey.caseID = wmInstanceDataDtls.caseID;
    EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    // Reading the datastore entity deletes it once both lists are built, so the batch data for
    // this ID is consumed by this run.
    ApplyChangesEvidenceLists evidenceList = getEvidenceDescriptorsFromDataStore(
      wmInstanceDataDtls.evidenceID);

    EvidenceDescriptorDtls evidenceDescriptorDtls = null;
    EvidenceBrokerConfigDtlsList ebConfigDtlsList = null;
    // Cleared here so that descriptors queued by an earlier bulk run on the same object are not
    // activated again.
    bulkevidenceDescriptorKeyList.dtls.clear();

    // For each new or updated descriptor, the shared key is repointed and its details and
    // AUTO_ACCEPTANCE configs are fetched before matching. acceptBulkEvidenceOnTargetCases also
    // overwrites this key, which is why its ID is reassigned at the top of every iteration.
    for (EvidenceKey evidenceKey : evidenceList.newAndUpdateList.dtls) {
      evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;
      evidenceDescriptorDtls = EvidenceDescriptorFactory.newInstance()
        .read(evidenceDescriptorKey);
      ebConfigDtlsList = processEvidenceHelper.getApplicableEBConfigList(
        evidenceDescriptorKey, "AUTO_ACCEPTANCE");
      acceptBulkEvidenceOnTargetCases(evidenceDescriptorKey,
        evidenceDescriptorDtls, ebConfigDtlsList, wmInstanceDataDtls.caseID);
    }

    // Removed descriptors go through the same matching and acceptance as new ones, reusing the
    // same key object in the same way.
    for (EvidenceKey evidenceKey : evidenceList.removeList.dtls) {
      evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;

      evidenceDescriptorDtls = EvidenceDescriptorFactory.newInstance()
        .read(evidenceDescriptorKey);
      ebConfigDtlsList = processEvidenceHelper.getApplicableEBConfigList(
        evidenceDescriptorKey, "AUTO_ACCEPTANCE");
      acceptBulkEvidenceOnTargetCases(evidenceDescriptorKey,
        evidenceDescriptorDtls, ebConfigDtlsList, wmInstanceDataDtls.caseID);
    }
    // One activation call covers every descriptor queued during both loops; when nothing was
    // queued the list passed is empty.
    processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
      bulkevidenceDescriptorKeyList);
  }

  /**
   * Matches one source descriptor against all identical incoming evidence on caseID, accepting
   * each match and queuing it for activation. Unlike the single-item methods it does not stop at
   * the first match, so several incoming items can be accepted for one source descriptor.
   */
  @Deprecated
  protected void acceptBulkEvidenceOnTargetCases(
    final EvidenceDescriptorKey evidenceDescriptorKey,
    final EvidenceDescriptorDtls evidenceDescriptorDtls,
    final EvidenceBrokerConfigDtlsList ebConfigDtlsList, final long caseID)
    throws AppException, InformationalException {

    CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseID;
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = caseID;
    // The target identity comes from the target case header and the source identity from the
    // source descriptor; both feed the config key built below.
    SharedEvidenceSourceTypeAndSourceIDDetails targetTypeAndTargetID = processEvidenceHelper
      .getSharingTargetTypeAndTargetID(
        CaseHeaderFactory.newInstance().read(caseHeaderKey));

    SharedEvidenceSourceTypeAndSourceIDDetails sourceTypeAndSourceID = processEvidenceHelper
      .getSharingSourceTypeAndSourceID(evidenceDescriptorDtls);
    EvidenceSharingConfigKey key = new EvidenceSharingConfigKey();

    // The lookup is limited to NORMAL-status IDENTICAL sharing rules whose source and target
    // evidence types both equal the source descriptor's type.
    key.recordStatus = RECORDSTATUS.NORMAL;
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    key.sourceEvidenceType = evidenceDescriptorDtls.evidenceType;
    key.sourceID = sourceTypeAndSourceID.sourceID;
    key.sourceType = sourceTypeAndSourceID.sourceType;
    key.targetID = targetTypeAndTargetID.sourceID;
    key.targetType = targetTypeAndTargetID.sourceType;
    key.targetEvidenceType = evidenceDescriptorDtls.evidenceType;

    // Config rows for this exact source and target pair; the acceptance check below requires
    // exactly one row.
    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlslist = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedSourceAndTargetEvidences(key);

    EvidenceBroker evidenceBroker = EvidenceBrokerFactory.newInstance();

    long evidenceID = 0L;
    CaseID caseid = new CaseID();

    caseid.dtls.caseID = caseID;

    EvidenceDescriptorKey incomingEvidenceDescriptorKey = new EvidenceDescriptorKey();
    // Lists identical incoming evidence on the target case, each item paired with the case it was
    // shared from.
    IncomingEvidenceAndSourceCaseDetailsList incomingEvidenceList = evidenceBroker
      .listIdenticalIncomingEvidenceWithVerifications(caseid);

    EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

    for (IncomingEvidenceAndSourceCaseDetails incomingEvidenceAndSourceCaseDetails : incomingEvidenceList.dtls
      .items()) {
      incomingEvidenceDescriptorKey.evidenceDescriptorID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;
      // The incoming descriptor is read only to compare its sharedInstanceID with the source
      // descriptor's.
      EvidenceDescriptorDtls incomingEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(incomingEvidenceDescriptorKey);

      // A match needs all three to agree: source case, evidence type and shared instance ID. For
      // example, incoming evidence of the right type from the right case but with sharedInstanceID
      // 7, when the source has 9, is skipped.
      if (incomingEvidenceAndSourceCaseDetails.sourceCaseID == evidenceDescriptorDtls.caseID
        && incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceType
          .equals(evidenceDescriptorDtls.evidenceType) && incomingEvidenceDescriptorDtls.sharedInstanceID == evidenceDescriptorDtls.sharedInstanceID) {
        evidenceID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;
        // This overwrites the caller's key. The bulk loops reset it before each call, so the value
        // left here does not carry into the next descriptor.
        evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
        targetEvidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        // Acceptance needs exactly one config row with autoAcceptInd set. With no rows, or with
        // two rows (size 2), this match is left unaccepted.
        if (null != targetEvidenceDescriptorDtls
          && 1 == evidenceBrokerConfigDtlslist.dtls
            .size() && evidenceBrokerConfigDtlslist.dtls.item(0).autoAcceptInd) {
          EvidenceDescriptorIDAndSynchronizeAction evidenceIDAndAction = new EvidenceDescriptorIDAndSynchronizeAction();
          evidenceIDAndAction.action = SYNCHRONIZATIONACTION.ACCEPT;
          evidenceIDAndAction.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
          EvidenceDescriptorIDAndSynchronizeActionList evidenceIDAndActionList = new EvidenceDescriptorIDAndSynchronizeActionList();

          evidenceIDAndActionList.dtlsList.addRef(evidenceIDAndAction);
          processEvidenceHelper
            .autoAcceptEvidenceOnTargetCase(evidenceIDAndActionList);

          // Activation is queued only when the config row allows it and the helper reports no
          // failed informationals after the acceptance.
          if (evidenceBrokerConfigDtlslist.dtls.item(0).autoActivateInd
            && !processEvidenceHelper.checkForInformationals().failed) {
            // Each queued ID gets its own key object rather than reusing a key that is rewritten
            // inside this loop.
            EvidenceDescriptorKey finalevidenceDescriptorKey = new EvidenceDescriptorKey();

            finalevidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
            bulkevidenceDescriptorKeyList.dtls.add(finalevidenceDescriptorKey);
          }
        }
      }
    }
  }

  /**
   * Single-item path for internal evidence. The record's evidenceID is the source evidence
   * descriptor and its caseID is the target case. The first matching incoming evidence is accepted
   * and, if the config allows, activated, after which a follow-on deferred process is queued.
   */
  @Deprecated
  @SuppressWarnings("boxing")
  @Override
  public void attemptAcceptanceShareEvd(final long ticketID,
    final long instDataID, final boolean verificationReqd)
    throws AppException, InformationalException {

    WMInstanceData wmInstanceDataObj;

    wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;

    WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;
    CaseKey caseKey = new CaseKey();

    caseKey.caseID = wmInstanceDataDtls.caseID;
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = wmInstanceDataDtls.caseID;
    // The target case header supplies the target type and ID, and its caseID also names the case
    // whose incoming evidence is listed.
    CaseHeaderDtls targetCaseHeaderDtls = CaseHeaderFactory.newInstance()
      .read(caseHeaderKey);

    EvidenceDescriptorDtls evidenceDescriptorDtls = evidenceDescriptorObj
      .read(evidenceDescriptorKey);

    SharedEvidenceSourceTypeAndSourceIDDetails targetTypeAndTargetID = processEvidenceHelper
      .getSharingTargetTypeAndTargetID(targetCaseHeaderDtls);

    SharedEvidenceSourceTypeAndSourceIDDetails sourceTypeAndSourceID = processEvidenceHelper
      .getSharingSourceTypeAndSourceID(evidenceDescriptorDtls);

    // Same key shape as in acceptBulkEvidenceOnTargetCases: NORMAL status, IDENTICAL sharing, and
    // the source evidence type on both sides.
    EvidenceSharingConfigKey key = new EvidenceSharingConfigKey();

    key.recordStatus = RECORDSTATUS.NORMAL;
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    key.sourceEvidenceType = evidenceDescriptorDtls.evidenceType;
    key.sourceID = sourceTypeAndSourceID.sourceID;
    key.sourceType = sourceTypeAndSourceID.sourceType;
    key.targetID = targetTypeAndTargetID.sourceID;
    key.targetType = targetTypeAndTargetID.sourceType;
    key.targetEvidenceType = evidenceDescriptorDtls.evidenceType;

    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlslist = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedSourceAndTargetEvidences(key);

    EvidenceBroker evidenceBroker = EvidenceBrokerFactory.newInstance();

    CaseID caseID = new CaseID();

    caseID.dtls.caseID = targetCaseHeaderDtls.caseID;
    long evidenceID = 0L;
    EvidenceDescriptorKey incomingEvidenceDescriptorKey = new EvidenceDescriptorKey();

    IncomingEvidenceAndSourceCaseDetailsList incomingEvidenceList = evidenceBroker
      .listIdenticalIncomingEvidenceWithVerifications(caseID);

    // Stops at the first incoming item that matches on source case, evidence type and shared
    // instance ID; evidenceID stays 0 if none matches.
    for (IncomingEvidenceAndSourceCaseDetails incomingEvidenceAndSourceCaseDetails : incomingEvidenceList.dtls
      .items()) {
      incomingEvidenceDescriptorKey.evidenceDescriptorID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;
      EvidenceDescriptorDtls incomingEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(incomingEvidenceDescriptorKey);

      if (incomingEvidenceAndSourceCaseDetails.sourceCaseID == evidenceDescriptorDtls.caseID
        && incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceType
          .equals(evidenceDescriptorDtls.evidenceType) && incomingEvidenceDescriptorDtls.sharedInstanceID == evidenceDescriptorDtls.sharedInstanceID) {
        evidenceID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;

        break;
      }
    }
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

    // A value of 0 means no match, which leaves targetEvidenceDescriptorDtls null so the
    // acceptance block below is skipped.
    if (0L != evidenceID) {
      // The source key is reused here to read the matched target descriptor.
      evidenceDescriptorKey.evidenceDescriptorID = evidenceID;

      targetEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(evidenceDescriptorKey);
    }

    // Same rule as the bulk path: exactly one config row, and that row has autoAcceptInd set.
    if (null != targetEvidenceDescriptorDtls
      && 1 == evidenceBrokerConfigDtlslist.dtls
        .size() && evidenceBrokerConfigDtlslist.dtls
          .item(0).autoAcceptInd) {
      EvidenceDescriptorIDAndSynchronizeAction evidenceIDAndAction = new EvidenceDescriptorIDAndSynchronizeAction();

      evidenceIDAndAction.action = SYNCHRONIZATIONACTION.ACCEPT;
      evidenceIDAndAction.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      EvidenceDescriptorIDAndSynchronizeActionList evidenceIDAndActionList = new EvidenceDescriptorIDAndSynchronizeActionList();

      evidenceIDAndActionList.dtlsList.addRef(evidenceIDAndAction);
      processEvidenceHelper
        .autoAcceptEvidenceOnTargetCase(evidenceIDAndActionList);

      // Activation also requires that the acceptance raised no failing informationals.
      if (evidenceBrokerConfigDtlslist.dtls
        .item(0).autoActivateInd
        && !processEvidenceHelper.checkForInformationals().failed) {
        EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

        // The activation list holds this same key object, now set to the target descriptor ID.
        evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
        evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);
        // Activation runs on the record's case, which is the target case on this path.
        processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
          evidenceDescriptorKeyList);
        // The in-memory record from the first read becomes the template for a new record. Only its
        // ID is replaced, with a fresh DPTICKET unique ID, so its other fields carry over unless
        // set below.
        wmInstanceDataDtls.wm_instDataID = UniqueID
          .nextUniqueID("DPTICKET");
        // The key still names the original record, so the re-read returns the stored values rather
        // than the modified in-memory copy.
        wMInstanceDataKey.wm_instDataID = instDataID;

        WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj
          .read(wMInstanceDataKey);

        // set the effective user of
        // this data processing
        // instance to be the userid
        // of the person who entered
        // this occurrence
        wmInstanceDataDtls.enteredByID = maintainDPUserName
          .getEffectiveUserForDP().userName;
        // Case, evidence ID and defer-verification flag are copied onto the new record so the
        // follow-on process works on the same inputs as this one.
        wmInstanceDataDtls.caseID = caseHeaderKey.caseID;
        wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
        wmInstanceDataDtls.deferVerificationInd = wmInstanceDataDtlsOld.deferVerificationInd;
        // The record must be inserted before startProcess, which receives only the new record's
        // ID.
        wmInstanceDataObj.insert(wmInstanceDataDtls);

        // launch the deferred process

        DeferredProcessing deferredProcessingObj = DeferredProcessingFactory
          .newInstance();

        deferredProcessingObj.startProcess(
          "ATTEMPT_ACTIVATION_SHARE_EVD",
          wmInstanceDataDtls.wm_instDataID);
      }
    }
  }

  /**
   * Single-item path for external evidence. The record's evidenceID names an ExternalEvidence row
   * whose blob holds serialized shared descriptor details. Those details supply the source
   * identity, source system and matching fields that an internal descriptor would otherwise give.
   */
  @Deprecated
  @SuppressWarnings("boxing")
  @Override
  public void attemptAcceptanceShareExtEvd(final long ticketID,
    final long instDataID, final boolean verificationReqd)
    throws AppException, InformationalException {

    WMInstanceData wmInstanceDataObj;

    wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;

    WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;
    CaseKey caseKey = new CaseKey();

    caseKey.caseID = wmInstanceDataDtls.caseID;
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    caseHeaderKey.caseID = wmInstanceDataDtls.caseID;

    ExternalEvidence externalEvidenceObj = ExternalEvidenceFactory
      .newInstance();
    ExternalEvidenceKey externalEvidenceKey = new ExternalEvidenceKey();

    externalEvidenceKey.externalEvidenceID = wmInstanceDataDtls.evidenceID;

    ExternalEvidenceDtls externalEvidenceDtls = externalEvidenceObj
      .read(externalEvidenceKey);
    // Decoding rejects classes outside the permitted name prefixes, and any decoding failure
    // surfaces as a RuntimeException.
    SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails = decodeSharedEvidenceDetails(
      externalEvidenceDtls.value);

    SharedEvidenceSourceTypeAndSourceIDDetails targetTypeAndTargetID = processEvidenceHelper
      .getSharingTargetTypeAndTargetID(
        CaseHeaderFactory.newInstance().read(caseHeaderKey));

    EvidenceSharingConfigKey key = new EvidenceSharingConfigKey();

    key.recordStatus = RECORDSTATUS.NORMAL;
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    key.sourceEvidenceType = sharedEvidenceDescriptorDetails.details.evidenceType;
    key.sourceID = sharedEvidenceDescriptorDetails.sourceID;
    key.sourceType = sharedEvidenceDescriptorDetails.sourceType;
    key.targetID = targetTypeAndTargetID.sourceID;
    key.targetType = targetTypeAndTargetID.sourceType;
    // Unlike the internal-evidence paths, this key also carries the source system ID taken from
    // the decoded details.
    key.sourceSystemID = sharedEvidenceDescriptorDetails.sourceSystemID;
    key.targetEvidenceType = sharedEvidenceDescriptorDetails.details.evidenceType;

    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlslist = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedSourceAndTargetEvidences(key);

    EvidenceBroker evidenceBroker = EvidenceBrokerFactory.newInstance();

    CaseID caseID = new CaseID();

    // The record's case is the target whose incoming evidence is scanned.
    caseID.dtls.caseID = caseKey.caseID;

    long evidenceID = 0L;
    EvidenceDescriptorKey incomingEvidenceDescriptorKey = new EvidenceDescriptorKey();

    IncomingEvidenceAndSourceCaseDetailsList incomingEvidenceList = evidenceBroker
      .listIdenticalIncomingEvidenceWithVerifications(caseID);

    for (IncomingEvidenceAndSourceCaseDetails incomingEvidenceAndSourceCaseDetails : incomingEvidenceList.dtls
      .items()) {
      incomingEvidenceDescriptorKey.evidenceDescriptorID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;

      EvidenceDescriptorDtls incomingEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(incomingEvidenceDescriptorKey);

      // Matching uses the decoded source case, evidence type and shared instance ID instead of a
      // stored source descriptor.
      if (incomingEvidenceAndSourceCaseDetails.sourceCaseID == sharedEvidenceDescriptorDetails.details.caseID
        && incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceType
          .equals(sharedEvidenceDescriptorDetails.details.evidenceType) && incomingEvidenceDescriptorDtls.sharedInstanceID == sharedEvidenceDescriptorDetails.details.sharedInstanceID) {
        evidenceID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;

        break;
      }
    }
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

    if (0L != evidenceID) {
      evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
      targetEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(evidenceDescriptorKey);
    }

    if (null != targetEvidenceDescriptorDtls
      && 1 == evidenceBrokerConfigDtlslist.dtls
        .size() && evidenceBrokerConfigDtlslist.dtls
          .item(0).autoAcceptInd) {

      EvidenceDescriptorIDAndSynchronizeAction evidenceIDAndAction = new EvidenceDescriptorIDAndSynchronizeAction();

      evidenceIDAndAction.action = SYNCHRONIZATIONACTION.ACCEPT;
      evidenceIDAndAction.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      EvidenceDescriptorIDAndSynchronizeActionList evidenceIDAndActionList = new EvidenceDescriptorIDAndSynchronizeActionList();

      evidenceIDAndActionList.dtlsList.addRef(evidenceIDAndAction);
      processEvidenceHelper
        .autoAcceptEvidenceOnTargetCase(evidenceIDAndActionList);

      // Here activation depends only on autoActivateInd; no informational check is made as in
      // attemptAcceptanceShareEvd.
      if (evidenceBrokerConfigDtlslist.dtls
        .item(0).autoActivateInd) {

        // Activation uses the case of the matched target descriptor, while the new record below
        // takes caseHeaderKey's case, which is the original record's case.
        caseKey.caseID = targetEvidenceDescriptorDtls.caseID;
        EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

        evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
        evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);
        processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
          evidenceDescriptorKeyList);

        wmInstanceDataDtls.wm_instDataID = UniqueID
          .nextUniqueID("DPTICKET");
        wMInstanceDataKey.wm_instDataID = instDataID;

        WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj
          .read(wMInstanceDataKey);

        // set the effective user of
        // this data processing
        // instance to be the userid
        // of the person who entered
        // this occurrence
        wmInstanceDataDtls.enteredByID = maintainDPUserName
          .getEffectiveUserForDP().userName;
        wmInstanceDataDtls.caseID = caseHeaderKey.caseID;
        // Evidence ID and defer-verification flag come from the stored original record, so the new
        // record points at the same external evidence row.
        wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
        wmInstanceDataDtls.deferVerificationInd = wmInstanceDataDtlsOld.deferVerificationInd;
        wmInstanceDataObj.insert(wmInstanceDataDtls);

        // launch the deferred process

        DeferredProcessing deferredProcessingObj = DeferredProcessingFactory
          .newInstance();

        deferredProcessingObj.startProcess(
          "ATTEMPT_ACCEPT_SHARE_EXT_EVD",
          wmInstanceDataDtls.wm_instDataID);

      }
    }
  }

  /**
   * Removal path for external evidence. Configs are found with listSharedTargetEvidences from the
   * source side only, and any non-empty result is enough to continue. The first row's flags decide
   * acceptance and activation.
   */
  @Deprecated
  @SuppressWarnings("boxing")
  @Override
  public void attemptAcceptanceShareExtEvdRm(final long ticketID,
    final long instDataID, final boolean verificationReqd)
    throws AppException, InformationalException {

    WMInstanceData wmInstanceDataObj;

    wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;
    WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    ExternalEvidence externalEvidenceObj = ExternalEvidenceFactory
      .newInstance();
    ExternalEvidenceKey externalEvidenceKey = new ExternalEvidenceKey();

    externalEvidenceKey.externalEvidenceID = wmInstanceDataDtls.evidenceID;

    ExternalEvidenceDtls externalEvidenceDtls = externalEvidenceObj
      .read(externalEvidenceKey);
    SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails = decodeSharedEvidenceDetails(
      externalEvidenceDtls.value);
    // The map must hold an entry for the decoded source type, because getSubTypeID is called on
    // the result without a null check.
    CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap
      .get(sharedEvidenceDescriptorDetails.sourceType);
    ExternalCaseHeaderKey externalCaseHeaderKey = new ExternalCaseHeaderKey();

    // The decoded case ID names an external case header; its sub-type is turned into the config
    // source ID by the map entry.
    externalCaseHeaderKey.externalCaseID = sharedEvidenceDescriptorDetails.details.caseID;
    ExternalCaseHeaderDtls externalCaseHeaderDtls = ExternalCaseHeaderFactory
      .newInstance().read(externalCaseHeaderKey);
    SharedSourceEvidenceAndStatusKey key = new SharedSourceEvidenceAndStatusKey();

    key.sourceID = caseTypeEvidence.getSubTypeID(externalCaseHeaderDtls.caseSubType);
    key.sourceType = sharedEvidenceDescriptorDetails.sourceType;
    key.sourceEvidenceType = sharedEvidenceDescriptorDetails.details.evidenceType;
    key.sourceSystemID = sharedEvidenceDescriptorDetails.sourceSystemID;
    key.recordStatus = RECORDSTATUS.NORMAL;

    EvidenceBrokerConfigDtlsList sharedEvidenceConfigDtlsList = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedTargetEvidences(key);

    // Nothing is done when no sharing config exists for this source.
    if (!sharedEvidenceConfigDtlsList.dtls.isEmpty()) {
      EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

      evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;

      CaseKey caseKey = new CaseKey();

      caseKey.caseID = wmInstanceDataDtls.caseID;

      EvidenceBroker evidenceBroker = EvidenceBrokerFactory.newInstance();

      CaseID caseID = new CaseID();

      caseID.dtls.caseID = caseKey.caseID;
      long evidenceID = 0L;

      IncomingEvidenceAndSourceCaseDetailsList incomingEvidenceList = evidenceBroker
        .listIdenticalIncomingEvidenceWithVerifications(caseID);
      
      EvidenceDescriptorKey incomingEvidenceDescriptorKey = new EvidenceDescriptorKey();

      evidenceDescriptorKey = new EvidenceDescriptorKey();

      for (IncomingEvidenceAndSourceCaseDetails incomingEvidenceAndSourceCaseDetails : incomingEvidenceList.dtls
        .items()) {

        incomingEvidenceDescriptorKey.evidenceDescriptorID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;
        EvidenceDescriptorDtls incomingEvidenceDescriptorDtls = evidenceDescriptorObj
          .read(incomingEvidenceDescriptorKey);
        // Match rule as in the other paths, compared against the decoded source details.
        if (incomingEvidenceAndSourceCaseDetails.sourceCaseID == sharedEvidenceDescriptorDetails.details.caseID
          && incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceType
            .equals(sharedEvidenceDescriptorDetails.details.evidenceType) && incomingEvidenceDescriptorDtls.sharedInstanceID == sharedEvidenceDescriptorDetails.details.sharedInstanceID) {

          evidenceID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;
          break;
        }
      }
      EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

      if (0L != evidenceID) {
        evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
        targetEvidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);
      }

      // no matching incoming evidence on the target case
      if (null == targetEvidenceDescriptorDtls) {
        return;
      }

      // The activation list is built before the acceptance check but is used only when both flags
      // are set.
      EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

      evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);

      // Only the first config row is consulted, whatever the list size; a second row with
      // different flags has no effect.
      if (sharedEvidenceConfigDtlsList.dtls.item(0).autoAcceptInd) {

        EvidenceDescriptorIDAndSynchronizeAction evidenceIDAndAction = new EvidenceDescriptorIDAndSynchronizeAction();

        evidenceIDAndAction.action = SYNCHRONIZATIONACTION.ACCEPT;
        evidenceIDAndAction.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
        EvidenceDescriptorIDAndSynchronizeActionList evidenceIDAndActionList = new EvidenceDescriptorIDAndSynchronizeActionList();

        evidenceIDAndActionList.dtlsList.addRef(evidenceIDAndAction);
        processEvidenceHelper
          .autoAcceptEvidenceOnTargetCase(evidenceIDAndActionList);

        if (sharedEvidenceConfigDtlsList.dtls.item(0).autoActivateInd) {

          // Activation runs on the record's case, the target case whose incoming evidence was
          // scanned.
          processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
            evidenceDescriptorKeyList);
          wmInstanceDataDtls.wm_instDataID = UniqueID
            .nextUniqueID("DPTICKET");
          wMInstanceDataKey.wm_instDataID = instDataID;

          // Re-read by the original ID so the stored evidence ID and defer-verification flag are
          // copied, not the in-memory values.
          WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj
            .read(wMInstanceDataKey);

          // set the effective user of
          // this data processing
          // instance to be the userid
          // of the person who entered
          // this occurrence
          wmInstanceDataDtls.enteredByID = maintainDPUserName
            .getEffectiveUserForDP().userName;
          wmInstanceDataDtls.caseID = wmInstanceDataDtls.caseID;
          wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
          wmInstanceDataDtls.deferVerificationInd = wmInstanceDataDtlsOld.deferVerificationInd;
          wmInstanceDataObj.insert(wmInstanceDataDtls);

          // launch the deferred process

          DeferredProcessing deferredProcessingObj = DeferredProcessingFactory
            .newInstance();

          deferredProcessingObj.startProcess(
            "ATTEMPT_ACCEPT_SHARE_EXT_EVD_REMOVAL",
            wmInstanceDataDtls.wm_instDataID);
        }
      }
    }
  }
  
  /**
   * Removal path for internal evidence. The record's evidenceID is the source descriptor. Configs
   * come from listSharedTargetEvidences keyed on the source identity, type and status, with no
   * target or source system fields. Any non-empty result lets matching proceed.
   */
  @Deprecated
  @Override
  public void attemptAcceptanceShareRemoval(final long ticketID,
    final long instDataID, final boolean verificationReqd)
    throws AppException, InformationalException {

    WMInstanceData wmInstanceDataObj;

    wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;
    WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;
    EvidenceDescriptorDtls evidenceDescriptorDtls = EvidenceDescriptorFactory
      .newInstance().read(evidenceDescriptorKey);

    // Only the source identity is needed here, because the config lookup is keyed from the source
    // side.
    SharedEvidenceSourceTypeAndSourceIDDetails sharedEvidenceSourceTypeAndSourceIDDetails = processEvidenceHelper
      .getSharingSourceTypeAndSourceID(evidenceDescriptorDtls);

    SharedSourceEvidenceAndStatusKey key = new SharedSourceEvidenceAndStatusKey();

    key.sourceID = sharedEvidenceSourceTypeAndSourceIDDetails.sourceID;
    key.sourceType = sharedEvidenceSourceTypeAndSourceIDDetails.sourceType;
    key.sourceEvidenceType = evidenceDescriptorDtls.evidenceType;
    key.recordStatus = RECORDSTATUS.NORMAL;

    EvidenceBrokerConfigDtlsList sharedEvidenceConfigDtlsList = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedTargetEvidences(key);

    // Nothing is done when no sharing config exists for this source.
    if (!sharedEvidenceConfigDtlsList.dtls.isEmpty()) {
      EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();
      CaseKey caseKey = new CaseKey();

      caseKey.caseID = wmInstanceDataDtls.caseID;

      EvidenceBroker evidenceBroker = EvidenceBrokerFactory.newInstance();

      CaseID caseID = new CaseID();

      caseID.dtls.caseID = caseKey.caseID;
      long evidenceID = 0L;

      IncomingEvidenceAndSourceCaseDetailsList incomingEvidenceList = evidenceBroker
        .listIdenticalIncomingEvidenceWithVerifications(caseID);

      EvidenceDescriptorKey incomingEvidenceDescriptorKey = new EvidenceDescriptorKey();

      for (IncomingEvidenceAndSourceCaseDetails incomingEvidenceAndSourceCaseDetails : incomingEvidenceList.dtls
        .items()) {

        incomingEvidenceDescriptorKey.evidenceDescriptorID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;
        EvidenceDescriptorDtls incomingEvidenceDescriptorDtls = evidenceDescriptorObj
          .read(incomingEvidenceDescriptorKey);

        // Match rule as in the other paths: source case, evidence type and shared instance ID must
        // all agree with the source descriptor.
        if (incomingEvidenceAndSourceCaseDetails.sourceCaseID == evidenceDescriptorDtls.caseID
          && incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceType
            .equals(evidenceDescriptorDtls.evidenceType) && incomingEvidenceDescriptorDtls.sharedInstanceID == evidenceDescriptorDtls.sharedInstanceID) {

          evidenceID = incomingEvidenceAndSourceCaseDetails.incomingEvidenceDetails.evidenceDescriptorID;

          break;
        }
      }
      EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

      if (0L != evidenceID) {
        evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
        targetEvidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);
      }

      // no matching incoming evidence on the target case
      if (null == targetEvidenceDescriptorDtls) {
        return;
      }

      // The source key is reused again, now naming the target descriptor, and becomes the single
      // entry of the activation list.
      evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);

      // Only the first config row is consulted, whatever the list size.
      if (sharedEvidenceConfigDtlsList.dtls.item(0).autoAcceptInd) {

        EvidenceDescriptorIDAndSynchronizeAction evidenceIDAndAction = new EvidenceDescriptorIDAndSynchronizeAction();

        evidenceIDAndAction.action = SYNCHRONIZATIONACTION.ACCEPT;
        evidenceIDAndAction.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
        EvidenceDescriptorIDAndSynchronizeActionList evidenceIDAndActionList = new EvidenceDescriptorIDAndSynchronizeActionList();

        evidenceIDAndActionList.dtlsList.addRef(evidenceIDAndAction);
        processEvidenceHelper
          .autoAcceptEvidenceOnTargetCase(evidenceIDAndActionList);

        if (sharedEvidenceConfigDtlsList.dtls.item(0).autoActivateInd) {

          // Activation runs on the record's case, the target case.
          processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
            evidenceDescriptorKeyList);
          wmInstanceDataDtls.wm_instDataID = UniqueID
            .nextUniqueID("DPTICKET");
          wMInstanceDataKey.wm_instDataID = instDataID;

          WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj
            .read(wMInstanceDataKey);

          // set the effective user of
          // this data processing
          // instance to be the userid
          // of the person who entered
          // this occurrence
          wmInstanceDataDtls.enteredByID = maintainDPUserName
            .getEffectiveUserForDP().userName;
          wmInstanceDataDtls.caseID = wmInstanceDataDtls.caseID;
          wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
          wmInstanceDataDtls.deferVerificationInd = wmInstanceDataDtlsOld.deferVerificationInd;
          wmInstanceDataObj.insert(wmInstanceDataDtls);

          // launch the deferred process

          DeferredProcessing deferredProcessingObj = DeferredProcessingFactory
            .newInstance();

          deferredProcessingObj.startProcess(
            "ATTEMPT_ACCEPT_SHARE_EVD_REMOVAL",
            wmInstanceDataDtls.wm_instDataID);
        }
      }
    }
  }

  /**
   * Builds the new-or-updated and removed evidence lists from one datastore entity in the
   * EvidenceSharingData schema, then deletes that entity.
   */
  @Deprecated
  protected ApplyChangesEvidenceLists getEvidenceDescriptorsFromDataStore(
    final long datastoreID) throws AppException, InformationalException {

    // Initialize list
    final ApplyChangesEvidenceLists evidenceLists = new ApplyChangesEvidenceLists();

    // Open datastore object corresponding to schemaName
    Datastore datastoreObj = null;

    try {
      datastoreObj = DatastoreFactory.newInstance()
        .openDatastore("EvidenceSharingData");
    } catch (final NoSuchSchemaException caughtException) {
      // A missing schema is rethrown as an unchecked exception, with the original exception kept
      // as the cause.
      throw new IllegalStateException(caughtException);
    }

    // get entity corresponding to ID
    final Entity evidences = datastoreObj.readEntity(datastoreID);

    // Read from the attributes
    if (null != evidences) {

      // From Attribute newOrUpdatedEvidenceList
      // get value for newOrUpdatedEvidenceList
      StringList newOrUpdatedEvidenceList = StringUtil
        .delimitedText2StringList(evidences
          .getAttribute("newOrUpdatedEvidenceList"), '|');

      // Each item is a descriptor ID in text form. For example, the attribute "101|205" yields
      // keys for descriptors 101 and then 205. A non-numeric item makes Long.valueOf throw
      // NumberFormatException.
      for (String evidenceDescriptor : newOrUpdatedEvidenceList.items()) {
        final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

        evidenceDescriptorKey.evidenceDescriptorID = Long
          .valueOf(evidenceDescriptor);

        // Each ID is read back so the key carries the descriptor's current correction set, related
        // ID and type.
        final EvidenceDescriptorDtls evidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        final EvidenceKey evidenceKey = new EvidenceKey();

        evidenceKey.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        // The key's evidenceID is the descriptor's relatedID, not the descriptor ID itself.
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;
        evidenceLists.newAndUpdateList.dtls.add(evidenceKey);
      }

      StringList removedEvidenceList = StringUtil.delimitedText2StringList(
        evidences
          .getAttribute("removedEvidenceList"),
        '|');

      // Removed IDs are parsed and expanded the same way but go into the remove list.
      for (String evidenceDescriptor : removedEvidenceList.items()) {
        final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

        evidenceDescriptorKey.evidenceDescriptorID = Long
          .valueOf(evidenceDescriptor);
        final EvidenceDescriptorDtls evidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        final EvidenceKey evidenceKey = new EvidenceKey();

        evidenceKey.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;
        evidenceLists.removeList.dtls.add(evidenceKey);
      }

      // Deleted only after both lists are built, so an exception in either loop stops before this
      // call and leaves the entity in place.
      evidences.delete();
    }
    // When no entity is found for the ID, both lists are returned empty.
    return evidenceLists;
  }

  /**
   * Deserializes a SharedEvidenceDescriptorDetails from the blob's bytes with Java serialization,
   * checking each class name in the stream before it is resolved.
   */
  @Deprecated
  public SharedEvidenceDescriptorDetails decodeSharedEvidenceDetails(
    final Blob parameters) throws AppException, InformationalException {

    SharedEvidenceDescriptorDetails result = null;

    try {

      final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
        parameters.copyBytes());
      final ObjectInputStream objectInputStream = new ObjectInputStream(
        byteArrayInputStream) {
        @Override
        protected Class<?> resolveClass(final ObjectStreamClass desc)
          throws IOException, ClassNotFoundException {

          // Each ordinary class descriptor in the stream passes through resolveClass, so the name
          // check applies to the classes of nested fields and arrays as well as to the top object.
          if (!isPermittedSharedEvidenceClass(desc.getName())) {
            // InvalidClassException is an IOException, so a rejected class ends up as the
            // RuntimeException thrown below.
            throw new InvalidClassException(desc.getName(),
              "Unexpected class in shared evidence details");
          }
          return super.resolveClass(desc);
        }
      };

      // reads object graph
      result = (SharedEvidenceDescriptorDetails) objectInputStream.readObject();
      objectInputStream.close();
      return result;
    } catch (final IOException e) {
      // Only the message is kept; the original exception is not attached as the cause.
      throw new RuntimeException(e.getMessage());
    } catch (final ClassNotFoundException cnf) {
      throw new RuntimeException(cnf.getMessage());
    }
  }

  /**
   * Checks a class name as given by ObjectStreamClass.getName. Array prefixes '[' are stripped
   * first. A single remaining letter is a primitive component, and an "L...;" wrapper is unwrapped
   * to the element class. For example, "[[Ljava.lang.String;" becomes "java.lang.String" and
   * passes, and "[I" becomes "I" and passes. Only the norvora., java.lang., java.util. and
   * java.math. prefixes are accepted, compared as plain strings.
   */
  private static boolean isPermittedSharedEvidenceClass(
    final String className) {

    String name = className;

    while (name.startsWith("[")) {
      name = name.substring(1);
    }
    if (name.length() == 1) {
      // primitive array component
      return true;
    }
    if (name.startsWith("L") && name.endsWith(";")) {
      name = name.substring(1, name.length() - 1);
    }
    // The check is a plain prefix match on the unwrapped name, so classes in sub-packages, for
    // example java.util.concurrent, also pass.
    return name.startsWith("norvora.") || name.startsWith("java.lang.")
      || name.startsWith("java.util.") || name.startsWith("java.math.");
  }
}
// END, Deprecated Code
// __________________________________________________________________________
