// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

/** Key of a VerificationItemProvided row. */
public final class VerificationItemProvidedKey extends norvora.util.type.struct.Struct<VerificationItemProvidedKey> {

  public long verificationItemProvidedID = 0L;

  private static final long serialVersionUID = 1L;
}
