// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

/** A shared instance on a case, in any of up to three statuses. */
public final class SharedInstanceIDCaseIDStatusCodes extends norvora.util.type.struct.Struct<SharedInstanceIDCaseIDStatusCodes> {

  public long caseID = 0L;

  public long sharedInstanceID = 0L;

  public String statusCode1 = "";

  public String statusCode2 = "";

  public String statusCode3 = "";

  private static final long serialVersionUID = 1L;
}
