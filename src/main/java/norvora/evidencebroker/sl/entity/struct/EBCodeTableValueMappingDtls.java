/*
 * Full row of a code-table value mapping. It pairs one code from the left-hand table with one code
 * from the right-hand table, under a parent code-table mapping.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Maps a code of the left-hand code table onto a code of the right-hand one.
 */
public final class EBCodeTableValueMappingDtls extends norvora.util.type.struct.Struct<EBCodeTableValueMappingDtls> {

  /**
   * ID of this value mapping.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableValueMappingID = 0L;

  /**
   * Code-table mapping this value mapping belongs to.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

  /**
   * Name of the left-hand code table.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String lhsCodeTableName = "";

  /**
   * Name of the right-hand code table.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String rhsCodeTableName = "";

  /**
   * Code taken from the left-hand code table.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String lhsCodeTableValue = "";

  /**
   * Code in the right-hand code table that the left-hand code maps onto.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String rhsCodeTableValue = "";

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

  private static final long serialVersionUID = 1908729060L;

}
