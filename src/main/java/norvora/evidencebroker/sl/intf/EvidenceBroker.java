package norvora.evidencebroker.sl.intf;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for managing the evidence broker API methods
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBroker {

  /**
   * Methods for sharing the evidence identified by the given evidence
   * descriptor.
   *
   * @param evidenceDescriptorKey The primary key of the evidence descriptor
   */
  @Deprecated
  public void shareEvidence(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;

  /**
   * Methods for sharing the evidence from the case and its source purged
   * case participant when a CaseParticipantRole is created and no active
   * CaseParticipant exists prior to the CaseParticipantRole creation.
   *
   * @param caseParticipantRoleKey The primary key of the case participant
   * role
   */
  @Deprecated
  public void shareEvidenceForCaseParticipantCreation(
    final CaseParticipantRoleKey caseParticipantRoleKey)
    throws AppException, InformationalException;

  /**
   * Methods for sharing the removal of the evidence with all the dependent
   * cases.
   *
   * @param evidenceDescriptorKey The primary key of the evidence descriptor
   */
  @Deprecated
  public void shareEvidenceRemoval(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;

  /**
   * Methods for sharing the external evidence received on EvidenceBrokerIn
   * web service to the case. The method is responsible for sharing the
   * evidence received on web service to the case.
   *
   * @param sharedEvidenceDescriptorDetails - shared evidence descriptor
   * details - This struct contains chosen evidence descriptor to share.
   */
  @Deprecated
  public void shareExternalEvidence(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException;

  /**
   * Methods for removal of the external evidence received on
   * EvidenceBrokerIn web service to the case. The method is responsible for
   * sharing the evidence received on EvidenceBrokerIn web service to the
   * case.
   *
   * @param sharedEvidenceDescriptorDetails - shared evidence descriptor
   * details - This struct contains chosen evidence descriptor to share.
   */
  @Deprecated
  public void shareExternalEvidenceRemoval(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException;

  /**
   * To perform bulk evidence sharing.
   *
   * @param applyChangesEvidenceLists The struct contains case details and
   * involved evidence types details for bulk sharing
   */
  @Deprecated
  public void bulkEvidenceSharing(
    final ApplyChangesEvidenceLists applyChangesEvidenceLists)
    throws AppException, InformationalException;

  /**
   * Switches off evidence sharing. While Evidence Broker is
   * in this mode, all shared evidences from and to it will be queued, but
   * not yet received/shared.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public void stopSharing() throws AppException, InformationalException;

  /**
   * Resumes evidence sharing. All the previously queued
   * evidence for this will be received/shared.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  @Deprecated
  public void restartSharing() throws AppException, InformationalException;

}
