// Stand-in for the host platform's verification attachment service (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.verification.sl.infrastructure.struct.CreateVerificationAttachmentLinkDetails;
import norvora.verification.sl.infrastructure.struct.ReadVerificationAttachmentLinkDetails;
import norvora.verification.sl.infrastructure.struct.ReadVerificationAttachmentLinkKey;

/** The attachments of provided items, with their files. */
@BizInterface(BizInterfaceType.PROCESS)
public interface VerificationAttachmentLink {

  /** The attachment of the keyed link; fails when there is none. */
  ReadVerificationAttachmentLinkDetails readVerificationAttachmentLink(
    final ReadVerificationAttachmentLinkKey key) throws AppException, InformationalException;

  /**
   * Inserts a copy of createAttachmentDtls as a new Attachment, then the link to it (record status
   * NORMAL unless given); the link details receive both new IDs.
   */
  void createVerificationAttachmentLink(final CreateVerificationAttachmentLinkDetails details)
    throws AppException, InformationalException;
}
