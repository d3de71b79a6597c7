// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** An evidence: its descriptor, correction set and record. */
public final class EvidenceKey extends norvora.util.type.struct.Struct<EvidenceKey> {

  public long evidenceDescriptorID = 0L;

  public long correctionSetID = 0L;

  public long evidenceID = 0L;

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
