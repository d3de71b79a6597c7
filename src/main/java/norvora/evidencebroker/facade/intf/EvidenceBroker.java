package norvora.evidencebroker.facade.intf;

import norvora.core.facade.infrastructure.struct.VerificationDetailsForIncomingEvidenceList;
import norvora.core.facade.infrastructure.struct.VerificationItemProvidedDetailsList;
import norvora.core.facade.struct.CaseID;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.struct.EvidenceTypeKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.evidencebroker.facade.struct.CaseIDAndEvidenceTypeDetails;
import norvora.evidencebroker.facade.struct.EvidenceSynchronizationViewDetails;
import norvora.evidencebroker.facade.struct.EvidenceVerificationItemDetails;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceComparisonData;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceComparisonDetails;
import norvora.evidencebroker.facade.struct.IdenticalEvidencesListForComparison;
import norvora.evidencebroker.facade.struct.NonIdenticalEvidenceComparisonData;
import norvora.evidencebroker.facade.struct.SelectedEvidenceTab;
import norvora.evidencebroker.facade.struct.SynchronizeEvidenceDetails;
import norvora.evidencebroker.facade.struct.SynchronizeEvidenceResult;
import norvora.evidencebroker.facade.struct.WizardInfo;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetailsList;
import norvora.evidencebroker.sl.struct.IncomingEvidenceDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade contains the process logic to manage the complete incoming
 * evidence synchronization life-cycle for identical and non-identical
 * evidence:
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface EvidenceBroker {

  /**
   * Initiates the identical evidence synchronization tasks which
   * are generated upon an incoming evidence interface notification from an
   * external Partner system.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  @Deprecated
  public SynchronizeEvidenceResult
    synchronizeEvidence(
      final SynchronizeEvidenceDetails synchronizeEvidenceDetails)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Returns comparison data for a identical evidence synchronization task
   * which a Caseworker can invoke via the entry point for business logic to
   * launch the
   * {@linkplain norvora.commondoor.facade.intf.CommonDoor#launchTask(norvora.core.facade.struct.TaskKey)
   * task}.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IdenticalEvidenceComparisonData
    getEvidenceForIdenticalComparisonView(
      final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
      throws AppException, InformationalException;

 // ___________________________________________________________________________
  /**
   * Returns comparison data for a non-identical evidence synchronization task
   * which a Caseworker can invoke via the entry point for business logic to
   * launch the
   * {@linkplain norvora.commondoor.facade.intf.CommonDoor#launchTask(norvora.core.facade.struct.TaskKey)
   * task}.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public NonIdenticalEvidenceComparisonData
    getEvidenceForNonIdenticalComparisonView(final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID,
	final EvidenceTypeKey evidenceTypeKey)throws AppException,
      InformationalException ;

  // ___________________________________________________________________________
  /**
   * Caseworker confirm the task is completed
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public void identicalEvidenceSynchronizationComplete(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Caseworker cannot completed the task using notes field
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public void cannotCompleteIdenticalEvidenceSynchronization(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * Caseworker cannot completed the task using notes field
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public void cannotCompleteNonIdenticalEvidenceSynchronization(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * Caseworker confirm the task is completed
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public void nonIdenticalEvidenceSynchronizationComplete(
	    final EvidenceDescriptorKey evidenceDescriptorKey)
	    throws AppException, InformationalException;

  //  ___________________________________________________________________________
  /**
   * Supervisor confirm the task is completed (non-identical evidence synchronization)
   * 
   * @param evidenceDescriptorKey
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public void
  supervisorEvidenceSynchronizeTaskComplete(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException,
      InformationalException;

// ___________________________________________________________________________
/**
 * Supervisor confirm the task is completed (case participant synchronization)
 * 
 * @param caseHeaderKey
 * 
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@Deprecated
public void
  supervisorCaseParticipantCreationSynchronizeTaskComplete(
  final CaseHeaderKey caseHeaderKey)
  throws AppException,
    InformationalException;

//___________________________________________________________________________
/**
* Caseworker confirm the task is completed
*/
@AccessLevel(AccessLevelType.EXTERNAL)
@Deprecated
public void
  caseParticipantCreationSynchronizationComplete(
    final CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException;

  //___________________________________________________________________________
/**
 * Caseworker cannot completed the task using notes field
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@Deprecated
public void
  cannotCompleteCaseParticipantCreationSynchronization(
    final CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException;
  // ___________________________________________________________________________
  /**
   * Returns evidence synchronization data for a tabbed view for a single case
   * which a Caseworker can invoke via the entry point for business logic to
   * launch the
   * {@linkplain norvora.commondoor.facade.intf.CommonDoor#launchTask(norvora.core.facade.struct.TaskKey)
   * task}.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  @Deprecated
  public EvidenceSynchronizationViewDetails
    getEvidenceForSynchronizeView(final CaseID caseID)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method can be used to list the incoming identical evidences. The
   * incoming identical evidences are not synchornized. A list will be returned
   * after applying sharing rules for identical evidence synchronization on all
   * the incoming evidences
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IncomingEvidenceDetailsList listIdenticalIncomingEvidence(
    final CaseID caseID) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method can be used to list the incoming non-identical evidences. The
   * incoming non-identical evidences are not synchornized. A list will be
   * returned after applying sharing rules for non-identical evidence
   * synchronization on all the incoming evidences.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IncomingEvidenceDetailsList listNonIdenticalIncomingEvidence(
    final CaseID caseID) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method can be used to accept the incoming identical evidence which
   * will synchronize useful information conveyed in an incoming evidence.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public SynchronizeEvidenceResult acceptIdenticalIncomingEvidence(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method can be used to reject the incoming identical evidence which
   * will synchronize useful information conveyed in an incoming evidence.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public SynchronizeEvidenceResult rejectIdenticalIncomingEvidence(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method can be used to manually confirm a non-identical evidence for
   * synchornization. This implies the staff had manually re-evaluate the
   * external evidence and update internal evidence if necessary.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public SynchronizeEvidenceResult confirmResolvedNonIdenticalEvidence(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method can be used to accept all incoming identical evidences
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public SynchronizeEvidenceResult acceptAllIdenticalIncomingEvidence(
    final CaseID caseID) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method can be used to reject all incoming identical evidences
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public SynchronizeEvidenceResult rejectAllIdenticalIncomingEvidence(
    final CaseID caseID) throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * 
   * This method can be used to list all the identical incoming evidences
   * with their verifications in the application
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IncomingEvidenceAndSourceCaseDetailsList
    listIdenticalIncomingEvidenceWithVerifications(final CaseID caseID)
    throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * This method used to list all VerificationTypeAndStatus and Evidence Id for
   * the given case id
   */
  @Deprecated
  public VerificationDetailsForIncomingEvidenceList
    listVerificationsForIncomingEvidence(
      CaseIDAndEvidenceTypeDetails caseIDAndEvidenceTypeDetails)
      throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * This method used to list the evidence table link id and verification item
   * provided id for the given evidence verification item
   */
  @Deprecated
  public VerificationItemProvidedDetailsList
    listVerificationItemProvidedForIncomingEvidence(
      EvidenceVerificationItemDetails evidenceVerificationItemDetails)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Returns comparison for an Identical Evidences to synchronize
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IdenticalEvidencesListForComparison
  getIdenticalEvidencesForComparison(
      final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
      throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method retrieves the list of identical evidences in data-grid
   * available in {@link #getIdenticalEvidencesForComparison(CaseIDAndEvidenceDescriptorID)}
   * in tabbed view.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public WizardInfo getSelectedIdenticalEvidencesToWizard(
    final SelectedEvidenceTab selectedEvidenceTab)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Returns comparison data for an identical evidence synchronization task
   * which a Caseworker can invoke via the entry point for business logic to
   * launch the
   * {@linkplain norvora.commondoor.facade.intf.CommonDoor#launchTask(norvora.core.facade.struct.TaskKey)
   * task}.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IdenticalEvidenceComparisonDetails
    getContextDetailsForIdenticalEvidenceComparison(
      final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID,
      final WizardInfo wizardInfo) throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method retrieves the incoming Evidence data selected from the data
   * grid in {@link #getIdenticalEvidencesForComparison(CaseIDAndEvidenceDescriptorID)}
   * in tabbed view
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IdenticalEvidenceComparisonData
    getSelectedIdenticalEvidenceComparison(final WizardInfo wizardInfo,
      final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
      throws AppException, InformationalException;
  
  // ___________________________________________________________________________
  /**
   * 
   * This method can be used to list all the non-identical incoming evidences
   * with their verifications in the application.
   * 
   * 
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public IncomingEvidenceAndSourceCaseDetailsList
    listNonIdenticalIncomingEvidenceWithVerifications(final CaseID caseID)
    throws AppException, InformationalException;

}
