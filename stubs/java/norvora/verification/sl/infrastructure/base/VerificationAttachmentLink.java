// Stand-in for the host platform's verification attachment service (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.base;

import norvora.codetable.RECORDSTATUS;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.verification.sl.infrastructure.entity.fact.VerificationAttachmentLinkFactory;
import norvora.verification.sl.infrastructure.struct.AttachmentDtls;
import norvora.verification.sl.infrastructure.struct.CreateVerificationAttachmentLinkDetails;
import norvora.verification.sl.infrastructure.struct.ReadVerificationAttachmentLinkDetails;
import norvora.verification.sl.infrastructure.struct.ReadVerificationAttachmentLinkKey;

/** Works on the VerificationAttachmentLink and Attachment rows (see host-schema.sql). */
public abstract class VerificationAttachmentLink implements
  norvora.verification.sl.infrastructure.intf.VerificationAttachmentLink {

  @Override
  public ReadVerificationAttachmentLinkDetails readVerificationAttachmentLink(
    final ReadVerificationAttachmentLinkKey key) throws AppException, InformationalException {
    final ReadVerificationAttachmentLinkDetails result =
      new ReadVerificationAttachmentLinkDetails();
    result.readAttachmentDtls.assign(readAttachment$da.execute(null, key, false));
    return result;
  }

  @Override
  public void createVerificationAttachmentLink(
    final CreateVerificationAttachmentLinkDetails details)
    throws AppException, InformationalException {
    final AttachmentDtls attachment = details.createAttachmentDtls.deepClone();
    insertAttachment$da.execute(null, attachment);
    details.createLinkDtls.attachmentID = attachment.attachmentID;
    if (details.createLinkDtls.recordStatus.isEmpty()) {
      details.createLinkDtls.recordStatus = RECORDSTATUS.NORMAL;
    }
    VerificationAttachmentLinkFactory.newInstance().insert(details.createLinkDtls);
  }

  /** DataAccess object that reads the attachment of a link. */
  private static final DataAccess readAttachment$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AttachmentDtls.class, ReadVerificationAttachmentLinkKey.class,
      DataAccess.kNoArg2Class, "nsread", "VerificationAttachmentLink", "readAttachment", false,
      "SELECT a.attachmentID, a.attachmentName, a.attachmentContents INTO :attachmentID, "
        + ":attachmentName, :attachmentContents FROM VerificationAttachmentLink l JOIN "
        + "Attachment a ON a.attachmentID = l.attachmentID "
        + "WHERE l.verificationAttachmentLinkID = :verificationAttachmentLinkID"));

  /** DataAccess object that inserts an attachment with a new key. */
  private static final DataAccess insertAttachment$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AttachmentDtls.class,
      DataAccess.kNoArg2Class, "insert", "Attachment", "insert", false, null, true,
      "attachmentID", "ATTACHMENT", false));
}
