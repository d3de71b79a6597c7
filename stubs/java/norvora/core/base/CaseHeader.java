// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.base;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.UniqueID;

/** The CaseHeader rows. */
public abstract class CaseHeader implements norvora.core.intf.CaseHeader {

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CaseHeaderDtls.class, CaseHeaderKey.class, DataAccess.kNoArg2Class,
      "read", "CaseHeader", "read", false, null, false));

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, CaseHeaderDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseHeader", "insert", false, null, false, false));

  @Override
  public CaseHeaderDtls read(final CaseHeaderKey key)
    throws AppException, InformationalException {
    return (CaseHeaderDtls) read$da.execute(null, key, false);
  }

  @Override
  public void insert(final CaseHeaderDtls dtls) throws AppException, InformationalException {
    if (dtls.caseID == 0L) {
      dtls.caseID = UniqueID.nextUniqueID("CASE");
    }
    insert$da.execute(null, dtls);
  }
}
