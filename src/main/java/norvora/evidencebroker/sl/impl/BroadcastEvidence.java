package norvora.evidencebroker.sl.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.fact.EvidenceDataFactory;
import norvora.core.sl.infrastructure.intf.EvidenceData;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.struct.EvidenceAutoAcceptanceInd;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Broadcasts shared evidence onto a target case: the copy of its record and the descriptor that
 * brings it in as incoming evidence.
 */
@Deprecated
public abstract class BroadcastEvidence extends
  norvora.evidencebroker.sl.base.BroadcastEvidence {

  /**
   * Copies the evidence's record and brings the copy into the target case as incoming evidence
   * from the evidence's case, with the same shared instance. A copy of an evidence pending
   * removal brings in the removal.
   *
   * @return the descriptor of the incoming evidence; newInd is set when the target case holds no
   * evidence of the shared instance yet
   */
  @Override
  @Deprecated
  public EvidenceDescriptorDtls processBroadcast(
    final EvidenceDescriptorDtls evidenceDescriptorDtls, final CaseHeaderDtls caseHeaderDtls)
    throws AppException, InformationalException {

    final EvidenceData evidenceDataObj = EvidenceDataFactory.newInstance();
    final EIEvidenceKey sourceKey = new EIEvidenceKey();
    sourceKey.evidenceID = evidenceDescriptorDtls.relatedID;
    sourceKey.evidenceType = evidenceDescriptorDtls.evidenceType;
    final EIEvidenceKey copyKey =
      evidenceDataObj.insert(sourceKey.evidenceType, evidenceDataObj.read(sourceKey));

    final EvidenceDescriptorDtls result = new EvidenceDescriptorDtls();
    result.caseID = caseHeaderDtls.caseID;
    result.participantID = evidenceDescriptorDtls.participantID;
    result.relatedID = copyKey.evidenceID;
    result.evidenceType = copyKey.evidenceType;
    result.sharedInstanceID = evidenceDescriptorDtls.sharedInstanceID;
    result.sourceCaseID = evidenceDescriptorDtls.caseID;
    result.pendingRemovalInd = evidenceDescriptorDtls.pendingRemovalInd;
    result.effectiveFrom = evidenceDescriptorDtls.effectiveFrom;
    return new ProcessEvidenceHelper().insertIncomingEvidence(result);
  }

  /**
   * Brings evidence received from an outside system into the target case as incoming evidence
   * from its external case, about the participant it names, with a record of the evidence's type
   * holding the values it carries.
   *
   * @return the descriptor of the incoming evidence
   */
  @Override
  @Deprecated
  public EvidenceDescriptorDtls processExternalBroadcast(
    final SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails,
    final CaseHeaderDtls caseHeaderDtls) throws AppException, InformationalException {

    final EIEvidenceKey copyKey = EvidenceDataFactory.newInstance().insert(
      sharedEvidenceDescriptorDetails.details.evidenceType,
      sharedEvidenceDescriptorDetails.details.attributes);
    final EvidenceDescriptorDtls result = new EvidenceDescriptorDtls();
    result.caseID = caseHeaderDtls.caseID;
    result.participantID = sharedEvidenceDescriptorDetails.details.participantID;
    result.sourceCaseID = sharedEvidenceDescriptorDetails.details.caseID;
    result.relatedID = copyKey.evidenceID;
    result.evidenceType = copyKey.evidenceType;
    result.sharedInstanceID = sharedEvidenceDescriptorDetails.details.sharedInstanceID;
    return new ProcessEvidenceHelper().insertIncomingEvidence(result);
  }

  /**
   * Whether a rule for the evidence's type from its case accepts it automatically on the target
   * case.
   */
  @Override
  @Deprecated
  public EvidenceAutoAcceptanceInd isAutoAccepted(
    final EvidenceDescriptorDtls evidenceDescriptorDtls, final CaseHeaderDtls caseHeaderDtls)
    throws AppException, InformationalException {

    final ProcessEvidenceHelper processEvidenceHelper = new ProcessEvidenceHelper();
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = evidenceDescriptorDtls.evidenceDescriptorID;
    final EvidenceAutoAcceptanceInd result = new EvidenceAutoAcceptanceInd();
    for (final EvidenceBrokerConfigDtls config : processEvidenceHelper.getTargetConfigList(
      processEvidenceHelper.getApplicableEBConfigList(key, ""), caseHeaderDtls).dtls.items()) {
      result.evidenceAutoAcceptanceInd |= config.autoAcceptInd;
    }
    return result;
  }
}
