// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.struct;

/** A VerificationAttachmentLink row: an attachment of a provided item. */
public final class VerificationAttachmentLinkDtls extends norvora.util.type.struct.Struct<VerificationAttachmentLinkDtls> {

  public long verificationAttachmentLinkID = 0L;

  public long verificationItemProvidedID = 0L;

  public long attachmentID = 0L;

  public String description = "";

  public String recordStatus = "";

  private static final long serialVersionUID = 1L;
}
