// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

import norvora.util.type.ValueList;

/** A list of SharedVERItemProvided rows. */
public final class SharedVERItemProvidedDtlsList extends norvora.util.type.struct.Struct<SharedVERItemProvidedDtlsList> {

  public final ValueList<SharedVERItemProvidedDtls> dtls =
    new ValueList<>(SharedVERItemProvidedDtls.class);

  private static final long serialVersionUID = 1L;
}
