// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the SystemServiceName code table; descriptions are in codetables.txt. */
public final class SYSTEMSERVICENAME {

  public static final String TABLENAME = "SystemServiceName";

  public static final String EVIDENCEBROKER = "SSN1";

  private SYSTEMSERVICENAME() {
  }
}
