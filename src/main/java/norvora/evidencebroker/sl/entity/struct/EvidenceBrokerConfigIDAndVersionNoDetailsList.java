/*
 * Wraps a ValueList of EvidenceBrokerConfigIDAndVersionNoDetails. Its field is named dtlsList,
 * unlike the dtls field in the other list structs.
 */
package norvora.evidencebroker.sl.entity.struct;

public final class EvidenceBrokerConfigIDAndVersionNoDetailsList extends
  norvora.util.type.struct.Struct<EvidenceBrokerConfigIDAndVersionNoDetailsList> {

  /* ----------------------- FIELDS ------------------------- */
  public final norvora.util.type.ValueList<EvidenceBrokerConfigIDAndVersionNoDetails> dtlsList = new norvora.util.type.ValueList<EvidenceBrokerConfigIDAndVersionNoDetails>(
    EvidenceBrokerConfigIDAndVersionNoDetails.class);

  private static final long serialVersionUID = -2142214964L;

}
