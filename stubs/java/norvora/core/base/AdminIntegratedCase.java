// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.base;

import norvora.core.struct.AdminIntegratedCaseDtls;
import norvora.core.struct.AdminIntegratedCaseKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

/** The AdminIntegratedCase rows (see host-schema.sql). */
public abstract class AdminIntegratedCase implements norvora.core.intf.AdminIntegratedCase {

  @Override
  public AdminIntegratedCaseDtls read(final NotFoundIndicator nf,
    final AdminIntegratedCaseKey key) throws AppException, InformationalException {
    return (AdminIntegratedCaseDtls) read$da.execute(nf, key, false);
  }

  /** DataAccess object of operation read. */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AdminIntegratedCaseDtls.class, AdminIntegratedCaseKey.class,
      DataAccess.kNoArg2Class, "read", "AdminIntegratedCase", "read", false, null, false));
}
