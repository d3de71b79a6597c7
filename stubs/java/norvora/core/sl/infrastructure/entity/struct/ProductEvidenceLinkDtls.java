// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/**
 * A ProductEvidenceLink row: the product, the evidence type (CaseEvidence code) and whether it is
 * shared.
 */
public final class ProductEvidenceLinkDtls extends norvora.util.type.struct.Struct<ProductEvidenceLinkDtls> {

  public long productEvidenceLinkID = 0L;

  public long productID = 0L;

  public String evidenceType = "";

  public boolean shareableInd = false;

  private static final long serialVersionUID = 1L;
}
