/*
 * Row returned when a code-table mapping is read by its attribute mapping and code table names. It
 * carries the same fields as EBCodeTableMappingDtls.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * A code-table mapping read by its attribute mapping and code tables.
 */
public final class EBAttributeCodeTableMappingDtls extends norvora.util.type.struct.Struct<EBAttributeCodeTableMappingDtls> {

  /**
   * ID of the code-table mapping itself.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

  /**
   * Attribute mapping this code-table mapping belongs to.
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
   * Version number of the row as it was read.
   */
  @DomainDefinitionAnnotation(main = "VERSION_NO", mandatory = false, base = "VERSION_NO")
  public int versionNo = 0;

  private static final long serialVersionUID = 1948931904L;

}
