package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.Inject;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.impl.EvidenceBrokerSharingStrategy;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;

/**
 * Abstract strategy implementation class. Delegates all methods to the
 * standard EvidenceBrokerSharingStrategyImpl class.
 */
@Deprecated
public abstract class AbstractEvidenceBrokerSharingStrategyImpl implements
  EvidenceBrokerSharingStrategy {

  /**
   * Field injection with no constructor parameter, so the constructor must request member
   * injection itself. Typed as the concrete impl because some methods called on it are not part of
   * the interface.
   */
  @Inject
  private EvidenceBrokerSharingStrategyImpl evidenceBrokerSharingStrategy;

  /**
   * Constructor injects module members.
   *
   */
  public AbstractEvidenceBrokerSharingStrategyImpl() {
    super();

    // Objects created with new are not built by Guice, so this call is what fills the injected
    // delegate. Without it, every delegating method below would dereference a null field.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  /**
   * Shares the evidence with brokering only. This method is not part of the
   * EvidenceBrokerSharingStrategy interface.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  public void shareEvidenceWithBrokeringOnly(
    EvidenceDescriptorKey evidenceDescriptorKey) throws AppException,
    InformationalException {
    // Not an interface method, so it is reachable only through the concrete delegate type, not
    // through getEvidenceBrokerSharingStrategy.
    evidenceBrokerSharingStrategy.shareEvidenceWithBrokeringOnly(evidenceDescriptorKey);
  }

  /**
   * Shares the evidence with auto accept only. This method is not part of the
   * EvidenceBrokerSharingStrategy interface.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  public void shareEvidenceWithAutoAcceptOnly(
    EvidenceDescriptorKey evidenceDescriptorKey) throws AppException,
    InformationalException {
    // Not an interface method, so it is reachable only through the concrete delegate type.
    evidenceBrokerSharingStrategy.shareEvidenceWithAutoAcceptOnly(evidenceDescriptorKey);
  }

  /**
   * Shares the evidence, optionally considering auto acceptance and auto
   * activation. This method is not part of the EvidenceBrokerSharingStrategy
   * interface.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  public void shareEvidence(EvidenceDescriptorKey evidenceDescriptorKey,
    Boolean considerAutoAcceptance, Boolean considerAutoActivation)
    throws AppException, InformationalException {
    // The Boolean wrappers are passed through unchanged, including null, so how null is treated is
    // left to the delegate.
    evidenceBrokerSharingStrategy.shareEvidence(evidenceDescriptorKey,
      considerAutoAcceptance, considerAutoActivation);
  }

  /**
   * Behaviour when default sharing of evidence actions occur.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  @Deprecated
  public void shareEvidence(EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {
    // Interface methods forward unchanged, so a subclass that overrides only some of them keeps
    // the default behaviour for the rest.
    evidenceBrokerSharingStrategy.shareEvidence(evidenceDescriptorKey);
  }

  /**
   * Shares removal of the evidence.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  @Deprecated
  public void shareEvidenceRemoval(EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {
    evidenceBrokerSharingStrategy.shareEvidenceRemoval(evidenceDescriptorKey);
  }

  /**
   * Shares the evidence on creation of a case participant.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  @Deprecated
  public void shareEvidenceForCaseParticipantCreation(
    CaseParticipantRoleKey caseParticipantRoleKey) throws AppException,
    InformationalException {
    evidenceBrokerSharingStrategy.shareEvidenceForCaseParticipantCreation(caseParticipantRoleKey);
  }

  /**
   * Shares removal of an external shared evidence.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  @Deprecated
  public void shareExternalEvidenceRemoval(
    SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {
    evidenceBrokerSharingStrategy.shareExternalEvidenceRemoval(sharedEvidenceDescriptorDetails);
  }

  /**
   * Shares an external shared evidence.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Override
  @Deprecated
  public void shareExternalEvidence(
    SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails)
    throws AppException, InformationalException {
    evidenceBrokerSharingStrategy.shareExternalEvidence(sharedEvidenceDescriptorDetails);
  }

  /**
   * Returns the injected strategy that all methods delegate to.
   *
   * @return EvidenceBrokerSharingStrategy
   *
   */
  @Deprecated
  public EvidenceBrokerSharingStrategy getEvidenceBrokerSharingStrategy() {
    // Returned as the interface type, so only interface methods can be called on it. The
    // non-interface sharing methods must go through the wrappers above.
    return evidenceBrokerSharingStrategy;
  }

}
