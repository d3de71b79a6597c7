package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of sharing parties.
 */
public final class SharingPartyDetailsList
  extends norvora.util.type.struct.Struct<SharingPartyDetailsList> {

  /**
   * The sharing parties, filled in place.
   */
  public final ValueList<SharingPartyDetails> listDetails =
    new ValueList<SharingPartyDetails>(SharingPartyDetails.class);

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 508069035L;

}
