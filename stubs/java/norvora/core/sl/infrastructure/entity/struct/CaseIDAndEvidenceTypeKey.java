// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** A case and an evidence type. */
public final class CaseIDAndEvidenceTypeKey extends norvora.util.type.struct.Struct<CaseIDAndEvidenceTypeKey> {

  public long caseID = 0L;

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
