// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the EvidenceShareLastOption code table; descriptions are in codetables.txt. */
public final class EVIDENCESHARELASTOPTION {

  public static final String TABLENAME = "EvidenceShareLastOption";

  private EVIDENCESHARELASTOPTION() {
  }
}
