package norvora.evidencebroker.sl.struct;

/**
 * The source and target sharing parties, each in string form.
 */
public final class SharingPartySourceAndTargetStringDetails
  extends norvora.util.type.struct.Struct<SharingPartySourceAndTargetStringDetails> {

  /**
   * The source party string.
   */
  public final SharingPartyStringDetails sourceParty = new SharingPartyStringDetails();

  /**
   * The target party string.
   */
  public final SharingPartyStringDetails targetParty = new SharingPartyStringDetails();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1031603402L;

}
