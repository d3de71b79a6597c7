// Stand-in for the host platform's hook interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The host's hook for activating, on a case, evidence whose removal was shared to it; the module
 * provides the implementation.
 */
public interface ActivatePendingRemovalEvidence {

  /** Activates the pending removal of the evidence on the case. */
  void activate(final CaseKey caseKey, final EvidenceKey evidenceKey)
    throws AppException, InformationalException;
}
