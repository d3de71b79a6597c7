package norvora.evidencebroker.sl.event.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Events of evidence sharing. Listeners implement this interface and are bound in a Guice
 * multibinder; the sharing processes post the events through the host's event dispatcher.
 */
public interface EvidenceBrokerEvents {

  /**
   * Posted once the evidence of the case has been shared.
   *
   * @param caseHeaderKey the case whose evidence was shared
   */
  void postShareEvidence(CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException;

  /**
   * Posted once evidence has been shared for a case participant that was added to a case.
   *
   * @param caseParticipantRoleKey the case participant role that was added
   */
  void postShareEvidenceForCaseParticipant(CaseParticipantRoleKey caseParticipantRoleKey)
    throws AppException, InformationalException;
}
