// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.codetable.impl;

import norvora.codetable.EVIDENCECHANGETYPE;

/** An entry of the EvidenceChangeType code table. */
public final class EVIDENCECHANGETYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  public static final EVIDENCECHANGETYPEEntry ACTIVATED =
    new EVIDENCECHANGETYPEEntry(EVIDENCECHANGETYPE.ACTIVATED);

  private EVIDENCECHANGETYPEEntry(final String code) {
    super(code);
  }
}
