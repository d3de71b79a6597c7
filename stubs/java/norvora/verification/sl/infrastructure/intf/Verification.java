// Stand-in for the host platform's verification service (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.intf;

import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkKey;

/** The verification of evidence data: its requirements and the status of each VDIEDLink. */
@BizInterface(BizInterfaceType.PROCESS)
public interface Verification {

  /**
   * Sets the keyed link's verificationStatus from its provided items: VERIFIED when it has any,
   * NOTVERIFIED otherwise. Fails when there is no such link.
   */
  void determineVerificationStatusForRemoveAndView(final VDIEDLinkKey key)
    throws AppException, InformationalException;

  /**
   * Whether evidence of the type must be verified on the case: true when a VerificationRequirement
   * row names the evidence type and the case's case type, or no case type. The descriptor is not
   * consulted.
   */
  boolean checkIfVerificationRequirementsExistsForCase(final CaseIDAndEvidenceTypeKey key,
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException;
}
