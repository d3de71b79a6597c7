// Stand-in for the host platform's evidence verification hook (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.impl;

import norvora.verification.sl.infrastructure.fact.VerificationFactory;
import norvora.verification.sl.infrastructure.intf.Verification;

/** Gives evidence processing the verification service; injected by Guice. */
public class EvidenceVerification {

  /** The verification service. */
  public Verification getVerificationImpl() {
    return VerificationFactory.newInstance();
  }
}
