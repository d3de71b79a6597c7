/*
 * Full row of a code-table mapping: which left-hand code table maps onto which right-hand one
 * within a given attribute mapping.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Maps the code table of a left-hand attribute onto that of the right-hand attribute.
 */
public final class EBCodeTableMappingDtls extends norvora.util.type.struct.Struct<EBCodeTableMappingDtls> {

  /**
   * ID of this code-table mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

  /**
   * Attribute mapping that owns this code-table mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * Code table of the left-hand attribute.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String lhsCodeTableName = "";

  /**
   * Code table of the right-hand attribute.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String rhsCodeTableName = "";

  /**
   * Record status code of the row.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  /**
   * Version number of the row.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  private static final long serialVersionUID = 857198711L;

}
