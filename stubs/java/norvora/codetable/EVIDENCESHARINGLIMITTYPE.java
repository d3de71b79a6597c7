// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the EvidenceSharingLimitType code table; descriptions are in codetables.txt. */
public final class EVIDENCESHARINGLIMITTYPE {

  public static final String TABLENAME = "EvidenceSharingLimitType";

  public static final String SHARELATEST = "ESL1";

  public static final String SHARELAST = "ESL2";

  private EVIDENCESHARINGLIMITTYPE() {
  }
}
