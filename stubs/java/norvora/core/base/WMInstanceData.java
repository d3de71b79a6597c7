// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.base;

import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** The WMInstanceData rows: what each started deferred process works on. */
public abstract class WMInstanceData implements norvora.core.intf.WMInstanceData {

  @Override
  public void insert(final WMInstanceDataDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  @Override
  public WMInstanceDataDtls read(final WMInstanceDataKey key)
    throws AppException, InformationalException {
    return (WMInstanceDataDtls) read$da.execute(null, key, false);
  }

  /** DataAccess object of operation insert. */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, WMInstanceDataDtls.class,
      DataAccess.kNoArg2Class, "insert", "WMInstanceData", "insert", false, null, false, false));

  /** DataAccess object of operation read. */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(WMInstanceDataDtls.class, WMInstanceDataKey.class,
      DataAccess.kNoArg2Class, "read", "WMInstanceData", "read", false, null, false));
}
