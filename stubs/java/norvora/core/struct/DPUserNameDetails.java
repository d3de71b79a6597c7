// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** The user name deferred processes run as. */
public final class DPUserNameDetails extends norvora.util.type.struct.Struct<DPUserNameDetails> {

  public String userName = "";

  private static final long serialVersionUID = 1L;
}
