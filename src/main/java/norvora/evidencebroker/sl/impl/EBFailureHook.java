package norvora.evidencebroker.sl.impl;

import java.util.List;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Hook told when a failed bulk evidence share has been rolled back. Implementations are bound
 * per case type code in a Guice map; none is bound by default.
 */
public interface EBFailureHook {

  /**
   * Called after the evidence of a failed bulk share went back from active to in edit.
   *
   * @param caseID the case whose evidence was rolled back
   * @param evidenceKeys the evidence that was rolled back
   * @param ebPassthroughID the ID the caller handed to the share
   * @param ebdpErrorID the ID of the error record of the failure
   */
  void postEBFailure(long caseID, List<EvidenceKey> evidenceKeys, long ebPassthroughID,
    long ebdpErrorID) throws AppException, InformationalException;
}
