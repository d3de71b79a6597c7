// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the TargetSystemStatus code table; descriptions are in codetables.txt. */
public final class TARGETSYSTEMSTATUS {

  public static final String TABLENAME = "TargetSystemStatus";

  public static final String ACTIVE = "TSS1";

  private TARGETSYSTEMSTATUS() {
  }
}
