// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.fact;

import norvora.dynamicevidence.sl.entity.intf.EvidenceTypeDef;
import norvora.util.internal.ProcessFactory;

/** Gives the EvidenceTypeDef entity; final and privately constructed. */
public final class EvidenceTypeDefFactory
  extends norvora.dynamicevidence.sl.entity.base.EvidenceTypeDef {

  private EvidenceTypeDefFactory() {
  }

  public static EvidenceTypeDef newInstance() {
    EvidenceTypeDef result =
      (EvidenceTypeDef) ProcessFactory.getInstance(EvidenceTypeDef.class);
    if (result == null) {
      result =
        (EvidenceTypeDef) ProcessFactory.useInstance(new EvidenceTypeDefFactory());
    }
    return result;
  }
}
