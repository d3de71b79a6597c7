// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** Key of a PDCEvidenceLink row. */
public final class PDCEvidenceLinkKey extends norvora.util.type.struct.Struct<PDCEvidenceLinkKey> {

  public long pdcEvidenceLinkID = 0L;

  private static final long serialVersionUID = 1L;
}
