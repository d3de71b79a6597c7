// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

/** The ID and description of an attachment link. */
public final class VerificationAttachmentSummaryDetails extends norvora.util.type.struct.Struct<VerificationAttachmentSummaryDetails> {

  public long verificationAttachmentLinkID = 0L;

  public String description = "";

  private static final long serialVersionUID = 1L;
}
