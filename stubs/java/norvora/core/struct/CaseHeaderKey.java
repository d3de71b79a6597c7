// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** Key of a case header row. */
public final class CaseHeaderKey extends norvora.util.type.struct.Struct<CaseHeaderKey> {

  public long caseID = 0L;

  private static final long serialVersionUID = 1L;
}
