// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the CaseEvidence code table; descriptions are in codetables.txt. */
public final class CASEEVIDENCE {

  public static final String TABLENAME = "CaseEvidence";

  private CASEEVIDENCE() {
  }
}
