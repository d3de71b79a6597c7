/*
 * Wraps a typed ValueList of EvidenceBrokerAttributeConfigDtls so that a set of attribute
 * configuration rows can be passed as one struct.
 */
package norvora.evidencebroker.sl.entity.struct;

public final class EvidenceBrokerAttributeConfigDtlsList extends
  norvora.util.type.struct.Struct<EvidenceBrokerAttributeConfigDtlsList> {

  /* ----------------------- FIELDS ------------------------- */
  public final norvora.util.type.ValueList<EvidenceBrokerAttributeConfigDtls> dtls = new norvora.util.type.ValueList<EvidenceBrokerAttributeConfigDtls>(
    EvidenceBrokerAttributeConfigDtls.class);

  private static final long serialVersionUID = 705295436L;

}
