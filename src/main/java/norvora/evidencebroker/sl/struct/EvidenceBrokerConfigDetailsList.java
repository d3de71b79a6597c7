package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of the evidence broker configuration records.
 */
public final class EvidenceBrokerConfigDetailsList
  extends norvora.util.type.struct.Struct<EvidenceBrokerConfigDetailsList> {

  /**
   * Final and created empty, so callers add entries to it rather than replacing the list.
   */
  public final ValueList<EvidenceBrokerConfigDetails> details =
    new ValueList<EvidenceBrokerConfigDetails>(
      EvidenceBrokerConfigDetails.class);

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = 27670333;

}
