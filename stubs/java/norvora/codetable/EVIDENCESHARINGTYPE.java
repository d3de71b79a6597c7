// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/**
 * Codes of the evidence sharing type table; the module's given SQL fixes IDENTICAL and
 * AESLOGICALLYEQUIVALENT as 'SET2003' and 'SET2004'.
 */
public final class EVIDENCESHARINGTYPE {

  public static final String TABLENAME = "EvidenceSharingType";

  public static final String NONIDENTICAL = "SET2001";

  public static final String IDENTICAL = "SET2003";

  public static final String AESLOGICALLYEQUIVALENT = "SET2004";

  private EVIDENCESHARINGTYPE() {
  }
}
