// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.util.struct;

/** What is recorded about a failed deferred process. */
public final class ProcessInfoDetails extends norvora.util.type.struct.Struct<ProcessInfoDetails> {

  /** The failure's exception class name and message. */
  public String exceptionDescription = "";

  private static final long serialVersionUID = 1L;
}
