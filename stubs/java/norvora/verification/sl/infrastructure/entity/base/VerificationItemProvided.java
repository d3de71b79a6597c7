// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.verification.sl.infrastructure.entity.struct.VerificationItemProvidedDtls;

/** The VerificationItemProvided rows (see host-schema.sql). */
public abstract class VerificationItemProvided implements
  norvora.verification.sl.infrastructure.entity.intf.VerificationItemProvided {

  @Override
  public void insert(final VerificationItemProvidedDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  /** DataAccess object of operation insert; it sets a new key. */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, VerificationItemProvidedDtls.class,
      DataAccess.kNoArg2Class, "insert", "VerificationItemProvided", "insert", false, null, true,
      "verificationItemProvidedID", "VERITEMPROVIDED", false));
}
