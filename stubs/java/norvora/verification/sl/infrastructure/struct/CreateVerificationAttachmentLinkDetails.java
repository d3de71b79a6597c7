// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.struct;

import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentLinkDtls;

/** An attachment link to create, with the attachment to create for it. */
public final class CreateVerificationAttachmentLinkDetails extends norvora.util.type.struct.Struct<CreateVerificationAttachmentLinkDetails> {

  public final VerificationAttachmentLinkDtls createLinkDtls = new VerificationAttachmentLinkDtls();

  public AttachmentDtls createAttachmentDtls = new AttachmentDtls();

  private static final long serialVersionUID = 1L;
}
