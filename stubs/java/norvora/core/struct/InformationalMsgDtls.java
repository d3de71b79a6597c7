// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

/** The text of one informational message. */
public final class InformationalMsgDtls extends norvora.util.type.struct.Struct<InformationalMsgDtls> {

  public String informationMsgTxt = "";

  private static final long serialVersionUID = 1L;
}
