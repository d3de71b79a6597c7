package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of the evidence broker configuration records.
 */
public final class EvidenceBrokerConfigListDetailsList
  extends norvora.util.type.struct.Struct<EvidenceBrokerConfigListDetailsList> {

  /**
   * Final and created empty, so records are added to this list rather than the list being
   * reassigned.
   */
  public final ValueList<EvidenceBrokerConfigListDetails> detailsList =
    new ValueList<EvidenceBrokerConfigListDetails>(
      EvidenceBrokerConfigListDetails.class);

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -1548377170;

}
