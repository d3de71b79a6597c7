/*
 * Summary of a code-table mapping for search results: its ID and its two code table names only. It
 * has no attribute mapping, status or version.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * A code-table mapping as its searches list it.
 */
public final class EBCodeTableMappingDetails extends norvora.util.type.struct.Struct<EBCodeTableMappingDetails> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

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

  private static final long serialVersionUID = 157057351L;

}
