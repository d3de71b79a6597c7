// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.fact;

import norvora.core.sl.infrastructure.entity.base.PDCEvidenceLink;
import norvora.util.internal.ProcessFactory;

/** Gives the PDCEvidenceLink entity; final and privately constructed. */
public final class PDCEvidenceLinkFactory extends PDCEvidenceLink {

  private PDCEvidenceLinkFactory() {
  }

  public static norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink newInstance() {
    norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink result =
      (norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink) ProcessFactory.getInstance(
        norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink.class);
    if (result == null) {
      result = (norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink)
        ProcessFactory.useInstance(new PDCEvidenceLinkFactory());
    }
    return result;
  }
}
