package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CASETYPECODEEntry;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.WMInstanceDataFactory;
import norvora.core.intf.WMInstanceData;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.impl.EvidenceBrokerSharingStrategy;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseTypeCode;
import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.datastore.impl.Datastore;
import norvora.datastore.impl.DatastoreFactory;
import norvora.datastore.impl.Entity;
import norvora.datastore.impl.NoSuchSchemaException;
import norvora.evidencebroker.impl.EvidenceBrokerUtils;
import norvora.evidencebroker.sl.event.impl.EvidenceBrokerEvents;
import norvora.evidencebroker.sl.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.sl.fact.ExternalEvidenceFactory;
import norvora.evidencebroker.sl.infrastructure.impl.EvidenceBrokerSharingStrategyDummyImpl;
import norvora.evidencebroker.sl.intf.ExternalEvidence;
import norvora.evidencebroker.sl.struct.ExternalEvidenceDtls;
import norvora.evidencebroker.sl.struct.ExternalEvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.StringList;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The purpose of this class is to provide facilities that help realize common
 * concrete Evidence Broker Data Providers.
 */
@Deprecated
public class EvidenceBrokerDPTemplate {

  /**
   * Map to hold a Evidence Broker SharingStrategy handler for any source Type
   */
  @Deprecated
  @Inject
  protected Map<String, EvidenceBrokerSharingStrategy> evidenceBrokerSharingStrategyMap;

  /**
   * Map that hold the EvidenceSharingStrategy implementations configured for
   * the uses.
   */
  @Deprecated
  @Inject(optional = true)
  protected Map<CASETYPECODEEntry, EvidenceSharingStrategy> evidenceSharingStrategyMap;

  @Deprecated
  @Inject
  protected EventDispatcherFactory<EvidenceBrokerEvents> evidenceBrokerEvents;

  /**
   * Map that hold the EBSuccessHook implementations configured for
   * the uses.
   */
  @Deprecated
  @Inject(optional = true)
  protected Map<String, EBSuccessHook> ebSuccessHookMap;

  /** Name of the concrete data provider. */
  protected String evidenceBrokerDPClassName;

  /**
   * To hold whether acceptance of imported evidence should be considered 
   * when importing or not.
   */
  protected Boolean considerAutoAcceptance = Boolean.FALSE;

  /**
   * To hold whether activation of imported evidence should be considered 
   * when importing or not.
   */
  protected Boolean considerAutoActivation = Boolean.FALSE;

  /**
   * Creates a new instance of the
   * <code>EvidenceBrokerDPTemplate</code> class.
   */
@Deprecated
  public EvidenceBrokerDPTemplate() {

    // Instances are created with new rather than by Guice, so the @Inject fields are filled in
    // here. Optional maps stay null when nothing is bound.
    GuiceWrapper.getInjector().injectMembers(this);
  }

/**
 * Save the class name of the concrete data provider.
 * 
 * @param evidenceBrokerDPClassName Name of the concrete data provider.
 */
  @Deprecated
  public void init( final String evidenceBrokerDPClassName, final Boolean considerAutoAcceptance, 
      final Boolean considerAutoActivation ) {
    // These values are passed to the evidence data cache at the start of every share method.
    this.evidenceBrokerDPClassName	= evidenceBrokerDPClassName;
    this.considerAutoAcceptance = considerAutoAcceptance;
    this.considerAutoActivation = considerAutoActivation;
  }

