// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** A case held by an outside system; caseSubType names its sharing party. */
public final class ExternalCaseHeaderDtls extends norvora.util.type.struct.Struct<ExternalCaseHeaderDtls> {

  public long externalCaseID = 0L;

  public String caseSubType = "";

  private static final long serialVersionUID = 1L;
}
