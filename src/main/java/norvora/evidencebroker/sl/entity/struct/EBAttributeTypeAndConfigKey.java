package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Identifies the attribute mapping whose code table values are listed.
 */
public final class EBAttributeTypeAndConfigKey
  extends norvora.util.type.struct.Struct<EBAttributeTypeAndConfigKey> {

  /**
   * ID of the attribute mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1525768665L;

}