  /**
   * This method will pull the information from the evidence data cache as well
   * as getting the activation settings.
   *
   * @param ticketID
   * 
   * @param instDataID ID of the record, read from this table should contain
   * reference to the data.
   * 
   * @param readyToExecute whether the execution of the process should take place
   * 
   * @throws AppException
   *           General Exception Signature
   * @throws InformationalException
   *           Informational Exception Signature
   */
  @Deprecated
  public void shareEvidence(final long ticketID, final long instDataID, 
      final boolean readyToExecute) 
  throws AppException, InformationalException {

    // The evidence data cache is built first, with the flags given to init, so every later sharing
    // step in this transaction sees it.
    EvidenceBrokerUtils.createAndPopulateEvidenceDataCache(
        considerAutoAcceptance, considerAutoActivation);

    // This must run after init, because the facade-scope flag is keyed by the stored data provider
    // class name.
    setEvidenceBrokerageInProgress();

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();
    final EvidenceDescriptorKey evidenceDescriptorKey =
      new EvidenceDescriptorKey();

    wMInstanceDataKey.wm_instDataID = instDataID;

    final WMInstanceDataDtls wmInstanceDataDtls =
      wmInstanceDataObj.read(wMInstanceDataKey);

    // Here the WM instance data evidenceID holds an evidence descriptor ID. Other methods read the
    // same field as an external evidence ID or a datastore entry ID.
    evidenceDescriptorKey.evidenceDescriptorID =
      wmInstanceDataDtls.evidenceID;

    // The flags are only ever set to true here, never cleared. They stay in effect for the rest of
    // the facade transaction.
    if (wmInstanceDataDtls.deferVerificationInd) {
      // Setting the Transaction Scope parameter to true facilitates to defer
      // shadow evidence verification as it needs instructions from WM about
      // which shadow evidence should be deferred for verification.
      TransactionInfo.setFacadeScopeObject("PostponeVerification", true);
      
      // setting is an evidence sharing process for streamlined activation scenario
      TransactionInfo.setFacadeScopeObject("IsAnEvidenceSharingProcess", true);
    }   

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID =
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey)
          .caseID;

    final CaseTypeCode caseTypeCode =
      CachedCaseHeaderFactory.newInstance().readCaseTypeCode(caseKey);

    // The sharing strategy is looked up by the case type code of the case that owns the triggering
    // descriptor.
    final EvidenceBrokerSharingStrategy evidenceBrokerSharingStrategy =
      getEvidenceBrokerSharingStrategy(caseTypeCode.caseTypeCode);

    // The returned list may differ from the single triggering descriptor, because a configured
    // EvidenceSharingStrategy may replace it.
    final EvidenceDescriptorDtlsList evidenceDescriptorDtlsList = finalizeListForSharing(evidenceDescriptorKey, caseTypeCode);

