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
 * Each share operation runs the shared template, asks the task hook about activation failures, and
 * then, when configured, starts one attempt-activation process per target case.
 */
@Deprecated
public abstract class EvidenceBrokerWithAutoAcceptOnlyDP
  extends norvora.evidencebroker.sl.base.EvidenceBrokerWithAutoAcceptOnlyDP {


  // Template that performs the evidence broker DP processing
  @Deprecated
  private final EvidenceBrokerDPTemplate evidenceBrokerDPTemplate;
  {
    // The instance initializer runs before the constructor body, so the template exists when init
    // is called there.
    evidenceBrokerDPTemplate = new EvidenceBrokerDPTemplate();
  }
  
  /**
   * Used for hooking in custom evidence broker task logic.
   */
  @Inject
  @Deprecated
  protected EvidenceBrokerTaskStrategyHook evidenceBrokerTaskStrategyHook;
  
  /**
   * The helper for process evidence
   */
  @Deprecated
  @Inject
  protected ProcessEvidenceHelper processEvidenceHelper;

  /**
   * Provides the user recorded as the enterer of DP tickets.
   */
  @Inject
  protected MaintainDPUserName maintainDPUserName;

  /**
   * Constructor.
   */
  @Deprecated
  public EvidenceBrokerWithAutoAcceptOnlyDP() {

    // Fills the @Inject fields of this object. Without it the task hook, the helper and the DP
    // user name provider are null when the share methods run.
    GuiceWrapper.getInjector().injectMembers(this);

    // setting up relevant EvidenceBrokerDPTemplate with required data
     evidenceBrokerDPTemplate.init(
       "norvora.evidencebroker.sl.impl.EvidenceBrokerDP", Boolean.TRUE,
      Boolean.FALSE);
    
      }

  @Deprecated
  @Override
  public void shareEvidence(final long ticketID, final long instDataID, final boolean rollbackOnException)
    throws AppException, InformationalException {

    // Order matters: the template processes the ticket first, then the hook checks for activation
    // failure, then the per-case activation processes are started.
    evidenceBrokerDPTemplate.shareEvidence(
      ticketID, instDataID, rollbackOnException);
    // The ticket's instance data id is passed as the dpID. The string names this broker process to
    // the hook.
    checkActivationFailureAndGenerateTask(instDataID,"EVIDENCE_SHARE");
    
    // Start the activation deferred processes for the individual target cases.
    initiateDeferredProcessForShareEvidence(instDataID);
  }
  
  @Deprecated
  @Override
  public void shareEvdForCaseParticipant(final long ticketID, final long instDataID, final boolean rollbackOnException)
    throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareEvdForCaseParticipant(
      ticketID, instDataID,rollbackOnException);
    // Unlike the other share methods, no per-case activation processes are started here.
    checkActivationFailureAndGenerateTask(instDataID,"SHARE_EVIDENCE_CP");

  }

  @Deprecated
  @Override
  public void shareEvidenceRemoval(final long ticketID, final long instDataID, final boolean rollbackOnException)
    throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareEvidenceRemoval(
      ticketID, instDataID, rollbackOnException);
    checkActivationFailureAndGenerateTask(instDataID,"EVIDENCE_REMOVAL");

    // Start the activation deferred processes for the individual target cases.
    initiateDeferredProcessForShareEvidenceRemoval(instDataID);
  }
   
  @Deprecated
  @Override
  public void shareExternalEvidence(final long ticketID, final long instDataID, final boolean rollbackOnException)
    throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareExternalEvidence(
      ticketID, instDataID,rollbackOnException);
    checkActivationFailureAndGenerateTask(instDataID,"EXT_EVIDENCE_SHARE");

    // Start the activation deferred processes for the individual target cases.
    initiateDeferredProcessForShareExternalEvidence(instDataID);
  }
  
  @Deprecated
  @Override
  public void shareExternalEvidenceRemoval(final long ticketID, final long instDataID, final boolean rollbackOnException)
    throws AppException, InformationalException {

    evidenceBrokerDPTemplate.shareExternalEvidenceRemoval(
      ticketID, instDataID,rollbackOnException);
    checkActivationFailureAndGenerateTask(instDataID,"EXT_EVIDENCE_REMOVAL");

    // Start the activation deferred processes for the individual target cases.
    initiateDeferredProcessForShareExternalEvidenceRemoval(instDataID);
  }

  
  @Deprecated
  @Override
  public void shareBulkEvidence(final long ticketID, final long instDataID, final boolean rollbackOnException)
    throws AppException, InformationalException {

    // Read the evidence lists from the data-store before the template
    // processes the ticket, so they can be used afterwards.
    WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();

    // The key is built here, before the template runs, from the same instDataID the template is
    // given.
    WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;
    WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj.read(wMInstanceDataKey);

    // The bulk ticket's evidenceID is a data-store entity id, so the lists are rebuilt from that
    // entity here rather than read as a single descriptor.
    ApplyChangesEvidenceLists evidenceList =  getEvidenceDescriptorsFromDataStore(wmInstanceDataDtlsOld.evidenceID);

    evidenceBrokerDPTemplate.shareBulkEvidence(
      ticketID, instDataID, rollbackOnException);
    checkActivationFailureAndGenerateTask(instDataID,"EVIDENCE_SHARE_BULK");
  
    // Start the activation deferred processes for the individual target cases.
    initiateDeferredProcessForShareBulkEvidence(instDataID, evidenceList);
  }

 
  /**
   * Checks for activation failures and generates a task through the hook.
   *
   * @param evidenceBrokerProcess name of the evidence broker DP
   */
  @Deprecated
  protected void checkActivationFailureAndGenerateTask(final long dpID, final String evidenceBrokerProcess
    ) throws AppException, InformationalException{
    // This is a pure delegation. The hook decides whether a failure exists and whether to create a
    // task.
    evidenceBrokerTaskStrategyHook.checksActivationFailureAndGenerateTask(dpID,evidenceBrokerProcess);
  }

  
  //This method writes to a data-store a root entity in the EvidenceSharingData
  //schema. It stores the '|' separated Ids of the 'EvidenceDescriptor' records
  //in the newAndUpdateList and in the removeList, and returns the id of the entity.
  @Deprecated
  protected long putEvidencesInDataStore(
    ApplyChangesEvidenceLists evidenceList) throws AppException, InformationalException {

    StringBuffer newOrUpdatedEvidences = new StringBuffer();

    // Joins the descriptor ids with '|' and no separator before the first, e.g. 101, 102, 103
    // gives "101|102|103". An empty list gives an empty string.
    for(EvidenceKey evidenceKey : evidenceList.newAndUpdateList.dtls.items()){

      if(0 ==newOrUpdatedEvidences.length()){

        newOrUpdatedEvidences.append(evidenceKey.evidenceDescriptorID);
      }
      else{

        newOrUpdatedEvidences.append("|"+evidenceKey.evidenceDescriptorID);
      }

    }

    StringBuffer removedEvidences = new StringBuffer();

    for(EvidenceKey evidenceKey : evidenceList.removeList.dtls.items()){

      if(0 ==removedEvidences.length()){

        removedEvidences.append(evidenceKey.evidenceDescriptorID);
      }
      else{

        removedEvidences.append("|"+evidenceKey.evidenceDescriptorID);
      }
    }

    Datastore datastoreObj = null;
    try{

    datastoreObj = DatastoreFactory.newInstance().openDatastore("EvidenceSharingData");
    }
    catch(NoSuchSchemaException e){

      //A missing schema cannot be recovered here, so it is raised with its cause.
      throw new IllegalStateException(e);
    }


    Entity evidenceSharingDetails = datastoreObj.newEntity("EvidenceSharingData");
    evidenceSharingDetails.setAttribute("newOrUpdatedEvidenceList", newOrUpdatedEvidences.toString());
    evidenceSharingDetails.setAttribute("removedEvidenceList", removedEvidences.toString());

    // This id is what callers store as a ticket's evidenceID and later pass to
    // getEvidenceDescriptorsFromDataStore.
    return datastoreObj.addRootEntity(evidenceSharingDetails).getUniqueID();

  }

  @Deprecated
  protected void initiateDeferredProcessForShareEvidence(final long instDataID)
    throws AppException, InformationalException{

    // The whole method does nothing unless this property is true.
    if( Configuration.getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE) ){

      WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
      DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();

      WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();
      EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

      wMInstanceDataKey.wm_instDataID = instDataID;
      WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj.read(wMInstanceDataKey);

      // For single-evidence tickets evidenceID is an evidence descriptor id. The descriptor is
      // read to find its source case and sharing flags.
      evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtlsOld.evidenceID;
      EvidenceDescriptorDtls evidenceDescriptorDtls =
        EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);

      EvidenceBrokerConfigDtlsList ebConfigDtlsList = processEvidenceHelper.getApplicableEBConfigList(
        evidenceDescriptorKey, "AUTO_ACTIVATION");

      CaseHeaderDtlsList targetCaseHeaderDtlsList = processEvidenceHelper.getApplicableTargetCasesList(
        evidenceDescriptorDtls, "AUTO_ACTIVATION", ebConfigDtlsList);

      //check whether this is the only case on which the evidence needs to be shared
      if(targetCaseHeaderDtlsList.dtls.size() > 1 ){

        WMInstanceDataDtls wmInstanceDataDtls = null;

        for(CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls.items()){

          //skip the source case when the evidence is shared unchanged and not pending removal
          if(	( caseHeaderDtls.caseID != evidenceDescriptorDtls.sourceCaseID  ) ||
              (!evidenceDescriptorDtls.sharedUnchangedInd) || (evidenceDescriptorDtls.pendingRemovalInd)) {
          
            wmInstanceDataDtls = new WMInstanceDataDtls();
    
            // A fresh ticket id is taken for each target case. The row is inserted before
            // startProcess because the process is given only this id.
            wmInstanceDataDtls.wm_instDataID = UniqueID.nextUniqueID("DPTICKET");
    
            // The ticket is entered by the effective user for DP.
            wmInstanceDataDtls.enteredByID =maintainDPUserName.getEffectiveUserForDP().userName;
    
            wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
            // The new ticket carries the same evidence and deferVerificationInd as the original,
            // so the per-case process works on the same evidence under the same verification
            // setting.
            wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
            wmInstanceDataDtls.deferVerificationInd =
              wmInstanceDataDtlsOld.deferVerificationInd;
    
            wmInstanceDataObj.insert(wmInstanceDataDtls);
    
            deferredProcessingObj.startProcess(
              "ATTEMPT_ACTIVATION_SHARE_EVD",
              wmInstanceDataDtls.wm_instDataID);
          }
        }
      }

    }

  }

  @Deprecated
  protected void initiateDeferredProcessForShareEvidenceRemoval(final long instDataID)
    throws AppException, InformationalException{

    if( Configuration.getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE) ){

      WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
      DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();

      WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();
      EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

      wMInstanceDataKey.wm_instDataID = instDataID;
      WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj.read(wMInstanceDataKey);

      // Same pattern as initiateDeferredProcessForShareEvidence, but it starts the removal
      // activation process.
      evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtlsOld.evidenceID;
      EvidenceDescriptorDtls evidenceDescriptorDtls =
        EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey);

      EvidenceBrokerConfigDtlsList ebConfigDtlsList = processEvidenceHelper.getApplicableEBConfigList(
        evidenceDescriptorKey, "AUTO_ACTIVATION");

      CaseHeaderDtlsList targetCaseHeaderDtlsList = processEvidenceHelper.getApplicableTargetCasesList(
        evidenceDescriptorDtls, "AUTO_ACTIVATION", ebConfigDtlsList);

      //check whether this is the only case on which the evidence needs to be removed
      if(targetCaseHeaderDtlsList.dtls.size() > 1 ){

        WMInstanceDataDtls wmInstanceDataDtls = null;

        for(CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls.items()){

          //skip the source case when the evidence is shared unchanged and not pending removal
          if(	( caseHeaderDtls.caseID != evidenceDescriptorDtls.sourceCaseID  ) ||
              (!evidenceDescriptorDtls.sharedUnchangedInd) || (evidenceDescriptorDtls.pendingRemovalInd)) {
          
            wmInstanceDataDtls = new WMInstanceDataDtls();
    
            wmInstanceDataDtls.wm_instDataID = UniqueID.nextUniqueID("DPTICKET");
    
            // The ticket is entered by the effective user for DP.
            wmInstanceDataDtls.enteredByID =
              maintainDPUserName.getEffectiveUserForDP().userName;
    
            wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
            wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
            wmInstanceDataDtls.deferVerificationInd =
              wmInstanceDataDtlsOld.deferVerificationInd;
    
            wmInstanceDataObj.insert(wmInstanceDataDtls);
    
            deferredProcessingObj.startProcess(
              "ATTEMPT_ACTIVATION_SHARE_EVD_REMOVAL",
              wmInstanceDataDtls.wm_instDataID);
          }
        }
      }

    }

  }


  @Deprecated
  protected void initiateDeferredProcessForShareExternalEvidence(final long instDataID)
    throws AppException, InformationalException{

    if( Configuration.getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE) ){

      WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
      DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();

      WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

      wMInstanceDataKey.wm_instDataID = instDataID;
      WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj.read(wMInstanceDataKey);

      // Same pattern as initiateDeferredProcessForShareEvidence, but it starts the
      // external-evidence activation process.
      // In the external flows the evidence ID is an ExternalEvidence record ID.
      CaseHeaderDtlsList targetCaseHeaderDtlsList =
        processEvidenceHelper.getExternalTargetCasesList(evidenceBrokerDPTemplate
          .readExternalEvidence(wmInstanceDataDtlsOld.evidenceID));

      //check whether this is the only case on which the evidence needs to be shared
      if(targetCaseHeaderDtlsList.dtls.size() > 1 ){

        WMInstanceDataDtls wmInstanceDataDtls = null;

        for( CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls.items()){

          wmInstanceDataDtls = new WMInstanceDataDtls();

          wmInstanceDataDtls.wm_instDataID = UniqueID.nextUniqueID("DPTICKET");

          // The ticket is entered by the effective user for DP.
          wmInstanceDataDtls.enteredByID =
            maintainDPUserName.getEffectiveUserForDP().userName;

          wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
          wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
          wmInstanceDataDtls.deferVerificationInd =
            wmInstanceDataDtlsOld.deferVerificationInd;

          wmInstanceDataObj.insert(wmInstanceDataDtls);

          deferredProcessingObj.startProcess(
            "ATTEMPT_ACTIVATION_SHARE_EXT_EVD",
            wmInstanceDataDtls.wm_instDataID);
        }
      }

    }

  }

 @Deprecated
 protected void initiateDeferredProcessForShareExternalEvidenceRemoval(final long instDataID)
   throws AppException, InformationalException{

   if( Configuration.getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE) ){

     WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
     DeferredProcessing deferredProcessingObj =
       DeferredProcessingFactory.newInstance();

     WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

     wMInstanceDataKey.wm_instDataID = instDataID;
     WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj.read(wMInstanceDataKey);

     // Same pattern as initiateDeferredProcessForShareEvidence, but it starts the
     // external-evidence removal activation process.
     // In the external flows the evidence ID is an ExternalEvidence record ID.
     CaseHeaderDtlsList targetCaseHeaderDtlsList =
       processEvidenceHelper.getExternalTargetCasesList(evidenceBrokerDPTemplate
         .readExternalEvidence(wmInstanceDataDtlsOld.evidenceID));

     //check whether this is the only case on which the evidence needs to be removed
     if(targetCaseHeaderDtlsList.dtls.size() > 1 ){

       WMInstanceDataDtls wmInstanceDataDtls = null;

       for(CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls.items()){

         wmInstanceDataDtls = new WMInstanceDataDtls();

         wmInstanceDataDtls.wm_instDataID = UniqueID.nextUniqueID("DPTICKET");

         // The ticket is entered by the effective user for DP.
         wmInstanceDataDtls.enteredByID =
           maintainDPUserName.getEffectiveUserForDP().userName;

         wmInstanceDataDtls.caseID = caseHeaderDtls.caseID;
         wmInstanceDataDtls.evidenceID = wmInstanceDataDtlsOld.evidenceID;
         wmInstanceDataDtls.deferVerificationInd =
           wmInstanceDataDtlsOld.deferVerificationInd;

         wmInstanceDataObj.insert(wmInstanceDataDtls);

         deferredProcessingObj.startProcess(
           "ATTEMPT_ACTIVATION_SHAR_EXT_EVD_REMOVAL",
           wmInstanceDataDtls.wm_instDataID);
       }
     }

   }

 }

  @Deprecated
  protected void initiateDeferredProcessForShareBulkEvidence(final long instDataID,
    ApplyChangesEvidenceLists evidenceList)
    throws AppException, InformationalException{

    if( Configuration.getBooleanProperty(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE) ){

      WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
      DeferredProcessing deferredProcessingObj =
        DeferredProcessingFactory.newInstance();

      WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();
      EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

      wMInstanceDataKey.wm_instDataID = instDataID;
      // Read only for deferVerificationInd, which every per-case ticket copies. Its evidenceID is
      // not reused, because each case gets its own data-store entity.
      WMInstanceDataDtls wmInstanceDataDtlsOld = wmInstanceDataObj.read(wMInstanceDataKey);

      WMInstanceDataDtls wmInstanceDataDtls = null;

      // step 1: group the evidences by target case
      HashMap<Long, ApplyChangesEvidenceLists> evidenceListOnTargetCasesMap =
        new HashMap<Long, ApplyChangesEvidenceLists> ();

      ApplyChangesEvidenceLists evidenceLists = null;


      ApplyChangesEvidenceLists allEvidenceLists = null;


      EvidenceDescriptor evidenceDescriptor = EvidenceDescriptorFactory.newInstance();
      EvidenceDescriptorDtls evidenceDescriptorDtls = null;

      EvidenceBrokerConfigDtlsList ebConfigDtlsList = null;

      CaseHeaderDtlsList targetCaseHeaderDtlsList = null;


      // analyzing newOrUpdatedList
      for(EvidenceKey evidenceKey : evidenceList.newAndUpdateList.dtls){

        // One key object is reused for every evidence. It is overwritten before each read and
        // helper call.
        evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;
        evidenceDescriptorDtls = evidenceDescriptor.read(evidenceDescriptorKey);

        ebConfigDtlsList =
          processEvidenceHelper.getApplicableEBConfigList(
            evidenceDescriptorKey, "AUTO_ACTIVATION");

        targetCaseHeaderDtlsList =
          processEvidenceHelper.getApplicableTargetCasesList(
              evidenceDescriptorDtls, "AUTO_ACTIVATION", ebConfigDtlsList);

        for(CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls.items()){


          // This groups evidence by target case. For example, E1 targeting cases 10 and 20 and E2
          // targeting 20 give {10: [E1], 20: [E1, E2]}. The same EvidenceKey object is added to
          // every case list it targets.
          if( evidenceListOnTargetCasesMap.containsKey(caseHeaderDtls.caseID)){

            evidenceLists = evidenceListOnTargetCasesMap.get(caseHeaderDtls.caseID);
          }
          else{
            evidenceLists = new ApplyChangesEvidenceLists();
          }
          evidenceLists.newAndUpdateList.dtls.add(evidenceKey);
          // The put is needed for a newly created list. For an existing list it stores the same
          // object again.
          evidenceListOnTargetCasesMap.put(caseHeaderDtls.caseID, evidenceLists);

        }
      }

      // analyzing removeList
      for(EvidenceKey evidenceKey : evidenceList.removeList.dtls){

        evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;
        evidenceDescriptorDtls = evidenceDescriptor.read(evidenceDescriptorKey);

        ebConfigDtlsList =
          processEvidenceHelper.getApplicableEBConfigList(
            evidenceDescriptorKey, "AUTO_ACTIVATION");

        targetCaseHeaderDtlsList =
          processEvidenceHelper.getApplicableTargetCasesList(
              evidenceDescriptorDtls, "AUTO_ACTIVATION", ebConfigDtlsList);

        for(CaseHeaderDtls caseHeaderDtls : targetCaseHeaderDtlsList.dtls.items()){


          if(evidenceListOnTargetCasesMap.containsKey(caseHeaderDtls.caseID)){

            evidenceLists = evidenceListOnTargetCasesMap.get(caseHeaderDtls.caseID);
          }
          else{
            evidenceLists = new ApplyChangesEvidenceLists();
          }
          // A case can hold both new or updated and removed evidence in one
          // ApplyChangesEvidenceLists, so it gets one ticket and one data-store entity for both.
          evidenceLists.removeList.dtls.add(evidenceKey);
          evidenceListOnTargetCasesMap.put(caseHeaderDtls.caseID, evidenceLists);

        }
      }

      // step 2 for each case list generate record in DP ticket table.

      Set<Long> targetCaseHeaderDtlsSet = evidenceListOnTargetCasesMap.keySet();

      //check whether this is the only case to which the evidence needs to be shared
      if(targetCaseHeaderDtlsSet.size() > 1 ){
        Iterator<Long> targetCaseHeaderDtlsSetIterator = targetCaseHeaderDtlsSet.iterator();

        // HashMap gives no defined order, so the per-case tickets are created and started in no
        // particular case order.
        while(targetCaseHeaderDtlsSetIterator.hasNext()){

          Long caseID = targetCaseHeaderDtlsSetIterator.next();

          allEvidenceLists = evidenceListOnTargetCasesMap.get(caseID);

          // Each target case gets its own data-store entity holding only its evidence. It is
          // written before the ticket so its id can be stored on the ticket.
          long dataStoreID = putEvidencesInDataStore(allEvidenceLists);

          wmInstanceDataDtls = new WMInstanceDataDtls();

          wmInstanceDataDtls.wm_instDataID = UniqueID.nextUniqueID("DPTICKET");

          // The ticket is entered by the effective user for DP.
          wmInstanceDataDtls.enteredByID =
            maintainDPUserName.getEffectiveUserForDP().userName;

          wmInstanceDataDtls.caseID = caseID;
          // On a bulk ticket evidenceID holds the data-store entity id returned by
          // putEvidencesInDataStore, not an evidence descriptor id. The per-case process is
          // expected to read it back through getEvidenceDescriptorsFromDataStore.
          wmInstanceDataDtls.evidenceID = dataStoreID;
          wmInstanceDataDtls.deferVerificationInd =
            wmInstanceDataDtlsOld.deferVerificationInd;

          wmInstanceDataObj.insert(wmInstanceDataDtls);

          deferredProcessingObj.startProcess(
            "ATTEMPT_ACTIVATION_SHARE_BULK_EVD",
            wmInstanceDataDtls.wm_instDataID);
        }
      }

    }

  }

  //This method reads from the data-store a root entity in the EvidenceSharingData
  //schema. It retrieves 2 strings, each a '|' separated list of 'EvidenceDescriptor'
  //Ids. These Ids are used to populate the newAndUpdateList and removeList respectively.
  @Deprecated
  protected ApplyChangesEvidenceLists getEvidenceDescriptorsFromDataStore(
    long datastoreID) throws AppException, InformationalException {

    ApplyChangesEvidenceLists evidenceLists = new ApplyChangesEvidenceLists();

    Datastore datastoreObj = null;
    try{

    datastoreObj = DatastoreFactory.newInstance().openDatastore("EvidenceSharingData");
    }
    catch(NoSuchSchemaException e){

      //A missing schema cannot be recovered here, so it is raised with its cause.
      throw new IllegalStateException(e);
    }

    Entity evidences = datastoreObj.readEntity(datastoreID);

    // When no entity is found for the id, both returned lists are empty.
    if(null != evidences){

      //Retrieving the string representing the newOrUpdatedList and converting the same into string_list
      StringList newOrUpdatedEvidenceList =
        StringUtil.delimitedText2StringList(evidences.getAttribute("newOrUpdatedEvidenceList"), '|');

      EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();
      for(String evidenceDescriptor : newOrUpdatedEvidenceList.items()){

        EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
        // Only descriptor ids are stored. The other key fields below are re-read from the current
        // EvidenceDescriptor row, so they reflect the row at read time, not when the entity was
        // written.
        evidenceDescriptorKey.evidenceDescriptorID = Long.valueOf(evidenceDescriptor);

        EvidenceDescriptorDtls evidenceDescriptorDtls =
          evidenceDescriptorObj.read(evidenceDescriptorKey);

        EvidenceKey evidenceKey = new EvidenceKey();
        evidenceKey.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        // The key's evidenceID is the descriptor's relatedID, not the descriptor id.
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

        evidenceLists.newAndUpdateList.dtls.add(evidenceKey);

      }

      //Retrieving the string representing the removeList and converting the same into a string_list
      StringList removedEvidenceList =
        StringUtil.delimitedText2StringList(evidences.getAttribute("removedEvidenceList"), '|');
      for(String evidenceDescriptor : removedEvidenceList.items()){

        EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID = Long.valueOf(evidenceDescriptor);

        EvidenceDescriptorDtls evidenceDescriptorDtls =
          evidenceDescriptorObj.read(evidenceDescriptorKey);

        EvidenceKey evidenceKey = new EvidenceKey();
        evidenceKey.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

        evidenceLists.removeList.dtls.add(evidenceKey);

      }
    }
    return evidenceLists;

  }

}
