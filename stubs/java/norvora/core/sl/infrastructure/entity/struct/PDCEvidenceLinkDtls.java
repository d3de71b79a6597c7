// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/**
 * A PDCEvidenceLink row: the participant-data-case type, the evidence type (CaseEvidence code) and
 * whether it is shared.
 */
public final class PDCEvidenceLinkDtls extends norvora.util.type.struct.Struct<PDCEvidenceLinkDtls> {

  public long pdcEvidenceLinkID = 0L;

  public long pdcTypeID = 0L;

  public String evidenceType = "";

  public boolean shareableInd = false;

  private static final long serialVersionUID = 1L;
}
