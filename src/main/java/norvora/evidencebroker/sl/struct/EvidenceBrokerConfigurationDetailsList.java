/*
 * Bundles an EvidenceBrokerConfigDetailsList with an InformationalMsgDtlsList, so one value
 * carries configuration records and informational messages together. Both fields start as new
 * instances.
 */
package norvora.evidencebroker.sl.struct;

import norvora.core.struct.InformationalMsgDtlsList;

public final class EvidenceBrokerConfigurationDetailsList
  extends norvora.util.type.struct.Struct<EvidenceBrokerConfigurationDetailsList> {

  public EvidenceBrokerConfigDetailsList dtls =
    new EvidenceBrokerConfigDetailsList();

  public InformationalMsgDtlsList informationalMsgDtls =
    new InformationalMsgDtlsList();

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = 1564063814;

}
