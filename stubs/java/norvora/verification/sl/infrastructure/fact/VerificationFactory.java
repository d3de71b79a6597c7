// Stand-in for the host platform's service factory (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.fact;

import norvora.util.internal.ProcessFactory;
import norvora.verification.sl.infrastructure.intf.Verification;

/** Gives the Verification service; final and privately constructed. */
public final class VerificationFactory
  extends norvora.verification.sl.infrastructure.base.Verification {

  private VerificationFactory() {
  }

  public static Verification newInstance() {
    Verification result =
      (Verification) ProcessFactory.getInstance(Verification.class);
    if (result == null) {
      result =
        (Verification) ProcessFactory.useInstance(new VerificationFactory());
    }
    return result;
  }
}
