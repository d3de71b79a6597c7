/*
 * Pairs an evidence sharing configuration ID with its versionNo, without the rest of the row. Both
 * fields default to zero, and neither is marked mandatory.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

public final class EvidenceBrokerConfigIDAndVersionNoDetails extends
  norvora.util.type.struct.Struct<EvidenceBrokerConfigIDAndVersionNoDetails> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long evidenceBrokerConfigID = 0L;

  @DomainDefinitionAnnotation(
    main = "VERSION_NO",
    mandatory = false,
    base = "VERSION_NO"
    )
  public int versionNo = 0;

  private static final long serialVersionUID = 1127956821L;

}