    for (final EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceDescriptorDtlsList.dtls.items()) {

      // One key object is reused and overwritten for each descriptor in the list.
      evidenceDescriptorKey.evidenceDescriptorID =
        evidenceDescriptorDtls.evidenceDescriptorID;

      evidenceBrokerSharingStrategy.shareEvidence(evidenceDescriptorKey);
    }

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseKey.caseID;
    // The event is posted once, after all descriptors are shared, and only for the case of the
    // triggering descriptor.
    evidenceBrokerEvents.get(EvidenceBrokerEvents.class)
    .postShareEvidence(caseHeaderKey);

  }

  /**
  * creates evidence list for sharing, applying
  * evidence broker sharing strategy, if any implementation is deployed.
  * @param evidenceDescriptorKey
  *
  * @throws AppException This exception will be thrown if error occurs during
  * the operation
  *
  * @param caseTypeCode
  * @throws InformationalException - if error occurs during the operation
  */
  @Deprecated
  private EvidenceDescriptorDtlsList finalizeListForSharing(final EvidenceDescriptorKey evidenceDescriptorKey,
      final CaseTypeCode caseTypeCode) throws AppException, InformationalException{

    EvidenceDescriptorDtlsList evidenceDescriptorDtlsList =  new EvidenceDescriptorDtlsList();
    // only add the descriptor when a key has been supplied
    if (0L != evidenceDescriptorKey.evidenceDescriptorID) {
      evidenceDescriptorDtlsList.dtls.add(EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey));
    }

    // The map is injected as optional, so it may be null as well as empty.
    if(null != evidenceSharingStrategyMap && !evidenceSharingStrategyMap.isEmpty()) {
      final EvidenceSharingStrategy evidenceSharingStrategy =evidenceSharingStrategyMap.get(CASETYPECODEEntry.get(caseTypeCode.caseTypeCode));

      if(null !=evidenceSharingStrategy) {
        // The strategy's result replaces the list entirely. Whatever it returns is exactly what
        // gets shared.
        evidenceDescriptorDtlsList =evidenceSharingStrategy.finalizeEvidenceListForSharing(evidenceDescriptorDtlsList);

      }
    }

    return evidenceDescriptorDtlsList;

  }

  /**
   * Reads the case participant referenced by the work flow instance data
   * record and shares evidence for it.
   *
   * @param ticketID The ticket identifier for this invocation of the service
   * method.
   * 
   * @param instDataID ID of the record, read from this table should contain
   * reference to the data.
   * 
   * @param readyToExecute whether the execution of the process should take
   * place
   * 
   * @throws AppException
   *           General Exception Signature
   * @throws InformationalException
   *           Informational Exception Signature
   */
  @Deprecated
  public void shareEvdForCaseParticipant( final long ticketID,
    final long instDataID, final boolean readyToExecute)
    throws AppException, InformationalException {

    EvidenceBrokerUtils.createAndPopulateEvidenceDataCache(
        considerAutoAcceptance, considerAutoActivation);

    setEvidenceBrokerageInProgress();

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();
    wMInstanceDataKey.wm_instDataID = instDataID;

    final WMInstanceDataDtls wmInstanceDataDtls =
      wmInstanceDataObj.read(wMInstanceDataKey);

    if (wmInstanceDataDtls.deferVerificationInd) {
      // Setting the Transaction Scope parameter to true facilitates to defer
      // shadow evidence verification as it needs instructions from WM about
      // which shadow evidence should be deferred for verification.
      TransactionInfo.setFacadeScopeObject("PostponeVerification", true);
      
      // setting is an evidence sharing process for streamlined activation scenario
      TransactionInfo.setFacadeScopeObject("IsAnEvidenceSharingProcess", true);
    }   
    
    final CaseKey caseKey = new CaseKey();
    // This method takes the case from the WM instance data itself, not from an evidence
    // descriptor.
    caseKey.caseID = wmInstanceDataDtls.caseID;

    final CaseTypeCode caseTypeCode =
      CachedCaseHeaderFactory.newInstance().readCaseTypeCode(caseKey);

    final EvidenceBrokerSharingStrategy evidenceBrokerSharingStrategy =
      getEvidenceBrokerSharingStrategy(caseTypeCode.caseTypeCode);

    // Share evidence if any case participant has been added to the case.
    CaseParticipantRoleKey caseParticipantRoleKey = new CaseParticipantRoleKey();

    caseParticipantRoleKey.caseParticipantRoleID =
    wmInstanceDataDtls.caseParticipantRoleID;
    evidenceBrokerSharingStrategy
      .shareEvidenceForCaseParticipantCreation(caseParticipantRoleKey);

    final CaseParticipantRoleKey cprKey = new CaseParticipantRoleKey();
    cprKey.caseParticipantRoleID =
      wmInstanceDataDtls.caseParticipantRoleID;

    // The event is posted for the primary participant before the additional participants below are
    // processed.
    evidenceBrokerEvents.get(EvidenceBrokerEvents.class)
    .postShareEvidenceForCaseParticipant(cprKey);

    //share evidence for the additional case participants
    if( wmInstanceDataDtls.evidenceID != 0) {

      // Here evidenceID is the ID of a CaseParticipantData datastore entry, not an evidence
      // descriptor.
      StringList caseParticipantRoles = getCPsFromDataStore(wmInstanceDataDtls.evidenceID);

      //remove the current case participant form the list
      caseParticipantRoles.remove(wmInstanceDataDtls.caseParticipantRoleID + "");

      for (final String caseParticipantRole : caseParticipantRoles) {

        caseParticipantRoleKey = new CaseParticipantRoleKey();
        // Each stored entry must be a decimal long, otherwise parseLong throws
        // NumberFormatException.
        caseParticipantRoleKey.caseParticipantRoleID = Long.parseLong(caseParticipantRole);
        evidenceBrokerSharingStrategy.shareEvidenceForCaseParticipantCreation(caseParticipantRoleKey);

      }

    }

  }

