// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** The attribute-mapping configuration of a pair of evidence types. */
public final class EvidenceMappingDetails extends norvora.util.type.struct.Struct<EvidenceMappingDetails> {

  public boolean evidenceMappingConfiguredInd = false;

  public String lhsEvidenceType = "";

  public String rhsEvidenceType = "";

  public boolean lhsTargetEvidenceInd = false;

  public long relatedID = 0L;

  private static final long serialVersionUID = 1L;
}
