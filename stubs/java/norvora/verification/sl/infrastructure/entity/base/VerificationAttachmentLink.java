// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentLinkDtls;
import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentSummaryDetails;
import norvora.verification.sl.infrastructure.entity.struct.VerificationAttachmentSummaryDetailsList;
import norvora.verification.sl.infrastructure.entity.struct.VerificationItemProvidedKey;

/** The VerificationAttachmentLink rows (see host-schema.sql). */
public abstract class VerificationAttachmentLink implements
  norvora.verification.sl.infrastructure.entity.intf.VerificationAttachmentLink {

  @Override
  public void insert(final VerificationAttachmentLinkDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  @Override
  public VerificationAttachmentSummaryDetailsList searchAttachmentByVerificationItemProvided(
    final VerificationItemProvidedKey key) throws AppException, InformationalException {
    final VerificationAttachmentSummaryDetailsList result =
      new VerificationAttachmentSummaryDetailsList();
    searchAttachmentByVerificationItemProvided$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess object of operation insert; it sets a new key. */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, VerificationAttachmentLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "VerificationAttachmentLink", "insert", false, null,
      true, "verificationAttachmentLinkID", "VERATTACHMENTLINK", false));

  /** DataAccess object of operation searchAttachmentByVerificationItemProvided. */
  private static final DataAccess searchAttachmentByVerificationItemProvided$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(VerificationAttachmentSummaryDetails.class,
      VerificationItemProvidedKey.class, DataAccess.kNoArg2Class, "readmulti",
      "VerificationAttachmentLink", "searchAttachmentByVerificationItemProvided", false,
      "verificationAttachmentLinkID", DataAccess.kNoWhereClause));
}
