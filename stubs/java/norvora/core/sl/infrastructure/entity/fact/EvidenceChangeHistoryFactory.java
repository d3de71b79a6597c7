// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.fact;

import norvora.core.sl.infrastructure.entity.intf.EvidenceChangeHistory;
import norvora.util.internal.ProcessFactory;

/** Gives the EvidenceChangeHistory entity; final and privately constructed. */
public final class EvidenceChangeHistoryFactory extends
  norvora.core.sl.infrastructure.entity.base.EvidenceChangeHistory {

  private EvidenceChangeHistoryFactory() {
  }

  public static EvidenceChangeHistory newInstance() {
    EvidenceChangeHistory result =
      (EvidenceChangeHistory) ProcessFactory.getInstance(EvidenceChangeHistory.class);
    if (result == null) {
      result =
        (EvidenceChangeHistory) ProcessFactory.useInstance(new EvidenceChangeHistoryFactory());
    }
    return result;
  }
}
