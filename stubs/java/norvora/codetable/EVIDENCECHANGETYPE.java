// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the evidence change type table; descriptions are in codetables.txt. */
public final class EVIDENCECHANGETYPE {

  public static final String TABLENAME = "EvidenceChangeType";

  public static final String ACTIVATED = "ECT1";

  public static final String ACCEPTED = "ECT2";

  private EVIDENCECHANGETYPE() {
  }
}
