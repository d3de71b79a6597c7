// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.fact;

import norvora.util.internal.ProcessFactory;
import norvora.verification.sl.infrastructure.entity.intf.VDIEDLink;

/** Gives the VDIEDLink entity; final and privately constructed. */
public final class VDIEDLinkFactory
  extends norvora.verification.sl.infrastructure.entity.base.VDIEDLink {

  private VDIEDLinkFactory() {
  }

  public static VDIEDLink newInstance() {
    VDIEDLink result =
      (VDIEDLink) ProcessFactory.getInstance(VDIEDLink.class);
    if (result == null) {
      result =
        (VDIEDLink) ProcessFactory.useInstance(new VDIEDLinkFactory());
    }
    return result;
  }
}
