// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.codetable.impl;

import norvora.codetable.RECORDSTATUS;

/** An entry of the RecordStatusCode code table. */
public final class RECORDSTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  public static final RECORDSTATUSEntry NORMAL = new RECORDSTATUSEntry(RECORDSTATUS.NORMAL);

  private RECORDSTATUSEntry(final String code) {
    super(code);
  }
}
