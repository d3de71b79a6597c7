/*
 * Summary of a code-table value mapping for search results. It holds the two code table names and
 * one code from each, without parent, status or version.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * A code-table value mapping as its searches list it.
 */
public final class EBCodeTableValueMappingDetails extends norvora.util.type.struct.Struct<EBCodeTableValueMappingDetails> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableValueMappingID = 0L;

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
   * Code from the left-hand code table.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String lhsCodeTableValue = "";

  /**
   * Code from the right-hand code table that the left-hand code maps onto.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String rhsCodeTableValue = "";

  private static final long serialVersionUID = 1392113461L;

}
