// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the record status table; the module's given SQL fixes NORMAL as 'RST1'. */
public final class RECORDSTATUS {

  public static final String TABLENAME = "RecordStatusCode";

  public static final String NORMAL = "RST1";

  public static final String CANCELLED = "RST2";

  public static final String DEFAULTCODE = NORMAL;

  private RECORDSTATUS() {
  }
}
