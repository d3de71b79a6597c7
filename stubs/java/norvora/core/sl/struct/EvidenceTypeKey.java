// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.struct;

/** An evidence type. */
public final class EvidenceTypeKey extends norvora.util.type.struct.Struct<EvidenceTypeKey> {

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
