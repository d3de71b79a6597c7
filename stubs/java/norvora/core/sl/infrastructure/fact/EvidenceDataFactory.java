// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.fact;

import norvora.core.sl.infrastructure.intf.EvidenceData;
import norvora.util.internal.ProcessFactory;

/** Gives the evidence data service; final and privately constructed. */
public final class EvidenceDataFactory extends
  norvora.core.sl.infrastructure.impl.EvidenceData {

  private EvidenceDataFactory() {
  }

  public static EvidenceData newInstance() {
    EvidenceData result =
      (EvidenceData) ProcessFactory.getInstance(EvidenceData.class);
    if (result == null) {
      result = (EvidenceData) ProcessFactory.useInstance(new EvidenceDataFactory());
    }
    return result;
  }
}
