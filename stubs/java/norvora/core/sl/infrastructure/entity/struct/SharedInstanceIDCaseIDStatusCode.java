// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** A shared instance on a case, in one status. */
public final class SharedInstanceIDCaseIDStatusCode extends norvora.util.type.struct.Struct<SharedInstanceIDCaseIDStatusCode> {

  public long caseID = 0L;

  public long sharedInstanceID = 0L;

  public String statusCode = "";

  private static final long serialVersionUID = 1L;
}
