// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** Key of a case. */
public final class CaseKey extends norvora.util.type.struct.Struct<CaseKey> {

  public long caseID = 0L;

  private static final long serialVersionUID = 1L;
}
