// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

import norvora.util.type.ValueList;

/** A list of sharing parties. */
public final class SharingPartyDetailsList extends norvora.util.type.struct.Struct<SharingPartyDetailsList> {

  public final ValueList<SharingPartyDetails> listDetails =
    new ValueList<SharingPartyDetails>(SharingPartyDetails.class);

  private static final long serialVersionUID = 1L;
}
