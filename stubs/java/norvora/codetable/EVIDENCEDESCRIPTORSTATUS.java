// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/**
 * Codes of the evidence descriptor status table; descriptions are in codetables.txt. INCOMING
 * is the status of shared evidence that waits on a target case to be accepted.
 */
public final class EVIDENCEDESCRIPTORSTATUS {

  public static final String TABLENAME = "EvidenceDescriptorStatus";

  public static final String ACTIVE = "EDS1";

  public static final String INEDIT = "EDS2";

  public static final String CANCELED = "EDS3";

  public static final String SUPERSEDED = "EDS4";

  public static final String INCOMING = "EDS5";

  private EVIDENCEDESCRIPTORSTATUS() {
  }
}
