// Stand-in for the host platform's setting names (stubs/, not the module's own code).
package norvora.core.impl;

/** Names of settings read through {@link norvora.util.resources.Configuration}. */
public final class EnvVars {

  /** Whether auto-acceptance is retried on each target case on its own (off unless "true"). */
  public static final String ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE =
    "norvora.evidencebroker.attempt.acceptance.individualcase";

  /** Whether auto-activation is retried on each target case on its own (off unless "true"). */
  public static final String ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE =
    "norvora.evidencebroker.attempt.activation.individualcase";

  /** "yes" or "no": whether a shared verification item links the existing attachment. */
  public static final String ENV_PREVENT_DUPLICATE_VERIFICATION_ITEM_ATTACHMENT =
    "norvora.verification.attachment.preventduplicate";

  private EnvVars() {
  }
}
