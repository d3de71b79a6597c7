package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Identifies an attribute mapping and the version to change.
 */
public final class AttributeMappingKeyAndVersionNo
  extends norvora.util.type.struct.Struct<AttributeMappingKeyAndVersionNo> {

  /**
   * ID of the attribute mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * Version number of the attribute mapping.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1792761730L;

}
