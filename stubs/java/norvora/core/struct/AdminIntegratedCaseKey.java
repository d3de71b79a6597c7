// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** Key of an AdminIntegratedCase row (an integrated-case type). */
public final class AdminIntegratedCaseKey extends norvora.util.type.struct.Struct<AdminIntegratedCaseKey> {

  public long adminIntegratedCaseID = 0L;

  private static final long serialVersionUID = 1L;
}
