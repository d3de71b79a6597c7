/*
 * Deferred-processing handlers look for an in-edit copy of shared evidence on a target case and,
 * when broker configuration allows it, hand that copy to ProcessEvidenceHelper for
 * auto-activation. Each handler reads a workflow instance-data row by instDataID to get the target
 * caseID and an evidence ID, builds a sharing-config key from source and target type and ID, and
 * queries EvidenceBrokerConfigAdmin. The in-edit copy is found by scanning in-edit descriptors on
 * the target case for the same evidence type, source case and shared instance. The bulk handler
 * loads descriptor IDs from a datastore entity, queues each qualifying target in the instance
 * field bulkevidenceDescriptorKeyList through activateBulkEvidenceOnTargetCases, and activates the
 * whole queue in one call. The external-evidence handlers first deserialize a
 * SharedEvidenceDescriptorDetails from a blob, and they accept only class names that pass
 * isSharedEvidenceClass.
 */
package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ExternalCaseHeaderFactory;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.impl.MaintainDPUserName;
import norvora.core.intf.WMInstanceData;
import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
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
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerConfigAdminFactory;
import norvora.evidencebroker.sl.fact.ExternalEvidenceFactory;
import norvora.evidencebroker.sl.intf.ExternalEvidence;
import norvora.evidencebroker.sl.struct.ExternalEvidenceDtls;
import norvora.evidencebroker.sl.struct.ExternalEvidenceKey;
import norvora.evidencebroker.sl.struct.SharedEvidenceSourceTypeAndSourceIDDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.type.Blob;
import norvora.util.type.StringList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.Map;

/**
 * Deferred processing that attempts to auto-activate shared evidence on
 * target cases.
 */

