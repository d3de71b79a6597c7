/*
 * Stands in as an EvidenceBrokerSharingStrategy whose methods all have empty bodies, so every
 * sharing request handed to it returns at once without reading its argument or touching any state.
 * This covers sharing by evidence descriptor, the auto-accept and brokering-only variants, removal
 * sharing, sharing on case participant role creation, and external evidence and its removal. None
 * of the declared AppException or InformationalException cases can arise from these bodies. No
 * fields are held, so the methods may be called in any order and any number of times. Null keys or
 * details are accepted without error.
 */
package norvora.evidencebroker.sl.infrastructure.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.impl.EvidenceBrokerSharingStrategy;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This class contains dummy implementations of the methods in the
 * EvidenceBrokerSharingStrategy interface. Every method does nothing.
 */
@Deprecated
public class EvidenceBrokerSharingStrategyDummyImpl implements
  EvidenceBrokerSharingStrategy {

  /**
   * Does nothing.
   */
  @Deprecated
  public void shareEvidenceWithBrokeringOnly(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {}

  /**
   * Does nothing.
   */
  @Deprecated
  public void shareEvidenceWithAutoAcceptOnly(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {}

  /**
   * Does nothing.
   */
  @Deprecated
  public void shareEvidence(final EvidenceDescriptorKey evidenceDescriptorKey,
    final Boolean considerAutoAcceptance,
    final Boolean considerAutoActivation) throws AppException,
      InformationalException {}

  /**
   * Single-argument shareEvidence, distinct from the three-argument overload above. Neither
   * overload takes the auto-acceptance or auto-activation choices into account: both discard their
   * arguments, so selecting this strategy leaves evidence unshared without any error.
   */
  @Override
  @Deprecated
  public void shareEvidence(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {}

  /**
   * @see norvora.core.sl.impl.EvidenceBrokerSharingStrategy#shareEvidenceRemoval(norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey)
   */
  @Override
  @Deprecated
  public void shareEvidenceRemoval(
    final EvidenceDescriptorKey evidenceDescriptorKey) throws AppException,
      InformationalException {}

  /**
   * @see norvora.core.sl.impl.EvidenceBrokerSharingStrategy#shareEvidenceForCaseParticipantCreation(norvora.core.sl.entity.struct.CaseParticipantRoleKey)
   */
  @Override
  @Deprecated
  public void shareEvidenceForCaseParticipantCreation(
    final CaseParticipantRoleKey caseParticipantRoleKey) throws AppException,
      InformationalException {}

  /**
   * @see norvora.core.sl.impl.EvidenceBrokerSharingStrategy#shareExternalEvidenceRemoval(SharedEvidenceDescriptorDetails)
   */
  @Override
  @Deprecated
  public void shareExternalEvidenceRemoval(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {}

  /**
   * @see norvora.core.sl.impl.EvidenceBrokerSharingStrategy#shareExternalEvidence(SharedEvidenceDescriptorDetails)
   */
  @Override
  @Deprecated
  public void shareExternalEvidence(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {}

}
