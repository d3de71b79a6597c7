// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/**
 * Evidence received from an outside system: its sharing party (sourceType, sourceID), the system
 * and the evidence.
 */
public final class SharedEvidenceDescriptorDetails extends norvora.util.type.struct.Struct<SharedEvidenceDescriptorDetails> {

  public String sourceType = "";

  public long sourceID = 0L;

  public long sourceSystemID = 0L;

  public SharedEvidenceDetails details = new SharedEvidenceDetails();

  private static final long serialVersionUID = 1L;
}
