package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.impl.EnvVars;
import norvora.core.impl.MaintainDPUserName;
import norvora.core.intf.WMInstanceData;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderDtlsList;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.datastore.impl.Datastore;
import norvora.datastore.impl.DatastoreFactory;
import norvora.datastore.impl.Entity;
import norvora.datastore.impl.NoSuchSchemaException;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.intf.DeferredProcessing;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.type.StringList;
import norvora.util.type.UniqueID;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * This is the class for Deprecated methods from
 * EvidenceBrokerOnlyDP.
 *
 */
@Deprecated
public abstract class EvidenceBrokerOnlyDP extends
  norvora.evidencebroker.sl.base.EvidenceBrokerOnlyDP {

  /**
   * Created and initialised in the constructor. Every share method delegates its main work to this
   * template before it runs the acceptance check and any deferred fan-out.
   */
  private final EvidenceBrokerDPTemplate evidenceBrokerDPTemplate;

  /**
   * Hook used to check acceptance failures and generate tasks.
   */
  @Deprecated
  @Inject
  protected EvidenceBrokerTaskStrategyHook evidenceBrokerTaskStrategyHook;

  /**
   * Helper used to find applicable configurations and target cases.
   */
  @Deprecated
  @Inject
  protected ProcessEvidenceHelper processEvidenceHelper;

  /**
   * Provides the effective user for deferred processing.
   */
  @Inject
  protected MaintainDPUserName maintainDPUserName;

  /**
   * Constructor to initialize the 'Indirections' component of evidence broker.
   */
  @Deprecated
  public EvidenceBrokerOnlyDP() {

    // Member injection runs between creating the template and calling init on it, so this object's
    // injected fields are already set when init runs.
    evidenceBrokerDPTemplate = new EvidenceBrokerDPTemplate();

    // When creating new evidence objects (or if upgrading existing evidence
    // objects to start using the template), inject the objects into the
    // constructor.
    GuiceWrapper.getInjector().injectMembers(this);

    // Call init method on the template
    evidenceBrokerDPTemplate.init(
      "norvora.evidencebroker.sl.impl.EvidenceBrokerDP", false, false);
  }

  /**
   * This is the implementation of the evidence
   * broker ONLY share (i.e. just acceptance)
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public void shareEvidence(final long ticketID, final long instDataID,
    final boolean standAloneInd) throws AppException, InformationalException {

    // The order matters here. The template share runs first, then the acceptance-failure check for
    // this instance row, then the per-case fan-out, which reads the same instance row again by its
    // ID.
    evidenceBrokerDPTemplate.shareEvidence(ticketID, instDataID, standAloneInd);

    // The name passed identifies this flow to the task hook; each share method passes a different
    // name.
    checkAcceptanceFailureAndGenerateTask(instDataID,
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY");

    initiateDeferredProcessForShareEvidence(instDataID);

  }

  /**
   * This is the implementation of the evidence
   * broker ONLY share (i.e. just acceptance)
   * for case participants
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public void shareEvdForCaseParticipant(final long ticketID,
    final long instDataID, final boolean standAloneInd)
    throws AppException, InformationalException {

    // Unlike the other share methods, the case participant flow starts no per-case deferred
    // processes after the acceptance check.
    evidenceBrokerDPTemplate.shareEvdForCaseParticipant(ticketID, instDataID,
      standAloneInd);

    checkAcceptanceFailureAndGenerateTask(instDataID,
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_CSE_PARTCPNT");
  }

  /**
   * This is the implementation of the evidence
   * broker ONLY share (i.e. just acceptance)
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public void shareEvidenceRemoval(final long ticketID,
    final long instDataID, final boolean standAloneInd)
    throws AppException, InformationalException {

    // Same order as shareEvidence, using the removal variants of the template call, task name and
    // fan-out.
    evidenceBrokerDPTemplate.shareEvidenceRemoval(ticketID, instDataID,
      standAloneInd);

    checkAcceptanceFailureAndGenerateTask(instDataID,
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_REMOVAL");

    initiateDeferredProcessForShareEvidenceRemoval(instDataID);
  }

  /**
   * This is the implementation of the evidence
   * broker ONLY share (i.e. just acceptance)
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public void shareExternalEvidence(final long ticketID,
    final long instDataID, final boolean standAloneInd)
    throws AppException, InformationalException {

    // Same order as shareEvidence, using the external variants of the template call, task name and
    // fan-out.
    evidenceBrokerDPTemplate.shareExternalEvidence(ticketID, instDataID,
      standAloneInd);

    checkAcceptanceFailureAndGenerateTask(instDataID,
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXTERNAL");

    initiateDeferredProcessForShareExternalEvidence(instDataID);
  }

  /**
   * This is the implementation of the evidence
   * broker ONLY share (i.e. just acceptance)
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public void shareExternalEvidenceRemoval(final long ticketID,
    final long instDataID, final boolean standAloneInd)
    throws AppException, InformationalException {

    // Same order as shareEvidence, using the external removal variants of the template call, task
    // name and fan-out.
    evidenceBrokerDPTemplate.shareExternalEvidenceRemoval(ticketID, instDataID,
      standAloneInd);

    checkAcceptanceFailureAndGenerateTask(instDataID,
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY_SHARE_EXT_REMOVAL");

    initiateDeferredProcessForShareExternalEvidenceRemoval(instDataID);
  }

  /**
   * This is the implementation of the evidence broker ONLY bulk share (i.e.
   * just acceptance)
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public void shareBulkEvidence(final long ticketID, final long instDataID,
    final boolean standAloneInd) throws AppException, InformationalException {

    // get the evidence identifier from workflow instance data table
    final WMInstanceData wmInstanceDataObj =
      WMInstanceDataFactory.newInstance();
    // For bulk sharing, evidenceID on this row is used as a datastore record ID. This is the same
    // form that initiateDeferredProcessForShareBulkEvidence stores on the rows it creates, not an
    // evidence descriptor ID.
    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;
    final WMInstanceDataDtls wmInstanceDataDtlsOld =
      wmInstanceDataObj.read(wMInstanceDataKey);

    // Fetch the evidence list from data store
    final ApplyChangesEvidenceLists evidenceList =
      getEvidenceDescriptorsFromDataStore(wmInstanceDataDtlsOld.evidenceID);

    // The evidence lists are read before the template runs and are handed straight to the fan-out.
    // The fan-out therefore works from the lists as they stood at this point and does not read the
    // record again.
    evidenceBrokerDPTemplate.shareBulkEvidence(ticketID, instDataID,
      standAloneInd);

    // The acceptance check runs after the template share and before the fan-out, as in the
    // single-evidence methods.
    checkAcceptanceFailureAndGenerateTask(instDataID,
      "EVIDENCE_SHARE_BULK_AUTO_ACCEPT_ONLY");

    initiateDeferredProcessForShareBulkEvidence(instDataID, evidenceList);
  }

  /**
   * This method checks for acceptance failure and generates a new task.
   *
   * @param instDataID ID from the data instance table that needs to be
   *          processed.
   * @param ebDPName Deferred processing name.
   *
   */
  @Deprecated
  protected void checkAcceptanceFailureAndGenerateTask(final long instDataID,
    final String ebDPName) throws AppException, InformationalException {

    // Pure delegation. The ebDPName passed by each caller tells the hook which flow the check
    // belongs to.
    evidenceBrokerTaskStrategyHook.checksAcceptanceFailureAndGenerateTask(
      instDataID, ebDPName);

  }

  /**
   * This method puts the evidences in data store.
   *
   * @param evidenceList List of evidences.
   * @return DataStoreID The unique id generated in data store for stored
   *         evidences.
   */
  @Deprecated
  protected long putEvidencesInDataStore(
    final ApplyChangesEvidenceLists evidenceList)
    throws AppException, InformationalException {

    // Descriptor IDs are joined with '|', the delimiter getEvidenceDescriptorsFromDataStore splits
    // on. IDs 101, 102 and 103 give "101|102|103". Only descriptor IDs are kept, so the reader has
    // to read each descriptor again to get the other key fields.
    final StringBuffer newOrUpdatedEvidences = new StringBuffer();

    for (final EvidenceKey evidenceKey : evidenceList.newAndUpdateList.dtls
      .items()) {
      // The separator is added only before the second and later IDs, so the text never starts with
      // '|'.
      if (0 == newOrUpdatedEvidences.length()) {
        newOrUpdatedEvidences.append(evidenceKey.evidenceDescriptorID);
      } else {
        newOrUpdatedEvidences.append(
          "|" + evidenceKey.evidenceDescriptorID);
      }
    }

    // Removals use the same encoding but a separate attribute, so the reader can rebuild the two
    // lists apart.
    final StringBuffer removedEvidences = new StringBuffer();

    for (final EvidenceKey evidenceKey : evidenceList.removeList.dtls
      .items()) {
      if (0 == removedEvidences.length()) {
        removedEvidences.append(evidenceKey.evidenceDescriptorID);
      } else {
        removedEvidences.append("|" + evidenceKey.evidenceDescriptorID);
      }
    }

    Datastore datastoreObj = null;
    try {
      datastoreObj = DatastoreFactory.newInstance()
        .openDatastore(
          "EvidenceSharingData");

    } catch (final NoSuchSchemaException e) {
      throw new IllegalStateException(e);
    }

    // The schema and the entity are both named "EvidenceSharingData"; the reader opens the same
    // datastore under this name.
    final Entity evidenceSharingDetails =
      datastoreObj.newEntity("EvidenceSharingData");

    evidenceSharingDetails.setAttribute("newOrUpdatedEvidenceList",
      newOrUpdatedEvidences.toString());
    evidenceSharingDetails.setAttribute("removedEvidenceList",
      removedEvidences.toString());

    // This unique ID is what the bulk fan-out stores as evidenceID on each new instance row. It is
    // also the ID later passed to getEvidenceDescriptorsFromDataStore.
    return datastoreObj.addRootEntity(evidenceSharingDetails).getUniqueID();
  }

  /**
   * Wrapper method to be called by evidence broker deferred processes, when
   * evidence type is changed for optimized processing.
   *
   * Initiates deferred processing for share acceptance when the configurator
   * decides that acceptance for individual Cases is required.
   *
   * @param instDataID The workflow instance data ID
   */
  @Deprecated
  protected void initiateDeferredProcessForShareEvidence(final long instDataID)
    throws AppException, InformationalException {

    // Configurator decides if acceptance for individual Cases is required.
    if (Configuration
      .getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE)) {

      // Nothing is read or enqueued unless the individual-case acceptance property is true. The
      // original instance row is read again here to get its evidence descriptor ID.
      final WMInstanceData wmInstanceDataObj =
        WMInstanceDataFactory.newInstance();
      final DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();
      final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();
      final EvidenceDescriptorKey evidenceDescriptorKey =
        new EvidenceDescriptorKey();

      // Read evidence descriptor ID from WMInstance data
      wMInstanceDataKey.wm_instDataID = instDataID;
      // Here evidenceID is an evidence descriptor ID, unlike the bulk flow, where it holds a
      // datastore record ID.
      final WMInstanceDataDtls wmInstanceDataDtlsOld =
        wmInstanceDataObj.read(wMInstanceDataKey);

      // Read evidence type from descriptor table
      evidenceDescriptorKey.evidenceDescriptorID =
        wmInstanceDataDtlsOld.evidenceID;

      final EvidenceDescriptorDtls evidenceDescriptorDtls =
        EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);

      // Fetch applicable EB configurations for the evidence
      final EvidenceBrokerConfigDtlsList ebConfigDtlsList =
        processEvidenceHelper.getApplicableEBConfigList(evidenceDescriptorKey,
          "AUTO_ACCEPTANCE");

      // Target cases are found with the same "AUTO_ACCEPTANCE" mode that was used to pick the
      // configurations.
      final CaseHeaderDtlsList targetCaseHeaderDtlsList =
        processEvidenceHelper.getApplicableTargetCasesList(
          evidenceDescriptorDtls,
          "AUTO_ACCEPTANCE", ebConfigDtlsList);

      // Processes are enqueued only when more than one target case applies. With zero or one
      // target case nothing is started.
      if (targetCaseHeaderDtlsList.dtls.size() > 1) {

        // A case is skipped only when all three hold: it is the source case, the descriptor is
        // shared unchanged, and it is not pending removal. In every other combination the source
        // case is enqueued as well.
        for (final CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls
          .items()) {

          // Skip the source Case and related unchanged cases and enqueue
          // processing for other Cases
          if (!((caseHeaderDtls.caseID == evidenceDescriptorDtls.sourceCaseID)
            && (evidenceDescriptorDtls.sharedUnchangedInd)
            && (!evidenceDescriptorDtls.pendingRemovalInd))) {

            // Each enqueued case gets its own instance row. The row has a fresh "DPTICKET" ID, the
            // effective deferred-processing user and the target case ID. Its evidenceID and
            // deferVerificationInd are copied from the original row.
            final WMInstanceDataDtls wmInstanceDataDtls =
              new WMInstanceDataDtls();

            // Populate WMInstance data
            wmInstanceDataDtls.wm_instDataID =
              UniqueID.nextUniqueID("DPTICKET");
            wmInstanceDataDtls.enteredByID =
              maintainDPUserName.getEffectiveUserForDP().userName;
            wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
            wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
            wmInstanceDataDtls.deferVerificationInd =
              wmInstanceDataDtlsOld.deferVerificationInd;

            // The row is inserted before the process starts because the process is given only the
            // row's ID.
            wmInstanceDataObj.insert(wmInstanceDataDtls);
            deferredProcessingObj.startProcess(
              "ATTEMPT_ACCEPT_SHARE_EVD",
              wmInstanceDataDtls.wm_instDataID);
          }
        }
      }
    }

  }

  /**
   * Wrapper method to be called by evidence broker deferred process, when
   * evidence type is changed for optimized processing.
   *
   * Initiates deferred processing when it identifies that the supported
   * evidence type configuration for removal Cases require attempt acceptance on
   * unaffected Cases.
   *
   * @param instDataID The workflow instance data ID
   */
  @Deprecated
  protected void initiateDeferredProcessForShareEvidenceRemoval(
    final long instDataID) throws AppException, InformationalException {

    // Configurator decides if acceptance for individual Cases is required.
    if (Configuration
      .getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE)) {

      // Same steps as initiateDeferredProcessForShareEvidence, including the more-than-one-case
      // rule and the source-case skip; only the started process name differs.
      final WMInstanceData wmInstanceDataObj =
        WMInstanceDataFactory.newInstance();
      final DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();
      final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();
      final EvidenceDescriptorKey evidenceDescriptorKey =
        new EvidenceDescriptorKey();

      // Read evidence descriptor ID from WMInstance data
      wMInstanceDataKey.wm_instDataID = instDataID;
      final WMInstanceDataDtls wmInstanceDataDtlsOld =
        wmInstanceDataObj.read(wMInstanceDataKey);

      // Read evidence type from descriptor table
      evidenceDescriptorKey.evidenceDescriptorID =
        wmInstanceDataDtlsOld.evidenceID;

      final EvidenceDescriptorDtls evidenceDescriptorDtls =
        EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);

      // Fetch applicable EB configurations for the evidence
      final EvidenceBrokerConfigDtlsList ebConfigDtlsList =
        processEvidenceHelper.getApplicableEBConfigList(evidenceDescriptorKey,
          "AUTO_ACCEPTANCE");

      final CaseHeaderDtlsList targetCaseHeaderDtlsList =
        processEvidenceHelper.getApplicableTargetCasesList(
          evidenceDescriptorDtls,
          "AUTO_ACCEPTANCE", ebConfigDtlsList);

      if (targetCaseHeaderDtlsList.dtls.size() > 1) {

        for (final CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls
          .items()) {

          // Skip the source Case and related unchanged cases and enqueue
          // processing for other Cases
          if (!((caseHeaderDtls.caseID == evidenceDescriptorDtls.sourceCaseID)
            && (evidenceDescriptorDtls.sharedUnchangedInd)
            && (!evidenceDescriptorDtls.pendingRemovalInd))) {

            final WMInstanceDataDtls wmInstanceDataDtls =
              new WMInstanceDataDtls();

            // Populate WMInstance data
            wmInstanceDataDtls.wm_instDataID =
              UniqueID.nextUniqueID("DPTICKET");
            wmInstanceDataDtls.enteredByID =
              maintainDPUserName.getEffectiveUserForDP().userName;
            wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
            wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
            wmInstanceDataDtls.deferVerificationInd =
              wmInstanceDataDtlsOld.deferVerificationInd;

            wmInstanceDataObj.insert(wmInstanceDataDtls);
            deferredProcessingObj.startProcess(
              "ATTEMPT_ACCEPT_SHARE_EVD_REMOVAL",
              wmInstanceDataDtls.wm_instDataID);
          }
        }
      }
    }

  }

  /**
   * Wrapper method to be called by evidence broker deferred process, when
   * evidence type is changed for optimized processing.
   *
   * Initiates deferred processing for external share acceptance when the
   * configurator decides that acceptance for individual Cases is required.
   *
   * @param instDataID The workflow instance data ID
   */
  @Deprecated
  protected void initiateDeferredProcessForShareExternalEvidence(
    final long instDataID) throws AppException, InformationalException {

    // Configurator decides if acceptance for individual Cases is required.
    if (Configuration
      .getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE)) {

      // Same steps as initiateDeferredProcessForShareEvidence; only the started process name
      // differs.
      final WMInstanceData wmInstanceDataObj =
        WMInstanceDataFactory.newInstance();
      final DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();
      final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

      // Read evidence descriptor ID from WMInstance data
      wMInstanceDataKey.wm_instDataID = instDataID;
      final WMInstanceDataDtls wmInstanceDataDtlsOld =
        wmInstanceDataObj.read(wMInstanceDataKey);

      // In the external flows the evidence ID is an ExternalEvidence record ID.
      final CaseHeaderDtlsList targetCaseHeaderDtlsList =
        processEvidenceHelper.getExternalTargetCasesList(evidenceBrokerDPTemplate
          .readExternalEvidence(wmInstanceDataDtlsOld.evidenceID));

      if (targetCaseHeaderDtlsList.dtls.size() > 1) {

        for (final CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls
          .items()) {

          final WMInstanceDataDtls wmInstanceDataDtls =
            new WMInstanceDataDtls();

          // Populate WMInstance data
          wmInstanceDataDtls.wm_instDataID =
            UniqueID.nextUniqueID("DPTICKET");
          wmInstanceDataDtls.enteredByID =
            maintainDPUserName.getEffectiveUserForDP().userName;
          wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
          wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
          wmInstanceDataDtls.deferVerificationInd =
            wmInstanceDataDtlsOld.deferVerificationInd;

          wmInstanceDataObj.insert(wmInstanceDataDtls);
          deferredProcessingObj.startProcess(
            "ATTEMPT_ACCEPT_SHARE_EXT_EVD",
            wmInstanceDataDtls.wm_instDataID);
        }
      }
    }

  }

  /**
   * Wrapper method to be called by evidence broker deferred process, when
   * evidence type is changed for optimized processing.
   *
   * Initiates deferred processing when it identifies that the supported
   * evidence type configuration for removal Cases are affected require attempt
   * acceptance on unaffected Cases.
   *
   * @param instDataID The workflow instance data ID
   */
  @Deprecated
  protected void initiateDeferredProcessForShareExternalEvidenceRemoval(
    final long instDataID) throws AppException, InformationalException {

    // Configurator decides if acceptance for individual Cases is required.
    if (Configuration
      .getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE)) {

      // Same steps as initiateDeferredProcessForShareEvidence; only the started process name
      // differs.
      final WMInstanceData wmInstanceDataObj =
        WMInstanceDataFactory.newInstance();
      final DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();
      final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

      // Read evidence descriptor ID from WMInstance data
      wMInstanceDataKey.wm_instDataID = instDataID;
      final WMInstanceDataDtls wmInstanceDataDtlsOld =
        wmInstanceDataObj.read(wMInstanceDataKey);

      // In the external flows the evidence ID is an ExternalEvidence record ID.
      final CaseHeaderDtlsList targetCaseHeaderDtlsList =
        processEvidenceHelper.getExternalTargetCasesList(evidenceBrokerDPTemplate
          .readExternalEvidence(wmInstanceDataDtlsOld.evidenceID));

      if (targetCaseHeaderDtlsList.dtls.size() > 1) {

        for (final CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls
          .items()) {

          final WMInstanceDataDtls wmInstanceDataDtls =
            new WMInstanceDataDtls();

          // Populate WMInstance data
          wmInstanceDataDtls.wm_instDataID =
            UniqueID.nextUniqueID("DPTICKET");
          wmInstanceDataDtls.enteredByID =
            maintainDPUserName.getEffectiveUserForDP().userName;
          wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
          wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
          wmInstanceDataDtls.deferVerificationInd =
            wmInstanceDataDtlsOld.deferVerificationInd;

          wmInstanceDataObj.insert(wmInstanceDataDtls);
          deferredProcessingObj.startProcess(
            "ATTEMPT_ACCEPT_SHARE_EXT_EVD_REMOVAL",
            wmInstanceDataDtls.wm_instDataID);
        }
      }
    }

  }

  /**
   * Wrapper method to be called by evidence broker deferred process, when
   * evidence type is changed for optimized processing.
   *
   * This method fetches the target Cases for all the evidences and groups them
   * for a single target Case. Further, it creates new records and defers
   * processing with new target Case ID as parameter.
   *
   * @param instDataID The workflow instance data ID.
   * @param evidenceList List of evidences.
   */
  @Deprecated
  protected void initiateDeferredProcessForShareBulkEvidence(
    final long instDataID, final ApplyChangesEvidenceLists evidenceList)
    throws AppException, InformationalException {

    // verify if acceptance for individual Cases is required.
    if (Configuration
      .getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE)) {

      // Runs only when the individual-case acceptance property is true. Unlike the single-evidence
      // methods, no target case is skipped here, not even the source case.
      EvidenceBrokerConfigDtlsList ebConfigDtlsList;
      final EvidenceDescriptorKey evidenceDescriptorKey =
        new EvidenceDescriptorKey();

      // Initialise the WMInstanceData objects and read evidence details for the
      // instance data ID.
      final WMInstanceData wmInstanceDataObj =
        WMInstanceDataFactory.newInstance();
      final DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();
      final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

      // The original row is read only to copy its deferVerificationInd onto the new rows.
      wMInstanceDataKey.wm_instDataID = instDataID;
      final WMInstanceDataDtls wmInstanceDataDtlsOld =
        wmInstanceDataObj.read(wMInstanceDataKey);

      // HashMap to store target Case and it's related evidence details
      final HashMap<Long, ApplyChangesEvidenceLists> evidenceListOnTargetCasesMap =
        new HashMap<>();

      // evidenceLists is reassigned for each target case; the map, not this variable, holds the
      // lists.
      ApplyChangesEvidenceLists evidenceLists = null;
      ApplyChangesEvidenceLists allEvidenceLists = null;

      EvidenceDescriptorDtls evidenceDescriptorDtls;
      CaseHeaderDtlsList targetCaseHeaderDtlsList;

      // One descriptor object and one key serve both loops; the key's ID is overwritten before
      // each read.
      final EvidenceDescriptor evidenceDescriptor =
        EvidenceDescriptorFactory.newInstance();

      // Group the target cases for the added/updated evidences
      for (final EvidenceKey evidenceKey : evidenceList.newAndUpdateList.dtls) {

        // Read evidence descriptor for the evidence key
        evidenceDescriptorKey.evidenceDescriptorID =
          evidenceKey.evidenceDescriptorID;
        evidenceDescriptorDtls = evidenceDescriptor.read(evidenceDescriptorKey);

        // Fetch applicable EB configurations for the evidence
        ebConfigDtlsList = processEvidenceHelper.getApplicableEBConfigList(
          evidenceDescriptorKey,
          "AUTO_ACCEPTANCE");
        targetCaseHeaderDtlsList =
          processEvidenceHelper.getApplicableTargetCasesList(
            evidenceDescriptorDtls,
            "AUTO_ACCEPTANCE",
            ebConfigDtlsList);

        // Populate the HashMap with target Case ID and related evidence details
        for (final CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls
          .items()) {
          // An evidence with several target cases is added to the list of each of them. With
          // evidence A targeting cases 1 and 2, and evidence B targeting case 2, the map ends as 1
          // -> [A] and 2 -> [A, B].
          if (evidenceListOnTargetCasesMap
            .containsKey(caseHeaderDtls.caseID)) {

            evidenceLists =
              evidenceListOnTargetCasesMap.get(caseHeaderDtls.caseID);
          } else {
            evidenceLists = new ApplyChangesEvidenceLists();
          }

          evidenceLists.newAndUpdateList.dtls.add(evidenceKey);
          // The put is needed when the list was just created. For an existing list it stores the
          // same object again.
          evidenceListOnTargetCasesMap.put(caseHeaderDtls.caseID,
            evidenceLists);

        }
      }

      // Group the target cases for the removed evidences
      for (final EvidenceKey evidenceKey : evidenceList.removeList.dtls) {

        // Read evidence descriptor for the evidence key
        evidenceDescriptorKey.evidenceDescriptorID =
          evidenceKey.evidenceDescriptorID;
        evidenceDescriptorDtls = evidenceDescriptor.read(evidenceDescriptorKey);

        // Fetch applicable EB configurations for the evidence
        ebConfigDtlsList = processEvidenceHelper.getApplicableEBConfigList(
          evidenceDescriptorKey,
          "AUTO_ACCEPTANCE");
        targetCaseHeaderDtlsList =
          processEvidenceHelper.getApplicableTargetCasesList(
            evidenceDescriptorDtls,
            "AUTO_ACCEPTANCE",
            ebConfigDtlsList);

        // Populate the HashMap with target Case ID and related evidence details
        for (final CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls
          .items()) {
          if (evidenceListOnTargetCasesMap
            .containsKey(caseHeaderDtls.caseID)) {

            evidenceLists =
              evidenceListOnTargetCasesMap.get(caseHeaderDtls.caseID);
          } else {
            evidenceLists = new ApplyChangesEvidenceLists();
          }

          // Removals go into the removeList of the same per-case object, so a case reached by both
          // loops carries both lists in one map entry.
          evidenceLists.removeList.dtls.add(evidenceKey);
          evidenceListOnTargetCasesMap.put(caseHeaderDtls.caseID,
            evidenceLists);

        }
      }

      // Iterate over the target Cases
      final Set<Long> targetCaseIDSet = evidenceListOnTargetCasesMap.keySet();

      // Processes start only when the evidences map to more than one distinct target case. With
      // one case or none, nothing is stored in the datastore or enqueued.
      if (targetCaseIDSet.size() > 1) {
        final Iterator<Long> targetCaseIDSetIterator =
          targetCaseIDSet.iterator();

        // HashMap key order is unspecified, so the order in which cases are stored and enqueued is
        // not defined.
        while (targetCaseIDSetIterator.hasNext()) {
          final Long caseID = targetCaseIDSetIterator.next();

          allEvidenceLists = evidenceListOnTargetCasesMap.get(caseID);

          // Each target case gets its own datastore record holding only the evidences mapped to
          // that case.
          final long dataStoreID = putEvidencesInDataStore(allEvidenceLists);

          final WMInstanceDataDtls wmInstanceDataDtls =
            new WMInstanceDataDtls();

          wmInstanceDataDtls.wm_instDataID =
            UniqueID.nextUniqueID("DPTICKET");
          wmInstanceDataDtls.enteredByID =
            maintainDPUserName.getEffectiveUserForDP().userName;
          wmInstanceDataDtls.caseID = caseID;
          // For bulk rows evidenceID holds the datastore record ID, which is the form
          // shareBulkEvidence reads back through getEvidenceDescriptorsFromDataStore.
          wmInstanceDataDtls.evidenceID = dataStoreID;
          wmInstanceDataDtls.deferVerificationInd =
            wmInstanceDataDtlsOld.deferVerificationInd;

          // The row is inserted before the process starts, since the process receives only the row
          // ID.
          wmInstanceDataObj.insert(wmInstanceDataDtls);
          deferredProcessingObj.startProcess(
            "ATTEMPT_ACCEPT_SHARE_BULK_EVD",
            wmInstanceDataDtls.wm_instDataID);
        }
      }
    }
  }

  /**
   * This method reads evidences from data store.
   *
   * @param datastoreID ID to get the relevant record in data store.
   */
  @Deprecated
  protected ApplyChangesEvidenceLists getEvidenceDescriptorsFromDataStore(
    final long datastoreID) throws AppException, InformationalException {

    // Starts empty and is returned unchanged when no entity exists for the given ID.
    final ApplyChangesEvidenceLists evidenceLists =
      new ApplyChangesEvidenceLists();

    Datastore datastoreObj = null;
    try {
      datastoreObj = DatastoreFactory.newInstance()
        .openDatastore(
          "EvidenceSharingData");

    } catch (final NoSuchSchemaException e) {
      throw new IllegalStateException(e);
    }

    final Entity evidences = datastoreObj.readEntity(datastoreID);

    // A missing record yields empty lists rather than an exception.
    if (null != evidences) {
      // Splits the stored text on '|', the delimiter putEvidencesInDataStore joins with, so
      // "101|102" gives "101" and "102".
      final StringList newOrUpdatedEvidenceList = StringUtil
        .delimitedText2StringList(
          evidences.getAttribute("newOrUpdatedEvidenceList"), '|');

      final EvidenceDescriptor evidenceDescriptorObj =
        EvidenceDescriptorFactory.newInstance();
      EvidenceDescriptorKey evidenceDescriptorKey;
      EvidenceDescriptorDtls evidenceDescriptorDtls;

      for (final String evidenceDescriptor : newOrUpdatedEvidenceList
        .items()) {
        evidenceDescriptorKey = new EvidenceDescriptorKey();
        // Each token must parse as a long; Long.valueOf throws NumberFormatException otherwise.
        evidenceDescriptorKey.evidenceDescriptorID =
          Long.valueOf(evidenceDescriptor);
        // Only descriptor IDs are stored, so each descriptor is read again to fill the key's
        // correctionSetID, evidenceID and evidenceType.
        evidenceDescriptorDtls =
          evidenceDescriptorObj.read(evidenceDescriptorKey);

        final EvidenceKey evidenceKey = new EvidenceKey();

        evidenceKey.evidenceDescriptorID =
          evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        // The key's evidenceID comes from the descriptor's relatedID, not from its descriptor ID.
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

        evidenceLists.newAndUpdateList.dtls.add(evidenceKey);
      }

      final StringList removedEvidenceList = StringUtil
        .delimitedText2StringList(
          evidences.getAttribute("removedEvidenceList"), '|');
      // Removed evidences are rebuilt the same way and added to removeList.
      for (final String evidenceDescriptor : removedEvidenceList.items()) {
        evidenceDescriptorKey = new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID =
          Long.valueOf(evidenceDescriptor);
        evidenceDescriptorDtls =
          evidenceDescriptorObj.read(evidenceDescriptorKey);

        final EvidenceKey evidenceKey = new EvidenceKey();

        evidenceKey.evidenceDescriptorID =
          evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

        evidenceLists.removeList.dtls.add(evidenceKey);
      }
    }

    return evidenceLists;
  }

}
