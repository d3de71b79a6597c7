// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentLinkDtls;
import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentSummaryDetailsList;
import norvora.verification.sl.infrastructure.entity.struct.VerificationItemProvidedKey;

/** The attachments of each provided item (one VerificationAttachmentLink row per attachment). */
@BizInterface(BizInterfaceType.ENTITY)
public interface VerificationAttachmentLink {

  /** Inserts the link, giving it a new verificationAttachmentLinkID. */
  void insert(final VerificationAttachmentLinkDtls details)
    throws AppException, InformationalException;

  /** The attachment links of a provided item, by ID. */
  VerificationAttachmentSummaryDetailsList searchAttachmentByVerificationItemProvided(
    final VerificationItemProvidedKey key) throws AppException, InformationalException;
}
