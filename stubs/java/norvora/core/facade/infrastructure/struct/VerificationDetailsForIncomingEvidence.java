// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.facade.infrastructure.struct;

/**
 * A verification of the evidence that an incoming evidence was shared from.
 */
public final class VerificationDetailsForIncomingEvidence extends norvora.util.type.struct.Struct<VerificationDetailsForIncomingEvidence> {

  public long evidenceDescriptorID = 0L;

  public long vdIEDLinkID = 0L;

  public long verifiableDataItemID = 0L;

  private static final long serialVersionUID = 1L;
}
