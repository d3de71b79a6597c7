package norvora.evidencebroker.sl.struct;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * An attribute configuration of a non-identical evidence type pair, with its mapping flags.
 */
public final class NonIdenticalEvidenceMappingDtls
  extends norvora.util.type.struct.Struct<NonIdenticalEvidenceMappingDtls> {

  /**
   * The attribute configuration record; callers replace it.
   */
  public EvidenceBrokerAttributeConfigDtls dtls = new EvidenceBrokerAttributeConfigDtls();

  /**
   * Whether attributes may be mapped.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean hasAttributeMapping = false;

  /**
   * Whether attribute mappings exist to view.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean enableAttributeView = false;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 503473026L;

}
