package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Identifies an attribute configuration and the version to change.
 */
public final class EvidenceAttributeConfigIDAndVersionKey
  extends norvora.util.type.struct.Struct<EvidenceAttributeConfigIDAndVersionKey> {

  /**
   * ID of the attribute configuration.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long evidenceBrokerAttributeConfigID = 0L;

  /**
   * Version number of the attribute configuration.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1074235445L;

}