@Deprecated
public class EBAttemptActivationDP extends
  norvora.evidencebroker.sl.base.EBAttemptActivationDP {

  /**
   * Supplies the sharing source and target type and ID, the applicable configs, the informational
   * check and the final auto-activation call. The constructor's injectMembers fills it, so it is
   * null until the constructor body has run.
   */
  @Deprecated
  @Inject
  protected ProcessEvidenceHelper processEvidenceHelper;

  /**
   * A single descriptor entity handle, created when the object is built. Every in-edit search,
   * most descriptor reads and getEvidenceDescriptorsFromDataStore use it.
   */
  @Deprecated
  EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory
    .newInstance();

  /**
   * Collects target descriptor keys across all activateBulkEvidenceOnTargetCases calls of one
   * attemptActivationShareBulk run. It is instance state and is cleared at the start of each run,
   * so bulk runs on one object must not overlap.
   */
  @Deprecated
  private final EvidenceDescriptorKeyList bulkevidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

  /**
   * Maps a sharing source type code to the CaseTypeEvidence that attemptActivationShareExtEvdRm
   * uses to turn an external case sub-type into a source ID.
   */
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  @Inject
  protected MaintainDPUserName maintainDPUserName;

  @Deprecated
  public EBAttemptActivationDP(){
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Loads the new, updated and removed descriptor lists stored under the instance data's
   * evidenceID and checks each entry against the target case. It then activates all queued in-edit
   * targets with a single autoActivateEvidenceOnTargetCase call.
   */
  @Override
  @Deprecated
  public void attemptActivationShareBulk(long ticketID, long instDataID,
    boolean flag) throws AppException,
    InformationalException {

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory
      .newInstance();

    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    // For this handler the row's evidenceID field is read as a datastore entity ID rather than as
    // a descriptor ID.
    wMInstanceDataKey.wm_instDataID = instDataID;
    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);
    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = wmInstanceDataDtls.caseID;
    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    // get the evidence descriptors from data store
    final ApplyChangesEvidenceLists evidenceList = getEvidenceDescriptorsFromDataStore(wmInstanceDataDtls.evidenceID);

    EvidenceDescriptorDtls evidenceDescriptorDtls = null;
    EvidenceBrokerConfigDtlsList ebConfigDtlsList = null;
    // This must be emptied before the loops because the list is an instance field that
    // activateBulkEvidenceOnTargetCases fills. Without the clear, keys left by an earlier run on
    // the same object would be activated again.
    bulkevidenceDescriptorKeyList.dtls.clear();

    /*
     * Process new and removed evidence lists.
     */
    for (final EvidenceKey evidenceKey : evidenceList.newAndUpdateList.dtls) {
      // One key object serves every entry, and activateBulkEvidenceOnTargetCases also overwrites
      // it, so its ID must be set again here before each read and config lookup.
      evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;
      // A fresh descriptor handle is made for each read here, whereas
      // activateBulkEvidenceOnTargetCases reads through the shared evidenceDescriptorObj.
      evidenceDescriptorDtls = EvidenceDescriptorFactory.newInstance()
        .read(evidenceDescriptorKey);
      ebConfigDtlsList = processEvidenceHelper
        .getApplicableEBConfigList(evidenceDescriptorKey,
          "AUTO_ACTIVATION");

      activateBulkEvidenceOnTargetCases(evidenceDescriptorKey,
        evidenceDescriptorDtls, ebConfigDtlsList, wmInstanceDataDtls.caseID);
    }

    // Removed descriptors take the same path as new and updated ones, so a removal also looks for
    // a matching in-edit copy on the target case and can queue it.
    for (final EvidenceKey evidenceKey : evidenceList.removeList.dtls) {
      evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;
      evidenceDescriptorDtls = EvidenceDescriptorFactory.newInstance()
        .read(evidenceDescriptorKey);
      ebConfigDtlsList = processEvidenceHelper
        .getApplicableEBConfigList(evidenceDescriptorKey,
          "AUTO_ACTIVATION");

      activateBulkEvidenceOnTargetCases(evidenceDescriptorKey,
        evidenceDescriptorDtls, ebConfigDtlsList, wmInstanceDataDtls.caseID);
    }

    // This runs once after both loops. If no descriptor qualified, the list passed is empty.
    processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
      bulkevidenceDescriptorKeyList);
  }

  /**
   * This method obtains from the EvidencebrokerConfig List whether the
   * Evidence has auto activate as Y and validate all the Informationals and
   * list all the evidences to be auto activated.
   *
   * @param evidenceDescriptorKey
   * @param evidenceDescriptorDtls
   * @param ebConfigDtlsList
   * @param caseID
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected void activateBulkEvidenceOnTargetCases(
    final EvidenceDescriptorKey evidenceDescriptorKey,
    final EvidenceDescriptorDtls evidenceDescriptorDtls,
    final EvidenceBrokerConfigDtlsList ebConfigDtlsList, final long caseID)
    throws AppException, InformationalException {
    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = caseID;

    // Reading the target case header lets the helper express the target as a type and ID pair, the
    // same form that is used for the source.
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseID;

    // step 0: determine target type and target id
    final SharedEvidenceSourceTypeAndSourceIDDetails targetTypeAndTargetID = processEvidenceHelper
      .getSharingTargetTypeAndTargetID(CaseHeaderFactory.newInstance()
        .read(caseHeaderKey));

    // step 1: determine source type and source id
    final SharedEvidenceSourceTypeAndSourceIDDetails sourceTypeAndSourceID = processEvidenceHelper
      .getSharingSourceTypeAndSourceID(evidenceDescriptorDtls);

    // step 2: determine if we're configured to share this evidence type
    final EvidenceSharingConfigKey key = new EvidenceSharingConfigKey();

    // The share type is IDENTICAL and both the source and target evidence types are this
    // descriptor's type, so only configs that copy this evidence type onto itself are returned.
    key.recordStatus = RECORDSTATUS.NORMAL;
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    key.sourceEvidenceType = evidenceDescriptorDtls.evidenceType;
    key.sourceID = sourceTypeAndSourceID.sourceID;
    key.sourceType = sourceTypeAndSourceID.sourceType;
    // The target details reuse the sourceID and sourceType field names of the shared struct, so
    // these values describe the target case, not the source.
    key.targetID = targetTypeAndTargetID.sourceID;
    key.targetType = targetTypeAndTargetID.sourceType;
    key.targetEvidenceType = evidenceDescriptorDtls.evidenceType;

    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlslist = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedSourceAndTargetEvidences(key);

    final CaseIDAndStatusKey caseIDAndStatusKey = new CaseIDAndStatusKey();
    caseIDAndStatusKey.caseID = caseKey.caseID;
    // Only descriptors in edit on the target case are candidates. Copies that are already active
    // there are never picked up.
    caseIDAndStatusKey.statusCode = EVIDENCEDESCRIPTORSTATUS.INEDIT;
    // Zero means that no in-edit match was found. The test below relies on real descriptor IDs
    // being non-zero.
    long evidenceID = 0;

    // inEditList is the list of in-edit evidences on target case
    final EvidenceDescriptorDtlsList inEditList = evidenceDescriptorObj
      .searchByCaseIDAndStatus(caseIDAndStatusKey);

    for (final EvidenceDescriptorDtls dtls : inEditList.dtls) {

      // This overwrites the caller's key object. attemptActivationShareBulk sets the ID again
      // before its next use, so the caller sees no stale value.
      evidenceDescriptorKey.evidenceDescriptorID = dtls.evidenceDescriptorID;
      final EvidenceDescriptorDtls targetEvidenceDescriptorIDdetails = evidenceDescriptorObj
        .read(evidenceDescriptorKey);

      // A candidate matches when it has the same evidence type, its sourceCaseID equals the source
      // descriptor's caseID, and its sharedInstanceID is the same. The loop stops at the first
      // match in search order, so any later duplicates are ignored.
      if (targetEvidenceDescriptorIDdetails.evidenceType
        .equals(evidenceDescriptorDtls.evidenceType)
        && targetEvidenceDescriptorIDdetails.sourceCaseID == evidenceDescriptorDtls.caseID
        && targetEvidenceDescriptorIDdetails.sharedInstanceID == evidenceDescriptorDtls.sharedInstanceID) {
        evidenceID = targetEvidenceDescriptorIDdetails.evidenceDescriptorID;
        break;
      }
    }

    EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

    // The matched descriptor is read again by ID; when evidenceID stayed 0, the target details
    // remain null and nothing is queued.
    if (0 != evidenceID) {
      evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
      targetEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(evidenceDescriptorKey);
    }

    // The target is queued only when a copy exists, exactly one config matched, that config has
    // autoActivateInd set, and the informational check did not fail. If two configs match, the
    // size is 2, so the copy stays in edit even when both configs allow auto-activation.
    if (null != targetEvidenceDescriptorDtls
      && 1 == evidenceBrokerConfigDtlslist.dtls.size()
      && evidenceBrokerConfigDtlslist.dtls.item(0).autoActivateInd
      && !processEvidenceHelper.checkForInformationals().failed) {

      // A new key is needed because the list keeps references. Adding the shared
      // evidenceDescriptorKey would leave every queued entry pointing at whatever ID that object
      // was given last.
      final EvidenceDescriptorKey finalevidenceDescriptorKey = new EvidenceDescriptorKey();

      finalevidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      bulkevidenceDescriptorKeyList.dtls.add(finalevidenceDescriptorKey);

    }
  }

  /**
   * This is the single-evidence form of the bulk path. A qualifying target copy is activated at
   * once instead of being queued in the instance list, so it does not touch
   * bulkevidenceDescriptorKeyList.
   */
  @Override
  @Deprecated
  public void attemptActivationShareEvd(long ticketID, long instDataID,
    boolean flag) throws AppException,
    InformationalException {

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory
      .newInstance();

    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    // Here the row's evidenceID is an evidence descriptor ID, unlike in the bulk handler, where
    // the same field names a datastore entity.
    wMInstanceDataKey.wm_instDataID = instDataID;
    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;
    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = wmInstanceDataDtls.caseID;
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = wmInstanceDataDtls.caseID;
    final EvidenceDescriptorDtls evidenceDescriptorDtls = evidenceDescriptorObj
      .read(evidenceDescriptorKey);

    // step 0: determine target type and target id
    final SharedEvidenceSourceTypeAndSourceIDDetails targetTypeAndTargetID = processEvidenceHelper
      .getSharingTargetTypeAndTargetID(CaseHeaderFactory.newInstance()
        .read(caseHeaderKey));

    // step 1: determine source type and source id
    final SharedEvidenceSourceTypeAndSourceIDDetails sourceTypeAndSourceID = processEvidenceHelper
      .getSharingSourceTypeAndSourceID(evidenceDescriptorDtls);

    // step 2: determine if we're configured to share this evidence type
    final EvidenceSharingConfigKey key = new EvidenceSharingConfigKey();

    key.recordStatus = RECORDSTATUS.NORMAL;
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    key.sourceEvidenceType = evidenceDescriptorDtls.evidenceType;
    key.sourceID = sourceTypeAndSourceID.sourceID;
    key.sourceType = sourceTypeAndSourceID.sourceType;
    key.targetID = targetTypeAndTargetID.sourceID;
    key.targetType = targetTypeAndTargetID.sourceType;
    key.targetEvidenceType = evidenceDescriptorDtls.evidenceType;

    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlslist = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedSourceAndTargetEvidences(key);

    final CaseIDAndStatusKey caseIDAndStatusKey = new CaseIDAndStatusKey();
    caseIDAndStatusKey.caseID = caseKey.caseID;
    caseIDAndStatusKey.statusCode = EVIDENCEDESCRIPTORSTATUS.INEDIT;
    long evidenceID = 0;

    // inEditList is the list of in-edit evidences on target case
    final EvidenceDescriptorDtlsList inEditList = evidenceDescriptorObj
      .searchByCaseIDAndStatus(caseIDAndStatusKey);

    for (final EvidenceDescriptorDtls dtls : inEditList.dtls) {

      evidenceDescriptorKey.evidenceDescriptorID = dtls.evidenceDescriptorID;
      final EvidenceDescriptorDtls targetEvidenceDescriptorIDdetails = evidenceDescriptorObj
        .read(evidenceDescriptorKey);

      if (targetEvidenceDescriptorIDdetails.evidenceType
        .equals(evidenceDescriptorDtls.evidenceType)
        && targetEvidenceDescriptorIDdetails.sourceCaseID == evidenceDescriptorDtls.caseID
        && targetEvidenceDescriptorIDdetails.sharedInstanceID == evidenceDescriptorDtls.sharedInstanceID) {
        evidenceID = targetEvidenceDescriptorIDdetails.evidenceDescriptorID;
        break;
      }
    }

    EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

    if (0 != evidenceID) {
      evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
      targetEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(evidenceDescriptorKey);
    }

    // This uses the same four-part gate as the bulk path: an existing in-edit copy, exactly one
    // config, autoActivateInd set, and a passing informational check.
    if (null != targetEvidenceDescriptorDtls
      && 1 == evidenceBrokerConfigDtlslist.dtls.size()
      && evidenceBrokerConfigDtlslist.dtls.item(0).autoActivateInd
      && !processEvidenceHelper.checkForInformationals().failed) {

      final EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

      // Reusing the shared key object is possible because this list holds one entry and the key is
      // not changed again before activation.
      evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);

      processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
        evidenceDescriptorKeyList);
    }
  }

  /**
   * Handles evidence shared from an external system. The row's evidenceID is an ExternalEvidence
   * ID whose value blob is decoded. The decoded details supply the source type, source ID, source
   * system and the evidence fields used for matching.
   */
  @Override
  @Deprecated
  public void attemptActivationShareExtEvd(long ticketID, long instDataID,
    boolean flag) throws AppException,
    InformationalException {

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory
      .newInstance();

    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;
    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;
    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = wmInstanceDataDtls.caseID;
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = wmInstanceDataDtls.caseID;

    final ExternalEvidence externalEvidenceObj = ExternalEvidenceFactory
      .newInstance();

    final ExternalEvidenceKey externalEvidenceKey = new ExternalEvidenceKey();

    // The same evidenceID field is read as an external evidence ID in this handler.
    externalEvidenceKey.externalEvidenceID = wmInstanceDataDtls.evidenceID;

    final ExternalEvidenceDtls externalEvidenceDtls = externalEvidenceObj
      .read(externalEvidenceKey);

    // If the blob names a class that isSharedEvidenceClass rejects, or cannot be read, decoding
    // ends in a RuntimeException before any config is looked up.
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails = decodeSharedEvidenceDetails(externalEvidenceDtls.value);

    // step 0: determine target type and target id
    final SharedEvidenceSourceTypeAndSourceIDDetails targetTypeAndTargetID = processEvidenceHelper
      .getSharingTargetTypeAndTargetID(CaseHeaderFactory.newInstance()
        .read(caseHeaderKey));

    // step 1: determine source type and source id
    // nothing to be done here as we're getting source type and id from
    // the decoded shared evidence details
    // step 2: determine if we're configured to share this evidence type
    final EvidenceSharingConfigKey key = new EvidenceSharingConfigKey();

    key.recordStatus = RECORDSTATUS.NORMAL;
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    key.sourceEvidenceType = sharedEvidenceDescriptorDetails.details.evidenceType;
    key.sourceID = sharedEvidenceDescriptorDetails.sourceID;
    key.sourceType = sharedEvidenceDescriptorDetails.sourceType;
    key.targetID = targetTypeAndTargetID.sourceID;
    key.targetType = targetTypeAndTargetID.sourceType;
    // Only the external paths set sourceSystemID, which limits the configs to those for the
    // sending system.
    key.sourceSystemID = sharedEvidenceDescriptorDetails.sourceSystemID;
    key.targetEvidenceType = sharedEvidenceDescriptorDetails.details.evidenceType;

    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlslist = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedSourceAndTargetEvidences(key);
    // inEditList is the list of in-edit evidences on target case
    final CaseIDAndStatusKey caseIDAndStatusKey = new CaseIDAndStatusKey();
    caseIDAndStatusKey.caseID = caseKey.caseID;
    caseIDAndStatusKey.statusCode = EVIDENCEDESCRIPTORSTATUS.INEDIT;
    long evidenceID = 0;

    final EvidenceDescriptorDtlsList inEditList = evidenceDescriptorObj
      .searchByCaseIDAndStatus(caseIDAndStatusKey);

    for (final EvidenceDescriptorDtls dtls : inEditList.dtls) {

      evidenceDescriptorKey.evidenceDescriptorID = dtls.evidenceDescriptorID;
      final EvidenceDescriptorDtls targetEvidenceDescriptorIDdetails = evidenceDescriptorObj
        .read(evidenceDescriptorKey);

      // Matching uses the decoded details, so the source case and shared instance compared here
      // come from the blob, not from a local descriptor.
      if (targetEvidenceDescriptorIDdetails.evidenceType
        .equals(sharedEvidenceDescriptorDetails.details.evidenceType)
        && targetEvidenceDescriptorIDdetails.sourceCaseID == sharedEvidenceDescriptorDetails.details.caseID
        && targetEvidenceDescriptorIDdetails.sharedInstanceID == sharedEvidenceDescriptorDetails.details.sharedInstanceID) {
        evidenceID = targetEvidenceDescriptorIDdetails.evidenceDescriptorID;
        break;
      }
    }

    EvidenceDescriptorDtls targetEvidenceDescriptorDtls = null;

    if (0 != evidenceID) {
      evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
      targetEvidenceDescriptorDtls = evidenceDescriptorObj
        .read(evidenceDescriptorKey);
    }

    // Unlike the internal handlers, this path makes no informational check. It still requires
    // exactly one config with autoActivateInd set.
    if (null != targetEvidenceDescriptorDtls
      && 1 == evidenceBrokerConfigDtlslist.dtls.size()
      && evidenceBrokerConfigDtlslist.dtls.item(0).autoActivateInd) {

      // Activation uses the target descriptor's own caseID instead of the case from the instance
      // data row.
      caseKey.caseID = targetEvidenceDescriptorDtls.caseID;
      final EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

      evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
      evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);
      processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
        evidenceDescriptorKeyList);

    }

  }

  /**
   * Handles the removal of externally shared evidence. The source ID comes from the external
   * case's sub-type, mapped through caseTypeEvidenceMap. Any non-empty list of target configs for
   * that source lets a matching in-edit copy be activated, and neither autoActivateInd nor
   * informationals are checked.
   */
  @Override
  @Deprecated
  public void attemptActivationShareExtEvdRm(long ticketID, long instDataID,
    boolean flag) throws AppException,
    InformationalException {

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory
      .newInstance();

    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;
    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    final ExternalEvidence externalEvidenceObj = ExternalEvidenceFactory
      .newInstance();
    final ExternalEvidenceKey externalEvidenceKey = new ExternalEvidenceKey();

    externalEvidenceKey.externalEvidenceID = wmInstanceDataDtls.evidenceID;

    final ExternalEvidenceDtls externalEvidenceDtls = externalEvidenceObj
      .read(externalEvidenceKey);

    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails = decodeSharedEvidenceDetails(externalEvidenceDtls.value);

    // step 0: determine target type and target id
    // nothing to be done here as we're getting the target case from
    // wmInstance
    final CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap
      .get(sharedEvidenceDescriptorDetails.sourceType);

    final ExternalCaseHeaderKey externalCaseHeaderKey = new ExternalCaseHeaderKey();

    // The case ID carried in the decoded details is read here as an external case ID. The match
    // loop below compares the same value with each candidate's sourceCaseID.
    externalCaseHeaderKey.externalCaseID = sharedEvidenceDescriptorDetails.details.caseID;
    final ExternalCaseHeaderDtls externalCaseHeaderDtls = ExternalCaseHeaderFactory
      .newInstance().read(externalCaseHeaderKey);

    // step 1: determine source type and source id
    // step 2: determine if we're configured to share this evidence type

    final SharedSourceEvidenceAndStatusKey key = new SharedSourceEvidenceAndStatusKey();
    // caseTypeEvidenceMap must hold an entry for the decoded source type. Otherwise get returns
    // null, and the getSubTypeID call on it throws NullPointerException.
    key.sourceID = caseTypeEvidence.getSubTypeID(externalCaseHeaderDtls.caseSubType);
    key.sourceType = sharedEvidenceDescriptorDetails.sourceType;
    key.sourceEvidenceType = sharedEvidenceDescriptorDetails.details.evidenceType;
    key.sourceSystemID = sharedEvidenceDescriptorDetails.sourceSystemID;
    key.recordStatus = RECORDSTATUS.NORMAL;

    final EvidenceBrokerConfigDtlsList sharedEvidenceConfigDtlsList = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedTargetEvidences(key);

    // Any count of matching configs from one upward lets processing go on. An empty list ends the
    // handler with no change.
    if (!sharedEvidenceConfigDtlsList.dtls.isEmpty()) {

      final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
      // This first ID is an external evidence ID. Each in-edit ID replaces it in the loop before
      // any read uses the key.
      evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;
      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = wmInstanceDataDtls.caseID;

      // inEditList is the list of in-edit evidences on target case
      final CaseIDAndStatusKey caseIDAndStatusKey = new CaseIDAndStatusKey();
      caseIDAndStatusKey.caseID = caseKey.caseID;
      caseIDAndStatusKey.statusCode = EVIDENCEDESCRIPTORSTATUS.INEDIT;
      long evidenceID = 0;

      final EvidenceDescriptorDtlsList inEditList = evidenceDescriptorObj
        .searchByCaseIDAndStatus(caseIDAndStatusKey);

      for (final EvidenceDescriptorDtls dtls : inEditList.dtls) {
        evidenceDescriptorKey.evidenceDescriptorID = dtls.evidenceDescriptorID;
        final EvidenceDescriptorDtls targetEvidenceDescriptorIDdetails = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        if (targetEvidenceDescriptorIDdetails.evidenceType
          .equals(sharedEvidenceDescriptorDetails.details.evidenceType)
          && targetEvidenceDescriptorIDdetails.sourceCaseID == sharedEvidenceDescriptorDetails.details.caseID
          && targetEvidenceDescriptorIDdetails.sharedInstanceID == sharedEvidenceDescriptorDetails.details.sharedInstanceID) {
          evidenceID = targetEvidenceDescriptorIDdetails.evidenceDescriptorID;
          break;
        }
      }

      if (0 != evidenceID) {
        evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
        final EvidenceDescriptorDtls targetEvidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        final EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();

        evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
        evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);

        processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
          evidenceDescriptorKeyList);
      }

    }
  }

  /**
   * This method attempts activation on the target case for the removal of
   * shared evidence.
   */
  @Override
  @Deprecated
  public void attemptActivationShareRemoval(long ticketID, long instDataID,
    boolean flag) throws AppException,
    InformationalException {

    // Only the informational-free gate of a non-empty target config list applies here, as in the
    // external removal handler.
    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory
      .newInstance();

    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;
    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wMInstanceDataKey);

    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    // Here evidenceID names the source descriptor being removed. It is read to get its type, case
    // and shared instance for the config key and the match.
    evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;
    final EvidenceDescriptorDtls evidenceDescriptorDtls = EvidenceDescriptorFactory
      .newInstance().read(evidenceDescriptorKey);

    final SharedEvidenceSourceTypeAndSourceIDDetails sharedEvidenceSourceTypeAndSourceIDDetails = processEvidenceHelper
      .getSharingSourceTypeAndSourceID(evidenceDescriptorDtls);

    /*
     * rather than reading all source-target configs, we will look for
     * targets where the source matches the one associated with this
     * evidence producing target configs that match both source and target
     * criteria
     */
    final SharedSourceEvidenceAndStatusKey key = new SharedSourceEvidenceAndStatusKey();
    // The lookup is keyed by source only, so every configured target for this source and evidence
    // type counts, whatever the target case type.
    key.sourceID = sharedEvidenceSourceTypeAndSourceIDDetails.sourceID;
    key.sourceType = sharedEvidenceSourceTypeAndSourceIDDetails.sourceType;
    key.sourceEvidenceType = evidenceDescriptorDtls.evidenceType;
    key.recordStatus = RECORDSTATUS.NORMAL;

    final EvidenceBrokerConfigDtlsList sharedEvidenceConfigDtlsList = EvidenceBrokerConfigAdminFactory
      .newInstance().listSharedTargetEvidences(key);

    // A non-empty config list is the only gate in this path. autoActivateInd and the informational
    // check are not consulted.
    if (!sharedEvidenceConfigDtlsList.dtls.isEmpty()) {

      final EvidenceDescriptorKeyList evidenceDescriptorKeyList = new EvidenceDescriptorKeyList();
      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = wmInstanceDataDtls.caseID;

      // inEditList is the list of in-edit evidences on target case
      final CaseIDAndStatusKey caseIDAndStatusKey = new CaseIDAndStatusKey();
      caseIDAndStatusKey.caseID = caseKey.caseID;
      caseIDAndStatusKey.statusCode = EVIDENCEDESCRIPTORSTATUS.INEDIT;
      long evidenceID = 0;

      final EvidenceDescriptorDtlsList inEditList = evidenceDescriptorObj
        .searchByCaseIDAndStatus(caseIDAndStatusKey);

      for (final EvidenceDescriptorDtls dtls : inEditList.dtls) {
        evidenceDescriptorKey.evidenceDescriptorID = dtls.evidenceDescriptorID;
        final EvidenceDescriptorDtls targetEvidenceDescriptorIDdetails = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        // This uses the same three-field match as the other handlers, comparing against the
        // removed source descriptor's type, case and shared instance.
        if (targetEvidenceDescriptorIDdetails.evidenceType
          .equals(evidenceDescriptorDtls.evidenceType)
          && targetEvidenceDescriptorIDdetails.sourceCaseID == evidenceDescriptorDtls.caseID
          && targetEvidenceDescriptorIDdetails.sharedInstanceID == evidenceDescriptorDtls.sharedInstanceID) {
          evidenceID = targetEvidenceDescriptorIDdetails.evidenceDescriptorID;
          break;
        }
      }

      if (0 != evidenceID) {
        evidenceDescriptorKey.evidenceDescriptorID = evidenceID;
        final EvidenceDescriptorDtls targetEvidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;
        evidenceDescriptorKeyList.dtls.add(evidenceDescriptorKey);

        processEvidenceHelper.autoActivateEvidenceOnTargetCase(caseKey,
          evidenceDescriptorKeyList);
      }

    }

  }

  /**
   * This method fetches the evidenceDescriptor details in data store.
   *
   * @param datastoreID
   *          Unique identifier in data store.
   * @return evidenceDescriptors from data store.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected ApplyChangesEvidenceLists getEvidenceDescriptorsFromDataStore(
    final long datastoreID)
    throws AppException, InformationalException {

    // Both lists start empty and are returned empty when no entity exists for datastoreID.
    final ApplyChangesEvidenceLists evidenceLists = new ApplyChangesEvidenceLists();

    Datastore datastoreObj = null;

    // A missing EvidenceSharingData schema counts as a setup error, so the checked exception is
    // rethrown unchecked.
    try {
      datastoreObj = DatastoreFactory.newInstance().openDatastore(
        "EvidenceSharingData");
    } catch (final NoSuchSchemaException e) {
      throw new IllegalStateException(e);
    }
    final Entity evidences = datastoreObj.readEntity(datastoreID);

    if (null != evidences) {

      // The attribute holds '|'-separated descriptor IDs: for example, "101|205" becomes keys for
      // descriptors 101 and 205. Each part must parse as a long, or Long.valueOf throws
      // NumberFormatException.
      final StringList newOrUpdatedEvidenceList = StringUtil
        .delimitedText2StringList(evidences
          .getAttribute("newOrUpdatedEvidenceList"),
          '|');

      for (final String evidenceDescriptor : newOrUpdatedEvidenceList
        .items()) {

        final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID = Long
          .valueOf(evidenceDescriptor);
        final EvidenceDescriptorDtls evidenceDescriptorDtls = evidenceDescriptorObj
          .read(evidenceDescriptorKey);

        final EvidenceKey evidenceKey = new EvidenceKey();
        evidenceKey.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        // evidenceID takes the descriptor's relatedID rather than the descriptor ID, which is
        // stored separately just above.
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

        evidenceLists.newAndUpdateList.dtls.add(evidenceKey);
      }

      // Removed IDs are parsed the same way and go to removeList, which the bulk handler walks
      // after newAndUpdateList.
      final StringList removedEvidenceList = StringUtil
        .delimitedText2StringList(
          evidences
            .getAttribute("removedEvidenceList"),
          '|');

      for (final String evidenceDescriptor : removedEvidenceList
        .items()) {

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
      // The entity is deleted only after both lists are built, so each stored batch is consumed
      // once, and a later call with the same ID returns empty lists. If a read above throws, the
      // delete is not reached and the entity stays.
      evidences.delete();

    }

    return evidenceLists;

  }

  /**
   * This method decodes shared evidence details.
   *
   * @param evidenceDescriptorDetails
   *          evidence descriptor details in blob
   * @return evidence descriptor details
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  public SharedEvidenceDescriptorDetails decodeSharedEvidenceDetails(
    final Blob evidenceDescriptorDetails) throws AppException,
    InformationalException {

    // result stays null only if readObject itself returns null, because every failure path throws
    // instead.
    SharedEvidenceDescriptorDetails result = null;

    try {
      final ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
        evidenceDescriptorDetails.copyBytes());

      // resolveClass is called for each class descriptor in the stream, including field types and
      // array types, before that class is loaded. A rejected name therefore stops the whole
      // readObject call.
      final ObjectInputStream objectInputStream = new ObjectInputStream(
        byteArrayInputStream) {
        @Override
        protected Class<?> resolveClass(final ObjectStreamClass desc)
          throws IOException, ClassNotFoundException {
          // Throwing here aborts deserialization. Returning normally lets the default stream logic
          // resolve the class.
          if (!isSharedEvidenceClass(desc.getName())) {
            throw new InvalidClassException(desc.getName(),
              "Unexpected class in shared evidence details");
          }
          return super.resolveClass(desc);
        }
      };

      // A stream whose top object is any other accepted type fails here with ClassCastException.
      result = (SharedEvidenceDescriptorDetails) objectInputStream
        .readObject();
      objectInputStream.close();

    } catch (final IOException e) {
      // An InvalidClassException from the name filter is an IOException and lands here. Only its
      // message text is carried into the RuntimeException.
      throw new RuntimeException(e.getMessage());
    } catch (final ClassNotFoundException cnf) {
      throw new RuntimeException(cnf.getMessage());
    }

    return result;

  }

  /**
   * Accepts a class name only if it falls under the norvora., java.lang., java.util. or java.math.
   * prefixes, after stripping array wrapping. For example "[[Ljava.lang.String;" loses both '['
   * and then the "L...;" wrapper to become "java.lang.String", which passes. "[I" reduces to the
   * single letter "I" and is accepted as a primitive array.
   */
  private static boolean isSharedEvidenceClass(final String className) {
    String name = className;
    // Whether the name was an array is recorded before stripping, so the "L...;" unwrap applies
    // only to array descriptors. A plain name is compared exactly as given.
    final boolean isArray = name.startsWith("[");
    while (name.startsWith("[")) {
      name = name.substring(1);
    }
    if (isArray) {
      // After the brackets are stripped, a length of one can only be a primitive type code. For
      // example, "[[J" reduces to "J".
      if (name.length() == 1) {
        // primitive array component
        return true;
      }
      // For example, "[Ljava.io.File;" becomes "java.io.File", which is rejected because java.io.
      // is not among the listed prefixes.
      if (name.startsWith("L") && name.endsWith(";")) {
        name = name.substring(1, name.length() - 1);
      }
    }
    // This is a prefix test only, so every sub-package beneath these prefixes is accepted as well.
    return name.startsWith("norvora.") || name.startsWith("java.lang.")
      || name.startsWith("java.util.") || name.startsWith("java.math.");
  }

}
