package norvora.evidencebroker.sl.struct;

/**
 * The sharing parties offered as sources and as targets.
 */
public final class SharingPartyLists
  extends norvora.util.type.struct.Struct<SharingPartyLists> {

  /**
   * Parties offered as source; callers replace the list.
   */
  public SharingPartyDetailsList sourceList = new SharingPartyDetailsList();

  /**
   * Parties offered as target; callers replace the list.
   */
  public SharingPartyDetailsList targetList = new SharingPartyDetailsList();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -748832153L;

}
