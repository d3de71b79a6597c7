// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.fact;

import norvora.core.sl.infrastructure.intf.EvidenceRelationship;
import norvora.util.internal.ProcessFactory;

/** Gives the evidence relationship service; final and privately constructed. */
public final class EvidenceRelationshipFactory extends
  norvora.core.sl.infrastructure.impl.EvidenceRelationship {

  private EvidenceRelationshipFactory() {
  }

  public static EvidenceRelationship newInstance() {
    EvidenceRelationship result =
      (EvidenceRelationship) ProcessFactory.getInstance(EvidenceRelationship.class);
    if (result == null) {
      result = (EvidenceRelationship) ProcessFactory.useInstance(new EvidenceRelationshipFactory());
    }
    return result;
  }
}
