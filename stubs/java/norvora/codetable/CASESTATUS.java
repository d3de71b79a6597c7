// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the CaseStatus code table; descriptions are in codetables.txt. */
public final class CASESTATUS {

  public static final String TABLENAME = "CaseStatus";

  public static final String CLOSED = "CS3";

  private CASESTATUS() {
  }
}
