// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the synchronization action table: what to do with incoming evidence. */
public final class SYNCHRONIZATIONACTION {

  public static final String TABLENAME = "SynchronizationAction";

  public static final String ACCEPT = "SA1";

  public static final String REJECT = "SA2";

  private SYNCHRONIZATIONACTION() {
  }
}
