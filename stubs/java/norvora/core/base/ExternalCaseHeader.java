// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.base;

import norvora.core.struct.ExternalCaseHeaderDtls;
import norvora.core.struct.ExternalCaseHeaderKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** The ExternalCaseHeader rows. */
public abstract class ExternalCaseHeader implements norvora.core.intf.ExternalCaseHeader {

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ExternalCaseHeaderDtls.class, ExternalCaseHeaderKey.class,
      DataAccess.kNoArg2Class, "read", "ExternalCaseHeader", "read", false, null, false));

  @Override
  public ExternalCaseHeaderDtls read(final ExternalCaseHeaderKey key)
    throws AppException, InformationalException {
    return (ExternalCaseHeaderDtls) read$da.execute(null, key, false);
  }
}
