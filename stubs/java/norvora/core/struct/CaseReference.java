// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** A case's reference. */
public final class CaseReference extends norvora.util.type.struct.Struct<CaseReference> {

  public String caseReference = "";

  private static final long serialVersionUID = 1L;
}
