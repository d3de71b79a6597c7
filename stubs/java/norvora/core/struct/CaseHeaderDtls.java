// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** A case: its type (CaseTypeCode), the name of its sharing party (caseSubType) and status. */
public final class CaseHeaderDtls extends norvora.util.type.struct.Struct<CaseHeaderDtls> {

  public long caseID = 0L;

  public String caseReference = "";

  public String caseTypeCode = "";

  public String caseSubType = "";

  public String statusCode = "";

  private static final long serialVersionUID = 1L;
}
