// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the evidence broker task type table: which step of a sharing process failed. */
public final class EVIDENCEBROKERTASKTYPE {

  public static final String TABLENAME = "EvidenceBrokerTaskType";

  public static final String ACCEPTANCEFAILED = "EBTT1";

  public static final String ACTIVATIONFAILED = "EBTT2";

  public static final String BROKERINGFAILED = "EBTT3";

  public static final String ROLLBACKFAILED = "EBTT4";

  private EVIDENCEBROKERTASKTYPE() {
  }
}
