// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** Key of a case held by an outside system. */
public final class ExternalCaseHeaderKey extends norvora.util.type.struct.Struct<ExternalCaseHeaderKey> {

  public long externalCaseID = 0L;

  private static final long serialVersionUID = 1L;
}
