// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** The evidence that an outside system shares: its type, its case there and its shared instance. */
public final class SharedEvidenceDetails extends norvora.util.type.struct.Struct<SharedEvidenceDetails> {

  public String evidenceType = "";

  public long caseID = 0L;

  public long sharedInstanceID = 0L;

  private static final long serialVersionUID = 1L;
}
