// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/**
 * The evidence metadata and the integrated-case type by which AdminICEvidenceLink rows are
 * searched.
 */
public final class EvidenceMetaDataAndAdminIntegratedCaseKey extends norvora.util.type.struct.Struct<EvidenceMetaDataAndAdminIntegratedCaseKey> {

  public long evidenceMetadataID = 0L;

  public long adminIntegratedCaseID = 0L;

  private static final long serialVersionUID = 1L;
}
