// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.codetable.impl;

/** An entry of the CaseTypeCode code table. */
public final class CASETYPECODEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  private CASETYPECODEEntry(final String code) {
    super(code);
  }

  /** The entry of a code. */
  public static CASETYPECODEEntry get(final String code) {
    return new CASETYPECODEEntry(code);
  }
}
