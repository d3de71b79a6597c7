package norvora.evidencebroker.sl.struct;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;

/**
 * A sharing configuration record with the names of its source and target parties.
 */
public final class ReadEvidenceSharingConfigDetails
  extends norvora.util.type.struct.Struct<ReadEvidenceSharingConfigDetails> {

  /**
   * The configuration record; callers replace it with the row read.
   */
  public EvidenceBrokerConfigDtls sharingConfigDetails = new EvidenceBrokerConfigDtls();

  /**
   * Names of the source and target parties.
   */
  public final SourceAndTargetNameDetails partyNames = new SourceAndTargetNameDetails();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -924212984L;

}
