// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.infrastructure.struct;

import norvora.util.type.ValueList;

/**
 * A list of shared verification items provided.
 */
public final class VerificationItemProvidedDetailsList extends norvora.util.type.struct.Struct<VerificationItemProvidedDetailsList> {

  public final ValueList<VerificationItemProvidedDetails> dtls = new ValueList<VerificationItemProvidedDetails>(VerificationItemProvidedDetails.class);

  private static final long serialVersionUID = 1L;
}
