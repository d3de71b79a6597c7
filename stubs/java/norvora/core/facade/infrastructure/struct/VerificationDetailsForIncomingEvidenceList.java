// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.infrastructure.struct;

import norvora.util.type.ValueList;

/**
 * A list of verifications of incoming evidence.
 */
public final class VerificationDetailsForIncomingEvidenceList extends norvora.util.type.struct.Struct<VerificationDetailsForIncomingEvidenceList> {

  public final ValueList<VerificationDetailsForIncomingEvidence> dtls = new ValueList<VerificationDetailsForIncomingEvidence>(VerificationDetailsForIncomingEvidence.class);

  private static final long serialVersionUID = 1L;
}
