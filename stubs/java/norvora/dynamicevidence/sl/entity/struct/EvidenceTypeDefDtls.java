// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.struct;

/** An EvidenceTypeDef row: a dynamic evidence type (CaseEvidence code) and its record status. */
public final class EvidenceTypeDefDtls extends norvora.util.type.struct.Struct<EvidenceTypeDefDtls> {

  public long evidenceTypeDefID = 0L;

  public String evidenceTypeCode = "";

  public String recordStatus = "";

  private static final long serialVersionUID = 1L;
}
