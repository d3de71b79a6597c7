// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/**
 * A code-table value mapped from one code table to another, and on which side the looked-up code
 * was found.
 */
public final class AttributeCTValueMappingDetails extends norvora.util.type.struct.Struct<AttributeCTValueMappingDetails> {

  public String lhsCodeTableName = "";

  public String rhsCodeTableName = "";

  public String lhsCodeTableValue = "";

  public String rhsCodeTableValue = "";

  public boolean lhsTagetCodeTableValueInd = false;

  private static final long serialVersionUID = 1L;
}
