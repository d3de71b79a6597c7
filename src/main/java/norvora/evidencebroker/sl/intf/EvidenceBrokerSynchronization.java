package norvora.evidencebroker.sl.intf;

import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.struct.CaseHeaderKey;
import norvora.evidencebroker.facade.struct.SynchronizeEvidenceDetails;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeActionList;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetailsList;
import norvora.evidencebroker.sl.struct.IncomingEvidenceDetailsList;
import norvora.evidencebroker.sl.struct.SynchronizeIdenticalEvidenceDetails;
import norvora.evidencebroker.sl.struct.SynchronizeNonIdenticalEvidenceDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Synchronizes evidence between an external system and the SPM system.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBrokerSynchronization {

  /**
   * Synchronizes evidence.
   * 
   * @param dtls
   *          - All the details necessary to identify which evidence to
   *          synchronize
   */
  @Deprecated
  public void synchronizeEvidence(SynchronizeEvidenceDetails dtls)
      throws AppException, InformationalException;

  /**
   * Synchronize the identical evidence by creating a person case.
   * 
   * @param syncIdenticalDetails
   *          Details of the SPM evidence to synchronize
   * @return The case header key of the new case
   */
  @Deprecated
  public CaseHeaderKey synchronizeIdenticalEvidence(
      SynchronizeIdenticalEvidenceDetails syncIdenticalDetails)
      throws AppException, InformationalException;

  /**
   * Synchronize the non identical evidence by creating a person case.
   * 
   * @param seNonIdenticalDetails
   *          -Details of the SPM evidence to synchronize.
   * 
   * @return The case header key of the person case.
   */
  @Deprecated
  public CaseHeaderKey synchronizeNonIdenticalEvidence(
      SynchronizeNonIdenticalEvidenceDetails seNonIdenticalDetails)
      throws AppException, InformationalException;

  /**
   * Closes the case participant synchronization task.
   * 
   * @param caseHeaderKey
   *          - The case participant case ID.
   */
  @Deprecated
  public void closeCaseParticipantCreationSynchronizationTask(
      CaseHeaderKey caseHeaderKey)
      throws AppException, InformationalException;

  /**
   * Lists all the evidence in a external participants evidence store.
   * 
   * @param key
   *          Key containing the status of the evidence and case owner ID.
   * 
   * @return List of incoming evidence.
   */
  @Deprecated
  public IncomingEvidenceDetailsList listIncomingEvidence(CaseIDAndStatusKey key)
      throws AppException, InformationalException;

  /**
   * Manually synchronize the identical evidence from participant by creating
   * person.
   * 
   * @param ev
   *          - Contain details of users to be registered to person participant.
   * 
   * @return Key of the person case.
   */
  @Deprecated
  public CaseHeaderKey processIdenticalIncomingEvidence(
      EvidenceDescriptorIDAndSynchronizeActionList ev)
      throws AppException, InformationalException;

  /**
   * Manually synchronize the non identical evidence from participant by
   * creating person.
   * 
   * @param evidenceDescriptorIDList
   *          - Contain details of users to be registered to person participant.
   * 
   * @return Key of the person case.
   */
  @Deprecated
  public CaseHeaderKey processNonIdenticalIncomingEvidence(
      EvidenceDescriptorKeyList evidenceDescriptorIDList)
      throws AppException, InformationalException;

  /**
   * Manually synchronize the identical incoming evidence.
   * 
   * @param ev
   *          - Contain details of users to be registered to person participant.
   */
  @Deprecated
  public void processIncomingEvidence(EvidenceDescriptorIDAndSynchronizeActionList ev)
      throws AppException, InformationalException;

  /**
   * List incoming evidence and source case details of that evidence.
   * 
   * @param key
   *          The details that are necessary to list evidence and source case
   *          details.
   * 
   * @return List of incoming evidence and source case details of that evidence.
   */
  @Deprecated
  public IncomingEvidenceAndSourceCaseDetailsList
      listIncomingEvidenceWithVerificationDetails(CaseIDAndStatusKey key)
          throws AppException, InformationalException;
}
