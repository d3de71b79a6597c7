// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.fact;

import norvora.core.sl.infrastructure.entity.base.ProductEvidenceLink;
import norvora.util.internal.ProcessFactory;

/** Gives the ProductEvidenceLink entity; final and privately constructed. */
public final class ProductEvidenceLinkFactory extends ProductEvidenceLink {

  private ProductEvidenceLinkFactory() {
  }

  public static norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink newInstance() {
    norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink result =
      (norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink) ProcessFactory.getInstance(
        norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink.class);
    if (result == null) {
      result = (norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink)
        ProcessFactory.useInstance(new ProductEvidenceLinkFactory());
    }
    return result;
  }
}
