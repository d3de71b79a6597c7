// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.struct;

import norvora.util.type.ValueList;

/** A list of informational message texts. */
public final class InformationalMsgDtlsList extends norvora.util.type.struct.Struct<InformationalMsgDtlsList> {

  public final ValueList<InformationalMsgDtls> dtls =
    new ValueList<InformationalMsgDtls>(InformationalMsgDtls.class);

  private static final long serialVersionUID = 1L;
}
