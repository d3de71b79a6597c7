// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.struct;

import norvora.util.type.ValueList;

/** A list of target systems. */
public final class SystemDetailsList extends norvora.util.type.struct.Struct<SystemDetailsList> {

  public final ValueList<SystemDetails> dtls = new ValueList<SystemDetails>(SystemDetails.class);

  private static final long serialVersionUID = 1L;
}
