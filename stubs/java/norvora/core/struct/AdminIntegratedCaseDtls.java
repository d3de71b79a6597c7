// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** An AdminIntegratedCase row: an integrated-case type and its name. */
public final class AdminIntegratedCaseDtls extends norvora.util.type.struct.Struct<AdminIntegratedCaseDtls> {

  public long adminIntegratedCaseID = 0L;

  public String name = "";

  private static final long serialVersionUID = 1L;
}
