// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.infrastructure.struct;

/** The verification items provided for incoming evidence; the module names it only as a type. */
public final class VerificationItemProvidedDetailsList extends norvora.util.type.struct.Struct<VerificationItemProvidedDetailsList> {

  private static final long serialVersionUID = 1L;
}
