// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.pdc.entity.fact;

import norvora.pdc.entity.intf.PDCTypeLink;
import norvora.util.internal.ProcessFactory;

/** Gives the PDCTypeLink entity; final and privately constructed. */
public final class PDCTypeLinkFactory
  extends norvora.pdc.entity.base.PDCTypeLink {

  private PDCTypeLinkFactory() {
  }

  public static PDCTypeLink newInstance() {
    PDCTypeLink result =
      (PDCTypeLink) ProcessFactory.getInstance(PDCTypeLink.class);
    if (result == null) {
      result =
        (PDCTypeLink) ProcessFactory.useInstance(new PDCTypeLinkFactory());
    }
    return result;
  }
}
