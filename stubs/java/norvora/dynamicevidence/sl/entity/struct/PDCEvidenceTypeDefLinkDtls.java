// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.struct;

/** A PDCEvidenceTypeDefLink row: a dynamic evidence type used by a participant-data-case type. */
public final class PDCEvidenceTypeDefLinkDtls extends norvora.util.type.struct.Struct<PDCEvidenceTypeDefLinkDtls> {

  public long pdcEvidenceTypeDefLinkID = 0L;

  public long pdcTypeID = 0L;

  public long evidenceTypeDefID = 0L;

  private static final long serialVersionUID = 1L;
}
