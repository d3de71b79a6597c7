package norvora.evidencebroker.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Identifies a code value mapping and the version to change.
 */
public final class EBCodeTableValueMappingKey
  extends norvora.util.type.struct.Struct<EBCodeTableValueMappingKey> {

  /**
   * ID of the code value mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableValueMappingID = 0L;

  /**
   * Version number of the code value mapping.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 832818793L;

}