/**
 * This method will invoke the imported removal section of the Generic Data
 * Provider.
 *
 * @param ticketID
 *          The ticket identifier for this invocation of the service method.
 * 
 * @param instDataID
 *          ID of the record, read from this table should contain reference to
 *          the data.
 *
 * @param readyToExecute
 * @throws InformationalException
 * 
 * @throws AppException
 *           General Exception Signature
 */
  @Deprecated
  public void shareEvidenceRemoval(final long ticketID, final long instDataID, 
    final boolean readyToExecute) 
    throws AppException, InformationalException {

    EvidenceBrokerUtils.createAndPopulateEvidenceDataCache(
        considerAutoAcceptance, considerAutoActivation);      

    setEvidenceBrokerageInProgress();

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    final WMInstanceDataKey wmInstanceDataKey = new WMInstanceDataKey();
    final EvidenceDescriptorKey evidenceDescriptorKey =
    new EvidenceDescriptorKey();

    wmInstanceDataKey.wm_instDataID = instDataID;

    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj.read(wmInstanceDataKey);

    if (wmInstanceDataDtls.deferVerificationInd) {
      // Setting the Transaction Scope parameter to true facilitates to defer
      // shadow evidence verification as it needs instructions from WM about
      // which shadow evidence should be deferred for verification.
      TransactionInfo.setFacadeScopeObject("PostponeVerification", true);
      
      // setting is an evidence sharing process for streamlined activation scenario
      TransactionInfo.setFacadeScopeObject("IsAnEvidenceSharingProcess", true);
    }   
    
    // As in shareEvidence, evidenceID is an evidence descriptor ID, and the list may be replaced
    // by the configured strategy.
    evidenceDescriptorKey.evidenceDescriptorID = wmInstanceDataDtls.evidenceID;

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID =
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey)
          .caseID;

    final CaseTypeCode caseTypeCode =
      CachedCaseHeaderFactory.newInstance().readCaseTypeCode(caseKey);

    final EvidenceBrokerSharingStrategy evidenceBrokerSharingStrategy =
      getEvidenceBrokerSharingStrategy(caseTypeCode.caseTypeCode);
    
    final EvidenceDescriptorDtlsList evidenceDescriptorDtlsList = finalizeListForSharing(
      evidenceDescriptorKey, caseTypeCode);

    for (final EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceDescriptorDtlsList.dtls.items()) {

      evidenceDescriptorKey.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
      evidenceBrokerSharingStrategy.shareEvidenceRemoval(evidenceDescriptorKey);
    }

  }

  /**
   * This method will invoke the share external evidence method from the Generic
   * Data Provider class.
   *
   * @param ticketID
   *          The ticket identifier for this invocation of the service method.
   * 
   * @param instDataID
   *          ID of the record, read from this table should contain reference to
   *          the data.
   *
   * @param readyToExecute
   * 
   * @throws AppException
   *           General Exception Signature
   * @throws InformationalException
   *           Informational Exception Signature
   */
  @Deprecated
  public void shareExternalEvidence(final long ticketID,
    final long instDataID, final boolean readyToExecute)
    throws AppException, InformationalException {

    EvidenceBrokerUtils.createAndPopulateEvidenceDataCache(
        considerAutoAcceptance, considerAutoActivation);
    
    setEvidenceBrokerageInProgress();
    
    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    final WMInstanceDataKey wmInstanceDataKey = new WMInstanceDataKey();
    wmInstanceDataKey.wm_instDataID = instDataID;

    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
        .read(wmInstanceDataKey);
    
    if (wmInstanceDataDtls.deferVerificationInd) {
      // Setting the Transaction Scope parameter to true facilitates to defer
      // shadow evidence verification as it needs instructions from WM about
      // which shadow evidence should be deferred for verification.
      TransactionInfo.setFacadeScopeObject("PostponeVerification", true);
      
      // setting is an evidence sharing process for streamlined activation scenario
      TransactionInfo.setFacadeScopeObject("IsAnEvidenceSharingProcess", true);
    }   
    
    final ExternalEvidence externalEvidenceObj = ExternalEvidenceFactory.newInstance();
    final ExternalEvidenceKey externalEvidenceKey = new ExternalEvidenceKey();

    // In the external evidence methods, evidenceID is an ExternalEvidence record ID.
    externalEvidenceKey.externalEvidenceID = wmInstanceDataDtls.evidenceID;
    final ExternalEvidenceDtls externalEvidenceDtls = externalEvidenceObj
        .read(externalEvidenceKey);

    final SharedEvidenceDescriptorDetails sharedEvidenceObject =
      decodeSharedEvidenceDetails(externalEvidenceDtls.value);

    // The strategy is chosen by the source type recorded in the decoded object, not by a case
    // type.
    final EvidenceBrokerSharingStrategy evidenceBrokerSharingStrategy =
      getEvidenceBrokerSharingStrategy(sharedEvidenceObject.sourceType);

    evidenceBrokerSharingStrategy.shareExternalEvidence(sharedEvidenceObject);
  }

  /**
   * This method will invoke the share external evidence removal method from the
   * Generic Data Provider class.
   *
   * @param ticketID
   *          The ticket identifier for this invocation of the service method.
   * 
   * @param instDataID
   *          ID of the record, read from this table should contain reference to
   *          the data.
   *
   * @param readyToExecute
   * 
   * @throws AppException
   *           General Exception Signature
   * @throws InformationalException
   *           Informational Exception Signature
   */
  @Deprecated
  public void shareExternalEvidenceRemoval(final long ticketID,
    final long instDataID, final boolean readyToExecute) throws AppException,
      InformationalException {
    
    EvidenceBrokerUtils.createAndPopulateEvidenceDataCache(
        considerAutoAcceptance, considerAutoActivation);      

    setEvidenceBrokerageInProgress();
    
    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    final WMInstanceDataKey wmInstanceDataKey = new WMInstanceDataKey();
    wmInstanceDataKey.wm_instDataID = instDataID;

    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
      .read(wmInstanceDataKey);
    
    if (wmInstanceDataDtls.deferVerificationInd) {
      // Setting the Transaction Scope parameter to true facilitates to defer
      // shadow evidence verification as it needs instructions from WM about
      // which shadow evidence should be deferred for verification.
      TransactionInfo.setFacadeScopeObject("PostponeVerification", true);
      
      // setting is an evidence sharing process for streamlined activation scenario
      TransactionInfo.setFacadeScopeObject("IsAnEvidenceSharingProcess", true);
    }   
    
    final ExternalEvidence externalEvidenceObj = ExternalEvidenceFactory.newInstance();
    final ExternalEvidenceKey externalEvidenceKey = new ExternalEvidenceKey();

    externalEvidenceKey.externalEvidenceID = wmInstanceDataDtls.evidenceID;
    final ExternalEvidenceDtls externalEvidenceDtls = externalEvidenceObj
        .read(externalEvidenceKey);

    final SharedEvidenceDescriptorDetails sharedEvidenceObject =
      decodeSharedEvidenceDetails(externalEvidenceDtls.value);

    final EvidenceBrokerSharingStrategy evidenceBrokerSharingStrategy =
      getEvidenceBrokerSharingStrategy(sharedEvidenceObject.sourceType);

    evidenceBrokerSharingStrategy
      .shareExternalEvidenceRemoval(sharedEvidenceObject);
  }

  /**
   * Reads an ExternalEvidence record and decodes the shared evidence details it holds.
   *
   * @param externalEvidenceID the ExternalEvidence record ID
   * @return the shared evidence details
   */
  public SharedEvidenceDescriptorDetails readExternalEvidence(final long externalEvidenceID)
    throws AppException, InformationalException {

    final ExternalEvidenceKey externalEvidenceKey = new ExternalEvidenceKey();
    externalEvidenceKey.externalEvidenceID = externalEvidenceID;
    return decodeSharedEvidenceDetails(
      ExternalEvidenceFactory.newInstance().read(externalEvidenceKey).value);
  }

  /**
   * This method will decode the Shared Evidence Object.
   *
   * @param parameters
   *          Blob object containing Shared Evidence information.
   * 
   * @return Shared Evidence Details
   * 
   * @throws AppException
   *           General Exception Signature
   * @throws InformationalException
   *           Informational Exception Signature
   */
  @Deprecated
  public SharedEvidenceDescriptorDetails decodeSharedEvidenceDetails(
    final Blob parameters)
    throws AppException, InformationalException {

    SharedEvidenceDescriptorDetails result = null;

    try {

      final ByteArrayInputStream  byteArrayInputStream =
        new ByteArrayInputStream(parameters.copyBytes());
      final ObjectInputStream objectInputStream =
        new ObjectInputStream(byteArrayInputStream) {
          @Override
          protected Class<?> resolveClass(final ObjectStreamClass desc)
            throws IOException, ClassNotFoundException {

            // Every class named in the stream is checked before it is resolved. A rejected name
            // raises InvalidClassException, an IOException, so it ends up as the RuntimeException
            // below.
            if (!isPermittedSharedEvidenceClass(desc.getName())) {
              throw new InvalidClassException(desc.getName(),
                "Unsupported class in shared evidence data");
            }
            return super.resolveClass(desc);
          }
        };

      // The stream must hold a SharedEvidenceDescriptorDetails at its root. Any other permitted
      // type fails this cast with ClassCastException.
      result = (SharedEvidenceDescriptorDetails)objectInputStream.readObject();
      objectInputStream.close();

      return result;

    } catch (final IOException e) {
      // The original exception is replaced by an unchecked one carrying only its message. Callers
      // therefore see a RuntimeException, not an AppException.
      throw new RuntimeException(e.getMessage());
    } catch (final ClassNotFoundException cnf) {
      throw new RuntimeException(cnf.getMessage());
    }

  }

  /**
   * Indicates whether a class may appear in serialized shared evidence data.
   *
   * @param className Name of the class as recorded in the stream.
   *
   * @return true if the class belongs to the application or core Java types.
   */
  private static boolean isPermittedSharedEvidenceClass(
    final String className) {

    // Array names are reduced to their element type before checking. "[[Ljava.lang.String;"
    // becomes "java.lang.String" and is allowed. "[I" becomes "I" and is allowed as a primitive
    // array.
    String name = className;
    final boolean isArray = name.startsWith("[");
    while (name.startsWith("[")) {
      name = name.substring(1);
    }
    if (isArray) {
      // After stripping the brackets, a single remaining character is a primitive element type
      // code.
      if (name.length() == 1) {
        return true;
      }
      // Only array names are unwrapped from "L...;". A non-array name beginning with "L" is
      // checked as it stands.
      if (name.startsWith("L") && name.endsWith(";")) {
        name = name.substring(1, name.length() - 1);
      }
    }
    // Only classes directly in java.lang are allowed, not its subpackages. "java.lang.Integer"
    // passes, while "java.lang.reflect.Method" fails because a dot follows the prefix.
    if (name.startsWith("java.lang.")) {
      return name.indexOf('.', "java.lang.".length()) < 0;
    }
    // Everything outside norvora, java.util, java.math and direct java.lang classes is rejected,
    // including their array forms.
    return name.startsWith("norvora.") || name.startsWith("java.util.")
      || name.startsWith("java.math.");
  }

  /**
   * This method will invoke the generic data provider bulkEvidenceSharing.
   *
   * @param ticketID
   *          The ticket identifier for this invocation of the service method.
   * 
   * @param instDataID
   *          ID of the record, read from this table should contain reference to
   *          the data.
   * 
   * @param readyToExecute
   * @throws InformationalException
   * 
   * @throws AppException
   *           General Exception Signature
   */
  @Deprecated
  public void shareBulkEvidence(final long ticketID, final long instDataID, 
    final boolean readyToExecute) 
    throws AppException, InformationalException {

    EvidenceBrokerUtils.createAndPopulateEvidenceDataCache(
        considerAutoAcceptance, considerAutoActivation);

    setEvidenceBrokerageInProgress();

    final WMInstanceData wmInstanceDataObj = WMInstanceDataFactory.newInstance();
    final WMInstanceDataKey wMInstanceDataKey = new WMInstanceDataKey();

    wMInstanceDataKey.wm_instDataID = instDataID;

    final WMInstanceDataDtls wmInstanceDataDtls = wmInstanceDataObj
        .read(wMInstanceDataKey);
    
    if (wmInstanceDataDtls.deferVerificationInd) {
      // Setting the Transaction Scope parameter to true facilitates to defer
      // shadow evidence verification as it needs instructions from WM about
      // which shadow evidence should be deferred for verification.
      TransactionInfo.setFacadeScopeObject("PostponeVerification", true);
      
      // setting is an evidence sharing process for streamlined activation scenario
      TransactionInfo.setFacadeScopeObject("IsAnEvidenceSharingProcess", true);
    }   
    
    ApplyChangesEvidenceLists evidenceLists = new ApplyChangesEvidenceLists();

    // In bulk sharing, evidenceID is the ID of an EvidenceSharingData datastore entry. Reading
    // that entry also deletes it.
    if (wmInstanceDataDtls.evidenceID != 0) {
      evidenceLists = getEvidenceDescriptorsFromDataStore(wmInstanceDataDtls.evidenceID);

    }

    // Share evidence
    final norvora.evidencebroker.sl.intf.EvidenceBroker sharedEvidenceObj = EvidenceBrokerFactory.newInstance();

    sharedEvidenceObj.bulkEvidenceSharing(evidenceLists);

    if (wmInstanceDataDtls.caseParticipantRoleID != 0) {

      // Here caseParticipantRoleID is used as the ID of a CaseParticipantData datastore entry, not
      // as a role ID.
      final StringList caseParticipantRoles = getCPsFromDataStore(wmInstanceDataDtls.caseParticipantRoleID);

      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = wmInstanceDataDtls.caseID;

      final CaseTypeCode caseTypeCode =
        CachedCaseHeaderFactory.newInstance().readCaseTypeCode(caseKey);

      final EvidenceBrokerSharingStrategy evidenceBrokerSharingStrategy =
        getEvidenceBrokerSharingStrategy(caseTypeCode.caseTypeCode);

      CaseParticipantRoleKey caseParticipantRoleKey = null;

      for (final String caseParticipantRole : caseParticipantRoles) {

        caseParticipantRoleKey = new CaseParticipantRoleKey();
        caseParticipantRoleKey.caseParticipantRoleID =
          Long.parseLong(caseParticipantRole);

        evidenceBrokerSharingStrategy
            .shareEvidenceForCaseParticipantCreation(caseParticipantRoleKey);

      }

    }

    // Without any shared evidence there is no source case to report to the success hook.
    if (evidenceLists.newAndUpdateList.dtls.isEmpty()
      && evidenceLists.removeList.dtls.isEmpty()) {
      return;
    }

    final EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();
    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();

    // The source case is read from the first descriptor in the new and updated list.
    if(!evidenceLists.newAndUpdateList.dtls.isEmpty()) {
      evidenceDescriptorKey.evidenceDescriptorID =
        evidenceLists.newAndUpdateList.dtls.item(0).evidenceDescriptorID;

    }

    // When the remove list is non-empty, its first descriptor overrides the one above, so the
    // source case comes from the removed evidence.
    if(!evidenceLists.removeList.dtls.isEmpty()) {
      evidenceDescriptorKey.evidenceDescriptorID =
        evidenceLists.removeList.dtls.item(0).evidenceDescriptorID;
    }

    final CaseKey sourceCaseKey = new CaseKey();
    final long sourceCaseID =  evidenceDescriptorObj
      .read(evidenceDescriptorKey).caseID;
    sourceCaseKey.caseID = sourceCaseID;

    final CaseTypeCode caseTypeCode =
      CachedCaseHeaderFactory.newInstance().readCaseTypeCode(sourceCaseKey);


    final List<EvidenceKey> evidencesList = new ArrayList<EvidenceKey>();

    // New and updated keys come first, then removed keys. The success hook receives them in that
    // order.
    for(final EvidenceKey evdKey : evidenceLists.newAndUpdateList.dtls.items()){
      evidencesList.add(evdKey);
    }

    for(final EvidenceKey evdKey : evidenceLists.removeList.dtls.items()){
      evidencesList.add(evdKey);
    }

    final long ebPassthroughID = wmInstanceDataDtls.ebPassthroughID;

    // The hook map is optional. Unlike the sharing strategy map, it is keyed by the case type code
    // string rather than by the code table entry.
    if(null != ebSuccessHookMap && !ebSuccessHookMap.isEmpty()) {
      if(null != caseTypeCode){
        final EBSuccessHook ebSuccessHook = ebSuccessHookMap.get(CASETYPECODEEntry.get
          (caseTypeCode.caseTypeCode).getCode());
        if(null != ebSuccessHook) {
          ebSuccessHook.postEBSuccess(sourceCaseID, evidencesList, ebPassthroughID);
        }
      }
    }

  }

  /**
   * Returns evidence broker sharing strategy of appropriate type.
   *
   * @param sourceType
   *          Source type of concrete data provider.
   * 
   * @throws AppException
   *           error occurs during the operation
   * 
   * @throws InformationalException
   *           Informational Exception Signature
   * 
   * @return EvidenceBrokerSharingStrategy object
   */
  @Deprecated
  protected EvidenceBrokerSharingStrategy getEvidenceBrokerSharingStrategy(
    final String sourceType)
    throws AppException,
      InformationalException {

    // The map is keyed by a case type code or by a shared evidence source type, depending on the
    // caller.
    EvidenceBrokerSharingStrategy evidenceBrokerSharingStrategy =
      evidenceBrokerSharingStrategyMap.get(sourceType);


    // An unmapped type falls back to the dummy implementation, so callers always get a non-null
    // strategy.
    if (null == evidenceBrokerSharingStrategy) {
      evidenceBrokerSharingStrategy =
        new EvidenceBrokerSharingStrategyDummyImpl();
    }
    return evidenceBrokerSharingStrategy;
  }

  /**
   * This method will retrieve evidence descriptors from data store.
   *
   *
   * @param datastoreID
   *          Identifier for the Datastore entry.
   * 
   * @throws AppException
   *           General Exception Signature
   * @throws InformationalException
   *           Informational Exception Signature
   * 
   * @return ApplyChangesEvidenceLists Object
   */
  @Deprecated
  protected ApplyChangesEvidenceLists getEvidenceDescriptorsFromDataStore(
    final long datastoreID)
    throws AppException,
      InformationalException {

    final ApplyChangesEvidenceLists evidenceLists =
      new ApplyChangesEvidenceLists();

    Datastore datastoreObj = null;
    try {
      datastoreObj =
        DatastoreFactory.newInstance().openDatastore("EvidenceSharingData");
    } catch (final NoSuchSchemaException e) {
      throw new IllegalStateException(e);
    }

    final Entity evidences = datastoreObj.readEntity(datastoreID);

    if (null != evidences) {

      // Get data from data store to compose lists containing information about
      // the newly added/updated evidence and removed evidence.
      final StringList newOrUpdatedEvidenceList =
        StringUtil.delimitedText2StringList(
          evidences.getAttribute("newOrUpdatedEvidenceList"), '|');

      final EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();

      EvidenceDescriptorKey evidenceDescriptorKey = null;
      EvidenceDescriptorDtls evidenceDescriptorDtls = null;
      EvidenceKey evidenceKey = null;

      for (final String evidenceDescriptor : newOrUpdatedEvidenceList
          .items()) {

        evidenceDescriptorKey = new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID =
          Long.valueOf(evidenceDescriptor);

        // Each listed descriptor must still exist, otherwise the read fails before the datastore
        // entry is deleted.
        evidenceDescriptorDtls = evidenceDescriptorObj.read(evidenceDescriptorKey);

        evidenceKey = new EvidenceKey();
        evidenceKey.evidenceDescriptorID =
          evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        // EvidenceKey.evidenceID is taken from the descriptor's relatedID, not from its own ID.
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

        evidenceLists.newAndUpdateList.dtls.add(evidenceKey);

      }

      final StringList removedEvidenceList =
        StringUtil.delimitedText2StringList(
          evidences.getAttribute("removedEvidenceList"), '|');

      for (final String evidenceDescriptor : removedEvidenceList.items()) {

        evidenceDescriptorKey = new EvidenceDescriptorKey();
        evidenceDescriptorKey.evidenceDescriptorID =
          Long.valueOf(evidenceDescriptor);

        evidenceDescriptorDtls = evidenceDescriptorObj.read(
          evidenceDescriptorKey);

        evidenceKey = new EvidenceKey();
        evidenceKey.evidenceDescriptorID =
          evidenceDescriptorDtls.evidenceDescriptorID;
        evidenceKey.correctionSetID = evidenceDescriptorDtls.correctionSetID;
        evidenceKey.evidenceID = evidenceDescriptorDtls.relatedID;
        evidenceKey.evidenceType = evidenceDescriptorDtls.evidenceType;

        evidenceLists.removeList.dtls.add(evidenceKey);

      }

      // Delete the entry from datastore
      evidences.delete();
    }

    return evidenceLists;
  }
  
  /**
   * Indicates that evidence broker process is set to in progress
   */
  @Deprecated
  private void setEvidenceBrokerageInProgress() throws AppException, InformationalException {

    // The key is the concrete data provider class name, so each provider sets its own in-progress
    // flag.
    TransactionInfo.setFacadeScopeObject(evidenceBrokerDPClassName, true);
  }

  /**
   * Get case participants list from data store.
   *
   * @return stringlist of case participants
   * @param datStoreID
   */
  @Deprecated
  protected StringList getCPsFromDataStore(final long datStoreID) {

    Datastore datastoreObj = null;
    final long datastoreID = datStoreID;

    try {
      datastoreObj =
        DatastoreFactory.newInstance().openDatastore(
          "CaseParticipantData");
    } catch (final NoSuchSchemaException e) {
      throw new IllegalStateException(e);
    }

    final Entity caseParticipants = datastoreObj.readEntity(datastoreID);

    StringList caseParticipantRoles = null;

    // When no entry exists for the ID, this method returns null rather than an empty list.
    if (null != caseParticipants) {

      caseParticipantRoles =
      StringUtil.delimitedText2StringList(caseParticipants
        .getAttribute("caseParticipantsList"), '|');

    }
    return caseParticipantRoles;
  }
}
