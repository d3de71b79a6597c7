package norvora.evidencebroker.sl.intf;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.core.struct.CaseHeaderDtls;
import norvora.evidencebroker.sl.struct.EvidenceAutoAcceptanceInd;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Process interface for broadcasting an evidence descriptor on behalf of the case that started the
 * broadcast. Local evidence arrives as EvidenceDescriptorDtls. External evidence not yet received
 * here arrives as SharedEvidenceDescriptorDetails. Both broadcast methods return the descriptor
 * details, which record whether the evidence was broadcast. Auto-acceptance comes back as an
 * indicator struct, not a boolean.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface BroadcastEvidence {

  /**
   * Broadcasts the evidence based on the evidence's line of
   * business-specific determination of broadcastability/share-ability.
   *
   * @param evidenceDescriptorDtls details of evidence reference to be
   * broadcast
   * @param caseHeaderDtls details of the case that initiated the
   * broadcast
   * @return details of evidence reference, included info if evidence is
   * broadcast
   */
  @Deprecated
  public EvidenceDescriptorDtls processBroadcast(
    EvidenceDescriptorDtls evidenceDescriptorDtls,
    CaseHeaderDtls caseHeaderDtls) throws AppException,
      InformationalException;

  /**
   * Broadcasts the external evidence (i.e. the evidence that has crossed
   * application boundary and is yet to be received by this endpoint's
   * application) based on the evidence's line of business-specific
   * determination of broadcastability/share-ability.
   *
   * @param sharedEvidenceDescriptorDetails details of evidence reference to
   * be broadcast
   * @param caseHeaderDtls details of the case that initiated the
   * broadcast
   * @return details of evidence reference, included info if evidence is
   * broadcast
   */
  @Deprecated
  public EvidenceDescriptorDtls processExternalBroadcast(
    SharedEvidenceDescriptorDetails sharedEvidenceDescriptorDetails,
    CaseHeaderDtls caseHeaderDtls) throws AppException,
      InformationalException;

  /**
   * Calls the evidence-specific method to determine if an evidence is
   * auto-accepted
   *
   * @return indicator of whether the evidence is auto-accepted.
   */
  @Deprecated
  public EvidenceAutoAcceptanceInd isAutoAccepted(
    EvidenceDescriptorDtls evidenceDescriptorDtls,
    CaseHeaderDtls caseHeaderDtls) throws AppException,
      InformationalException;

}
