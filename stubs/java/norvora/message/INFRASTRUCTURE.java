// Stand-in for the host platform's message catalog constants (stubs/, not the module's own code).
package norvora.message;

import norvora.util.exception.CatEntry;

/** Entries of the INFRASTRUCTURE catalog; their texts are in messages/INFRASTRUCTURE.properties. */
public final class INFRASTRUCTURE {

  public static final CatEntry ERR_RECORD_NOT_FOUND = new CatEntry("INFRASTRUCTURE", "ERR_RECORD_NOT_FOUND");

  public static final CatEntry ERR_RECORD_CHANGED = new CatEntry("INFRASTRUCTURE", "ERR_RECORD_CHANGED");

  public static final CatEntry ERR_DUPLICATE_RECORD = new CatEntry("INFRASTRUCTURE", "ERR_DUPLICATE_RECORD");

  public static final CatEntry ERR_CODETABLE_ITEM_NOT_FOUND = new CatEntry("INFRASTRUCTURE", "ERR_CODETABLE_ITEM_NOT_FOUND");

  private INFRASTRUCTURE() {
  }
}
