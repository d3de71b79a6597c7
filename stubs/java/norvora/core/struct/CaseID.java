// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** A case ID. */
public final class CaseID extends norvora.util.type.struct.Struct<CaseID> {

  public long caseID = 0L;

  private static final long serialVersionUID = 1L;
}
