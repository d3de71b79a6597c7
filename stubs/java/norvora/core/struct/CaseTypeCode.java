// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** A case's CaseTypeCode code. */
public final class CaseTypeCode extends norvora.util.type.struct.Struct<CaseTypeCode> {

  public String caseTypeCode = "";

  private static final long serialVersionUID = 1L;
}
