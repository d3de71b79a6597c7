/*
 * Identifies one attribute configuration by its internal ID alone, the evidenceBrokerAttributeID
 * field that both attribute detail structs also carry; it defaults to zero.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

public final class EvidenceBrokerAttributeConfigKey extends
  norvora.util.type.struct.Struct<EvidenceBrokerAttributeConfigKey> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long evidenceBrokerAttributeID = 0L;

  private static final long serialVersionUID = 999795048L;

}
