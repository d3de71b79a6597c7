// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.fact;

import norvora.dynamicevidence.sl.entity.intf.PDCEvidenceTypeDefLink;
import norvora.util.internal.ProcessFactory;

/** Gives the PDCEvidenceTypeDefLink entity; final and privately constructed. */
public final class PDCEvidenceTypeDefLinkFactory
  extends norvora.dynamicevidence.sl.entity.base.PDCEvidenceTypeDefLink {

  private PDCEvidenceTypeDefLinkFactory() {
  }

  public static PDCEvidenceTypeDefLink newInstance() {
    PDCEvidenceTypeDefLink result =
      (PDCEvidenceTypeDefLink) ProcessFactory.getInstance(PDCEvidenceTypeDefLink.class);
    if (result == null) {
      result =
        (PDCEvidenceTypeDefLink) ProcessFactory.useInstance(new PDCEvidenceTypeDefLinkFactory());
    }
    return result;
  }
}
