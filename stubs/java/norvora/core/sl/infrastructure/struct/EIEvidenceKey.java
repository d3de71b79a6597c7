// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

/** An evidence record, by its ID and type. */
public final class EIEvidenceKey extends norvora.util.type.struct.Struct<EIEvidenceKey> {

  public long evidenceID = 0L;

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
