// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** An evidence descriptor on a case. */
public final class CaseIDAndEvidenceDescriptorID extends norvora.util.type.struct.Struct<CaseIDAndEvidenceDescriptorID> {

  public long caseID = 0L;

  public long evidenceDescriptorID = 0L;

  private static final long serialVersionUID = 1L;
}
