// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.codetable.impl;

/** An entry of the SharingPartyCaseType code table. */
public final class SHARINGPARTYCASETYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  private SHARINGPARTYCASETYPEEntry(final String code) {
    super(code);
  }

  /** The entry of a code. */
  public static SHARINGPARTYCASETYPEEntry get(final String code) {
    return new SHARINGPARTYCASETYPEEntry(code);
  }
}
