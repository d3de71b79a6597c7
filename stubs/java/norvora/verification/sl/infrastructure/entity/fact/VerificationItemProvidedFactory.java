// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.fact;

import norvora.util.internal.ProcessFactory;
import norvora.verification.sl.infrastructure.entity.intf.VerificationItemProvided;

/** Gives the VerificationItemProvided entity; final and privately constructed. */
public final class VerificationItemProvidedFactory
  extends norvora.verification.sl.infrastructure.entity.base.VerificationItemProvided {

  private VerificationItemProvidedFactory() {
  }

  public static VerificationItemProvided newInstance() {
    VerificationItemProvided result =
      (VerificationItemProvided) ProcessFactory.getInstance(VerificationItemProvided.class);
    if (result == null) {
      result =
        (VerificationItemProvided) ProcessFactory.useInstance(
          new VerificationItemProvidedFactory());
    }
    return result;
  }
}
