// Stand-in for the host platform's message catalog constants (stubs/, not the module's own code).
package norvora.message;

import norvora.util.exception.CatEntry;

/** Entries of the GENERAL catalog; their texts are in messages/GENERAL.properties. */
public final class GENERAL {

  public static final CatEntry ERR_GENERAL_FV_RECORD_ALREADY_CANCELLED = new CatEntry("GENERAL", "ERR_GENERAL_FV_RECORD_ALREADY_CANCELLED");

  public static final CatEntry ERR_GENERAL_FV_NO_MODIFY_RECORD_CANCELLED = new CatEntry("GENERAL", "ERR_GENERAL_FV_NO_MODIFY_RECORD_CANCELLED");

  private GENERAL() {
  }
}
