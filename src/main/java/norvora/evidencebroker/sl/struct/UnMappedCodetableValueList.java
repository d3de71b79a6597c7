package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The unmapped code values of the two code tables of a code table mapping.
 */
public final class UnMappedCodetableValueList
  extends norvora.util.type.struct.Struct<UnMappedCodetableValueList> {

  /**
   * Left-hand code table name.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String lhsCodeTableName = "";

  /**
   * Right-hand code table name.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String rhsCodeTableName = "";

  /**
   * ID of the code table mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

  /**
   * Unmapped left-hand code values.
   */
  public final EBAttributeCodeTableMappingDtlsList sourceDtls =
    new EBAttributeCodeTableMappingDtlsList();

  /**
   * Unmapped right-hand code values.
   */
  public final EBAttributeCodeTableMappingDtlsList targetDtls =
    new EBAttributeCodeTableMappingDtlsList();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1901657435L;

}
