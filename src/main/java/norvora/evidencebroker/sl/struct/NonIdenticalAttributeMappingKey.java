package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The key of a new attribute mapping.
 */
public final class NonIdenticalAttributeMappingKey
  extends norvora.util.type.struct.Struct<NonIdenticalAttributeMappingKey> {

  /**
   * ID of the attribute mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * ID returned as the code table mapping ID.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

  /**
   * Whether the left-hand attribute is of a code-table type.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean hasCodeTableType = false;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 852043947L;

}
