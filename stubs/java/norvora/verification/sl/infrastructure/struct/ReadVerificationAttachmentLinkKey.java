// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

/** Key of the attachment link to read. */
public final class ReadVerificationAttachmentLinkKey extends norvora.util.type.struct.Struct<ReadVerificationAttachmentLinkKey> {

  public long verificationAttachmentLinkID = 0L;

  private static final long serialVersionUID = 1L;
}
