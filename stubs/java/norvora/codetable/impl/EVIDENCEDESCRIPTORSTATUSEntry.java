// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.codetable.impl;

import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;

/** An entry of the EvidenceDescriptorStatus code table. */
public final class EVIDENCEDESCRIPTORSTATUSEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  public static final EVIDENCEDESCRIPTORSTATUSEntry ACTIVE =
    new EVIDENCEDESCRIPTORSTATUSEntry(EVIDENCEDESCRIPTORSTATUS.ACTIVE);

  public static final EVIDENCEDESCRIPTORSTATUSEntry INEDIT =
    new EVIDENCEDESCRIPTORSTATUSEntry(EVIDENCEDESCRIPTORSTATUS.INEDIT);

  private EVIDENCEDESCRIPTORSTATUSEntry(final String code) {
    super(code);
  }
}
