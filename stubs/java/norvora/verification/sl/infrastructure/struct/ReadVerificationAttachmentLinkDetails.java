// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

/** The attachment of an attachment link. */
public final class ReadVerificationAttachmentLinkDetails extends norvora.util.type.struct.Struct<ReadVerificationAttachmentLinkDetails> {

  public final AttachmentDtls readAttachmentDtls = new AttachmentDtls();

  private static final long serialVersionUID = 1L;
}
