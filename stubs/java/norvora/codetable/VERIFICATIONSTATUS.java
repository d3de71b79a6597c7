// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the VerificationStatus code table (descriptions in codetables.txt): of a VDIEDLink. */
public final class VERIFICATIONSTATUS {

  public static final String TABLENAME = "VerificationStatus";

  public static final String VERIFIED = "VST1";

  public static final String NOTVERIFIED = "VST2";

  private VERIFICATIONSTATUS() {
  }
}
