package norvora.evidencebroker.sl.struct;

import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Details of Codetable mapped attribute details.
 */
public final class EBCodeTableMappingDetails
  extends norvora.util.type.struct.Struct<EBCodeTableMappingDetails> {


  /**
   * Codetable description of the left-hand side.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_DESC", mandatory = false, base = "CODETABLE_DESC")
  public String lhsCodeTableDescription = "";

  /**
   * Codetable description of the right-hand side.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_DESC", mandatory = false, base = "CODETABLE_DESC")
  public String rhsCodeTableDescription = "";

  /**
   * Attribute version number.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  /**
   * Nested code table value mapping record. It is the same type that
   * deleteAttributeCodeTableMappings accepts. Created non-null so its fields can be set directly.
   */
  public EBCodeTableValueMappingDtls dtls =
    new EBCodeTableValueMappingDtls();


  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 347061131;

}
