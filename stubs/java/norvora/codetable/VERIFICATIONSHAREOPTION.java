// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/**
 * Codes of the VerificationShareOption code table (descriptions in codetables.txt): whether the
 * items provided for shared evidence are shared too. Codes other than these two share them only
 * where the target case requires verification.
 */
public final class VERIFICATIONSHAREOPTION {

  public static final String TABLENAME = "VerificationShareOption";

  public static final String ALWAYS = "VSO1";

  public static final String NEVER = "VSO2";

  private VERIFICATIONSHAREOPTION() {
  }
}
