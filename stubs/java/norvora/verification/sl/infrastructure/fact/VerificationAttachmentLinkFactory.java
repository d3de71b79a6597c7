// Stand-in for the host platform's service factory (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.fact;

import norvora.util.internal.ProcessFactory;
import norvora.verification.sl.infrastructure.intf.VerificationAttachmentLink;

/** Gives the VerificationAttachmentLink service; final and privately constructed. */
public final class VerificationAttachmentLinkFactory
  extends norvora.verification.sl.infrastructure.base.VerificationAttachmentLink {

  private VerificationAttachmentLinkFactory() {
  }

  public static VerificationAttachmentLink newInstance() {
    VerificationAttachmentLink result =
      (VerificationAttachmentLink) ProcessFactory.getInstance(VerificationAttachmentLink.class);
    if (result == null) {
      result =
        (VerificationAttachmentLink) ProcessFactory.useInstance(
          new VerificationAttachmentLinkFactory());
    }
    return result;
  }
}
