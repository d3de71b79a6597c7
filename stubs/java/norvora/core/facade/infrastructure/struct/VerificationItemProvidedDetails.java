// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.infrastructure.struct;

/**
 * A verification item provided that was shared with an incoming evidence.
 */
public final class VerificationItemProvidedDetails extends norvora.util.type.struct.Struct<VerificationItemProvidedDetails> {

  public long vdIEDLinkID = 0L;

  public long verificationItemProvidedID = 0L;

  private static final long serialVersionUID = 1L;
}
