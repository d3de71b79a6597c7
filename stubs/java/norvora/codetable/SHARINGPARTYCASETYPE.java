// Stand-in for the host platform's code-table constants (stubs/, not the module's own code).
package norvora.codetable;

/**
 * Codes of the SharingPartyCaseType code table (descriptions in codetables.txt): the case types
 * that take part in sharing, with the same codes as in CaseTypeCode.
 */
public final class SHARINGPARTYCASETYPE {

  public static final String TABLENAME = "SharingPartyCaseType";

  public static final String PRODUCTDELIVERY = CASETYPECODE.PRODUCTDELIVERY;

  public static final String INTEGRATEDCASE = CASETYPECODE.INTEGRATEDCASE;

  public static final String PARTICIPANTDATACASE = CASETYPECODE.PARTICIPANTDATACASE;

  private SHARINGPARTYCASETYPE() {
  }
}
