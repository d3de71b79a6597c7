package norvora.evidencebroker.sl.impl;

import java.util.List;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Hook told when a bulk evidence share has succeeded. Implementations are bound per source case
 * type code in a Guice map; none is bound by default.
 */
public interface EBSuccessHook {

  /**
   * Called after the evidence of a bulk share has been shared.
   *
   * @param sourceCaseID the case whose evidence was shared
   * @param evidenceKeys the new or updated evidence, then the removed evidence
   * @param ebPassthroughID the ID the caller handed to the share
   */
  void postEBSuccess(long sourceCaseID, List<EvidenceKey> evidenceKeys, long ebPassthroughID)
    throws AppException, InformationalException;
}
