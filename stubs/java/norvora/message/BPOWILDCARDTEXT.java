// Stand-in for the host platform's message catalog constants (stubs/, not the module's own code).
package norvora.message;

import norvora.util.exception.CatEntry;

/** Entries of the BPOWILDCARDTEXT catalog; their texts are in messages/BPOWILDCARDTEXT.properties. */
public final class BPOWILDCARDTEXT {

  public static final CatEntry WILD_CARD_TEXT = new CatEntry("BPOWILDCARDTEXT", "WILD_CARD_TEXT");

  private BPOWILDCARDTEXT() {
  }
}
