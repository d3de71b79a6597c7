/*
 * Decides whether evidence broker sharing should raise a task. The decision uses the target case
 * type, the auto-activation flag and the descriptor's change history. A target that is a
 * participant data case never gets a task, and neither does automatic activation. The
 * descriptor-based identical check also requires change history with no ACTIVATED entry. The
 * non-identical check returns true for any other case type. Both bulk checks only test whether the
 * list is non-null and non-empty.
 */
package norvora.evidencebroker.sl.impl;

import norvora.codetable.CASETYPECODE;
import norvora.codetable.impl.EVIDENCECHANGETYPEEntry;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceChangeHistoryFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceChangeHistory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseTypeCode;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.StringList;

/**
 * Evidence Broker generation strategy.
 */
@Deprecated
public class EvidenceBrokerTaskGenerationStrategyImpl
  implements EvidenceBrokerTaskGenerationStrategy {

  @Deprecated
  public EvidenceBrokerTaskGenerationStrategyImpl() {

    super();
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  @Deprecated
  public boolean determineTaskGenerationForIdenticalEvdSharing(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls,
    final boolean autoActivationInd)
    throws AppException, InformationalException {

    // A zero caseID returns false before any case type read.
    if (targetEvidenceDescriptorDtls.caseID == 0l) {
      return false;
    }

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = targetEvidenceDescriptorDtls.caseID;

    final CaseTypeCode caseTypeCode = CachedCaseHeaderFactory.newInstance()
      .readCaseTypeCode(caseKey);

    // Order of checks: participant data case first, then automatic activation, then change
    // history. For example, a non-PDC case with manual activation and history lacking ACTIVATED
    // yields true.
    if (caseTypeCode.caseTypeCode.equals(CASETYPECODE.PARTICIPANTDATACASE)) {
      return false;
    } else if (autoActivationInd) { // When activation is set as automatic
      return false;
    } else if ((!autoActivationInd)
      && changeHistoryExists(targetEvidenceDescriptorDtls)) {
      // Reached only with manual activation and history present; manual activation with no history
      // at all falls through to false.
      return true;
    }
    return false;
  }

  @Override
  @Deprecated
  public boolean determineTaskGenerationForNonIdenticalEvdSharing(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    final CaseKey caseKey = new CaseKey();
    caseKey.caseID = targetEvidenceDescriptorDtls.caseID;

    final CaseTypeCode caseTypeCode = CachedCaseHeaderFactory.newInstance()
      .readCaseTypeCode(caseKey);

    // Only the case type matters here; the descriptor's status and history are not consulted.
    if (caseTypeCode.caseTypeCode.equals(CASETYPECODE.PARTICIPANTDATACASE)) {
      return false;
    }
    return true;
  }

  @Override
  @Deprecated
  public boolean determineTaskGenerationForIdenticalEvdSharing(
    final boolean isTargetCasePDCInd, final boolean autoActivationInd)
    throws AppException, InformationalException {

    // Flag-only form: true exactly when the target is not a participant data case and activation
    // is not automatic.
    if (isTargetCasePDCInd) {
      return false;
    } else if (autoActivationInd) { // When activation is set as automatic
      return false;
    } else if ((!autoActivationInd)) {
      return true;
    }

    return false;
  }

  /**
   * Checks whether change history exists for the evidence without an
   * activation record.
   */
  @Deprecated
  protected boolean changeHistoryExists(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    // History rows are fetched by the target descriptor's ID.
    final EvidenceChangeHistory evidenceChangeHistoryObj = EvidenceChangeHistoryFactory
      .newInstance();

    final EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    evidenceDescriptorKey.evidenceDescriptorID = targetEvidenceDescriptorDtls.evidenceDescriptorID;

    final EvidenceChangeHistoryDtlsList evidenceChangeHistoryDtlsList = evidenceChangeHistoryObj
      .searchByEvidenceDescriptorID(evidenceDescriptorKey);

    // The scan stops at the first ACTIVATED record, since one is enough to suppress the task.
    boolean isActivatedEvidences = false;
    for (final EvidenceChangeHistoryDtls evidenceChangeHistoryDtls : evidenceChangeHistoryDtlsList.dtls.items()) {
      if (evidenceChangeHistoryDtls.changeType
        .equals(EVIDENCECHANGETYPEEntry.ACTIVATED.getCode())) {
        isActivatedEvidences = true;
        break;
      }
    }
    // An empty history returns false; for example, two records neither of which is ACTIVATED
    // return true, and any ACTIVATED record returns false.
    if ((evidenceChangeHistoryDtlsList.dtls.size() > 0)
      && !isActivatedEvidences) {
      return true;
    }

    return false;
  }

  @Override
  @Deprecated
  public boolean determineTaskGenerationForBulkNonIdenticalEvdSharing(
    final StringList targetEvidenceDescriptorList)
    throws AppException, InformationalException {

    // List contents are not inspected; a single entry already yields true, while null or empty
    // yields false.
    if (null != targetEvidenceDescriptorList
      && !targetEvidenceDescriptorList.isEmpty()) {
      return true;
    }

    return false;
  }

  @Override
  @Deprecated
  public boolean determineTaskGenerationForBulkIdenticalEvdSharing(
    final StringList targetEvidenceDescriptorList)
    throws AppException, InformationalException {
    // Same rule as the non-identical bulk check.
    if (null != targetEvidenceDescriptorList
      && !targetEvidenceDescriptorList.isEmpty()) {
      return true;
    }

    return false;
  }

}
