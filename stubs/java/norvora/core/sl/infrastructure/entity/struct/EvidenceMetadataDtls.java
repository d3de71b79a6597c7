// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** An EvidenceMetadata row: the metadata ID of an evidence type. */
public final class EvidenceMetadataDtls extends norvora.util.type.struct.Struct<EvidenceMetadataDtls> {

  public long evidenceMetadataID = 0L;

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
