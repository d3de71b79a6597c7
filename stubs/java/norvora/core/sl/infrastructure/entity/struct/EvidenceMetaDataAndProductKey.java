// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** The evidence metadata and the product by which ProductEvidenceLink rows are searched. */
public final class EvidenceMetaDataAndProductKey extends norvora.util.type.struct.Struct<EvidenceMetaDataAndProductKey> {

  public long evidenceMetadataID = 0L;

  public long productID = 0L;

  private static final long serialVersionUID = 1L;
}
