// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** An evidence type a party shares: its code (in both code fields) and description. */
public final class SharedEvidenceTypeDetails extends norvora.util.type.struct.Struct<SharedEvidenceTypeDetails> {

  public String evidenceType = "";

  public String evidenceTypeCode = "";

  public String evidenceDescription = "";

  private static final long serialVersionUID = 1L;
}
