// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.codetable.impl;

/** An entry of the CaseEvidence code table. */
public final class CASEEVIDENCEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  private CASEEVIDENCEEntry(final String code) {
    super(code);
  }

  /** The entry of a code. */
  public static CASEEVIDENCEEntry get(final String code) {
    return new CASEEVIDENCEEntry(code);
  }
}
