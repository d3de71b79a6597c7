// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** Key of a ProductEvidenceLink row. */
public final class ProductEvidenceLinkKey extends norvora.util.type.struct.Struct<ProductEvidenceLinkKey> {

  public long productEvidenceLinkID = 0L;

  private static final long serialVersionUID = 1L;
}
