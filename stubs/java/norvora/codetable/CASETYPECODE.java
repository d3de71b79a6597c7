// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/** Codes of the CaseTypeCode code table; descriptions are in codetables.txt. */
public final class CASETYPECODE {

  public static final String TABLENAME = "CaseTypeCode";

  public static final String PRODUCTDELIVERY = "CT2";

  public static final String LIABILITY = "CT4";

  public static final String INTEGRATEDCASE = "CT5";

  public static final String PARTICIPANTDATACASE = "CT10";

  private CASETYPECODE() {
  }
}
