// Stand-in for the host platform's service interface (stubs/, not the module's own code).
package norvora.core.sl.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.struct.SharedEvidenceDescriptorDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * How the evidence of one case type is shared with other cases. The host binds one per case type
 * in a map keyed by the case type code; the module provides the implementations.
 */
public interface EvidenceBrokerSharingStrategy {

  /** Shares an activated evidence with the cases it goes to. */
  void shareEvidence(final EvidenceDescriptorKey key)
    throws AppException, InformationalException;

  /** Shares the removal of an evidence with the cases that hold copies of it. */
  void shareEvidenceRemoval(final EvidenceDescriptorKey key)
    throws AppException, InformationalException;

  /** Brings the participant's evidence from other cases into the case of a new role. */
  void shareEvidenceForCaseParticipantCreation(final CaseParticipantRoleKey key)
    throws AppException, InformationalException;

  /** Shares evidence received from an outside system. */
  void shareExternalEvidence(final SharedEvidenceDescriptorDetails details)
    throws AppException, InformationalException;

  /** Shares the removal of evidence received from an outside system. */
  void shareExternalEvidenceRemoval(final SharedEvidenceDescriptorDetails details)
    throws AppException, InformationalException;
}
