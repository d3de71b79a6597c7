// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.infrastructure.struct;

/** The verifications of incoming evidence; the module names it only as a type. */
public final class VerificationDetailsForIncomingEvidenceList extends norvora.util.type.struct.Struct<VerificationDetailsForIncomingEvidenceList> {

  private static final long serialVersionUID = 1L;
}
