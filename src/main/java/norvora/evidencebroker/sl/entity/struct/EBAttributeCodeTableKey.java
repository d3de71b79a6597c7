/*
 * Reads a code-table mapping by its attribute mapping together with the names of its left-hand and
 * right-hand code tables.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The two code tables of an attribute mapping.
 */
public final class EBAttributeCodeTableKey extends norvora.util.type.struct.Struct<EBAttributeCodeTableKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * Left-hand code table name, matched with the right-hand name below.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String lhsCodeTableName = "";

  /**
   * Right-hand code table name; both names and the mapping ID form the lookup.
   */
  @DomainDefinitionAnnotation(main = "CODETABLE_NAME", mandatory = false, base = "CODETABLE_NAME")
  public String rhsCodeTableName = "";

  private static final long serialVersionUID = 606883755L;

}
