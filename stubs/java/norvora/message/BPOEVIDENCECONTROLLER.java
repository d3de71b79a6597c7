// Stand-in for the host platform's message catalog constants (stubs/, not the module's own code).
package norvora.message;

import norvora.util.exception.CatEntry;

/** Entries of the BPOEVIDENCECONTROLLER catalog; their texts are in messages/BPOEVIDENCECONTROLLER.properties. */
public final class BPOEVIDENCECONTROLLER {

  public static final CatEntry ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED = new CatEntry("BPOEVIDENCECONTROLLER", "ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED");

  private BPOEVIDENCECONTROLLER() {
  }
}
