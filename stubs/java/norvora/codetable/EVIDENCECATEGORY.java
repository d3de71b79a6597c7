// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** The EvidenceCategory code table, named as a dependency of evidence broker configurations. */
public final class EVIDENCECATEGORY {

  public static final String TABLENAME = "EvidenceCategory";

  private EVIDENCECATEGORY() {
  }
}
