// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.entity.struct;

/** A case and a status code. */
public final class CaseIDAndStatusKey extends norvora.util.type.struct.Struct<CaseIDAndStatusKey> {

  public long caseID = 0L;

  public String statusCode = "";

  private static final long serialVersionUID = 1L;
}
