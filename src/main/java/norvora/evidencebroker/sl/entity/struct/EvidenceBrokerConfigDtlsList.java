/*
 * Wraps a typed ValueList of EvidenceBrokerConfigDtls; every list-returning search and readAll in
 * the EvidenceBrokerConfig interface hands back rows in this form.
 */
package norvora.evidencebroker.sl.entity.struct;

public final class EvidenceBrokerConfigDtlsList extends
  norvora.util.type.struct.Struct<EvidenceBrokerConfigDtlsList> {

  /* ----------------------- FIELDS ------------------------- */
  public final norvora.util.type.ValueList<EvidenceBrokerConfigDtls> dtls = new norvora.util.type.ValueList<EvidenceBrokerConfigDtls>(
    EvidenceBrokerConfigDtls.class);

  private static final long serialVersionUID = -684229512L;

}
