// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/**
 * The evidence metadata and the participant-data-case type by which PDCEvidenceLink rows are
 * searched.
 */
public final class EvidenceMetaDataAndPDCTypeKey extends norvora.util.type.struct.Struct<EvidenceMetaDataAndPDCTypeKey> {

  public long evidenceMetadataID = 0L;

  public long pdcTypeID = 0L;

  private static final long serialVersionUID = 1L;
}
