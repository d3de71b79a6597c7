// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.base;

import norvora.core.struct.WMInstanceDataIDKey;
import norvora.core.struct.WMInstanceGenericDataDtls;
import norvora.core.struct.WMInstanceGenericDataDtlsList;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/** The WMInstanceGenericData rows: record IDs attached to instance-data rows. */
public abstract class WMInstanceGenericData implements norvora.core.intf.WMInstanceGenericData {

  @Override
  public void insert(final WMInstanceGenericDataDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  @Override
  public WMInstanceGenericDataDtlsList searchByInstanceDataID(final WMInstanceDataIDKey key)
    throws AppException, InformationalException {
    final WMInstanceGenericDataDtlsList result = new WMInstanceGenericDataDtlsList();
    searchByInstanceDataID$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess object of operation insert. */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, WMInstanceGenericDataDtls.class,
      DataAccess.kNoArg2Class, "insert", "WMInstanceGenericData", "insert", false, null, false,
      false));

  /** DataAccess object of operation searchByInstanceDataID. */
  private static final DataAccess searchByInstanceDataID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(WMInstanceGenericDataDtls.class, WMInstanceDataIDKey.class,
      DataAccess.kNoArg2Class, "readmulti", "WMInstanceGenericData", "searchByInstanceDataID",
      false, "wmInstanceGenericDataID", DataAccess.kNoWhereClause));
}
