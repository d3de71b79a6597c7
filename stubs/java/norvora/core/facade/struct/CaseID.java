// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.struct;

/** A case ID, as facades take it. */
public final class CaseID extends norvora.util.type.struct.Struct<CaseID> {

  public norvora.core.struct.CaseKey dtls = new norvora.core.struct.CaseKey();

  private static final long serialVersionUID = 1L;
}
