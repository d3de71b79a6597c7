// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** An evidence type code. */
public final class EvidenceType extends norvora.util.type.struct.Struct<EvidenceType> {

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
