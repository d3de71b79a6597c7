// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** The evidence a batch of changes made new or updated, and removed. */
public final class ApplyChangesEvidenceLists extends norvora.util.type.struct.Struct<ApplyChangesEvidenceLists> {

  public EvidenceKeyList newAndUpdateList = new EvidenceKeyList();

  public EvidenceKeyList removeList = new EvidenceKeyList();

  private static final long serialVersionUID = 1L;
}
