package norvora.evidencebroker.sl.struct;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;

/**
 * The settings of sharing configurations to create, one per chosen evidence type.
 */
public final class MultipleEvidenceSharingConfigCreateDetails
  extends norvora.util.type.struct.Struct<MultipleEvidenceSharingConfigCreateDetails> {

  /**
   * The settings shared by every configuration created.
   */
  public final EvidenceBrokerConfigDtls sharingConfigDetails = new EvidenceBrokerConfigDtls();

  /**
   * The chosen evidence types.
   */
  public final MultipleEvidenceDetails multipleEvidenceDetails = new MultipleEvidenceDetails();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1635726605L;

}
