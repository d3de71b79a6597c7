// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** One attribute mapped from one evidence type to another. */
public final class EvidenceAttributeMappingDetails extends norvora.util.type.struct.Struct<EvidenceAttributeMappingDetails> {

  public String lhsEvidenceType = "";

  public String lhsAttribute = "";

  public String rhsEvidenceType = "";

  public String rhsAttribute = "";

  public long relatedID = 0L;

  private static final long serialVersionUID = 1L;
}
