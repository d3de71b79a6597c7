/*
 * Declares the protected steps of evidence synchronization as deprecated abstract hooks on top of
 * the intf EvidenceBrokerSynchronization interface, with no behaviour of its own. The hooks' types
 * chain together. A SynchronizeIdenticalEvidenceDetails yields an ID-and-action list, and both
 * validation and grouping take that list. Grouping yields a list of
 * IdenticalSharedEvidenceDetails, the type that the group and removal hooks each take one at a
 * time. Every hook returns void except the extract and group steps, and every hook may throw
 * AppException or InformationalException.
 */
package norvora.evidencebroker.sl.base;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorStatusDtls;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeActionList;
import norvora.evidencebroker.sl.struct.IdenticalEvidenceDetailsAndActionList;
import norvora.evidencebroker.sl.struct.IdenticalSharedEvidenceDetails;
import norvora.evidencebroker.sl.struct.IdenticalSharedEvidenceDetailsList;
import norvora.evidencebroker.sl.struct.SynchronizeIdenticalEvidenceDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

@Deprecated
public abstract class EvidenceBrokerSynchronization implements
  norvora.evidencebroker.sl.intf.EvidenceBrokerSynchronization {

  /**
   * Produces from the synchronize request the ID-and-action list that both the validation and the
   * grouping hooks take as input.
   */
  @Deprecated
  protected abstract EvidenceDescriptorIDAndSynchronizeActionList extractEvidenceIDAndActionList(
    SynchronizeIdenticalEvidenceDetails keyList)
      throws AppException, InformationalException;

  /**
   * Returns nothing, so it can report a rejected list only by throwing.
   */
  @Deprecated
  protected abstract void validateIdenticalEvidenceSynchronization(
    EvidenceDescriptorIDAndSynchronizeActionList idAndActionList)
      throws AppException, InformationalException;

  /**
   * Its result's element type matches the single parameter of processIdenticalEvidenceGroup and
   * processIdenticalEvidenceRemovalList.
   */
  @Deprecated
  protected abstract IdenticalSharedEvidenceDetailsList groupEvidenceBySharedInstanceID(
    EvidenceDescriptorIDAndSynchronizeActionList interNewTargetEvidenceIDList)
      throws AppException, InformationalException;

  @Deprecated
  protected abstract void processIdenticalEvidenceGroup(
    IdenticalSharedEvidenceDetails identicalSharedEvidenceDetails)
      throws AppException, InformationalException;

  @Deprecated
  protected abstract void processIdenticalEvidenceRemovalList(
    IdenticalSharedEvidenceDetails identicalSharedEvidenceDetails)
      throws AppException, InformationalException;

  /**
   * Shares its IdenticalEvidenceDetailsAndActionList parameter type with
   * processIdenticalEvidenceUpdateList.
   */
  @Deprecated
  protected abstract void processIdenticalEvidenceNewList(
    IdenticalEvidenceDetailsAndActionList detailsAndActionList)
      throws AppException, InformationalException;

  @Deprecated
  protected abstract void processIdenticalEvidenceUpdateList(
    IdenticalEvidenceDetailsAndActionList detailsAndActionList)
      throws AppException, InformationalException;

  /**
   * Takes the source descriptor, as rejectEvidence and createAcceptedChangeHistory also do.
   */
  @Deprecated
  protected abstract void acceptEvidence(
    EvidenceDescriptorDtls sourceEvidenceDescriptorDtls)
      throws AppException, InformationalException;

  @Deprecated
  protected abstract void rejectEvidence(
    EvidenceDescriptorDtls sourceEvidenceDescriptorDtls)
      throws AppException, InformationalException;

  /**
   * Unlike the identical path, takes a plain list of descriptor keys with no actions attached.
   */
  @Deprecated
  protected abstract void processNonIdenticalEvidenceGroup(
    EvidenceDescriptorKeyList targetEvidenceIDList)
      throws AppException, InformationalException;

  /**
   * Takes the source first and the target second; updateTargetEvidenceWithSameEffectiveDate uses
   * the same order.
   */
  @Deprecated
  protected abstract void updateActiveTargetEvidence(
    EvidenceDescriptorDtls sourceEvidenceDescriptorDtls,
    EvidenceDescriptorDtls activeTargetEvidenceDescriptorDtls)
      throws AppException, InformationalException;

  @Deprecated
  protected abstract void updateTargetEvidenceWithSameEffectiveDate(
    EvidenceDescriptorDtls sourceEvidenceDescriptorDtls,
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
      throws AppException, InformationalException;

  @Deprecated
  protected abstract void createAcceptedChangeHistory(
    EvidenceDescriptorDtls sourceEvidenceDescriptorDtls)
      throws AppException, InformationalException;

  /**
   * Pairs an existing descriptor with the status details to apply to it.
   */
  @Deprecated
  protected abstract void modifyEvidenceDescriptorStatus(
    EvidenceDescriptorDtls evidenceDescriptorDtlsIn,
    EvidenceDescriptorStatusDtls evidenceDescriptorStatusDtlsIn)
      throws AppException, InformationalException;

  /**
   * Receives whether the target is active as a flag computed beforehand, alongside the target
   * descriptor.
   */
  @Deprecated
  protected abstract void acceptEvidenceIfApplicable(
    final boolean isTargetActive,
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
      throws AppException, InformationalException;

  @Deprecated
  protected abstract void discardRelatedPendingRemovalRecords(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
      throws AppException, InformationalException;
}
