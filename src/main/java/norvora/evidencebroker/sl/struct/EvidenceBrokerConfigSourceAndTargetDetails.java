package norvora.evidencebroker.sl.struct;

/**
 * These are the details of sharing service configuration record.
 */
public final class EvidenceBrokerConfigSourceAndTargetDetails
  extends norvora.util.type.struct.Struct<EvidenceBrokerConfigSourceAndTargetDetails> {

  /**
   * Details of source system.
   */
  public SharingPartyDetails sourceDetails = new SharingPartyDetails();

  /**
   * Details of target system.
   */
  public SharingPartyDetails targetDetails = new SharingPartyDetails();

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = 1226293201;

}
