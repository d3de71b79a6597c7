// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.codetable.impl;

/** An entry of the EvidenceNature code table. */
public final class EVIDENCENATUREEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  public static final EVIDENCENATUREEntry DYNAMIC = new EVIDENCENATUREEntry("EN1");

  public static final EVIDENCENATUREEntry STATIC = new EVIDENCENATUREEntry("EN2");

  private EVIDENCENATUREEntry(final String code) {
    super(code);
  }

  /** The entry of a code. */
  public static EVIDENCENATUREEntry get(final String code) {
    return new EVIDENCENATUREEntry(code);
  }
}
