// Stand-in for the host platform's dynamic SQL runner (stubs/, not the module's own code).
package norvora.util.dataaccess;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** Runs SQL built at run time, with the same translation as the entities' given SQL. */
public final class DynamicDataAccess {

  private DynamicDataAccess() {
  }

  /** Runs a SELECT … INTO … query bound from {@code key}, one result struct per row. */
  public static <T> NorvoraValueList<T> executeNsMulti(final Class<T> resultClass,
    final Object key, final boolean forUpdate, final boolean distinct, final String sql)
    throws AppException, InformationalException {
    final NorvoraValueList<T> result = new NorvoraValueList<>(resultClass);
    DataAccessFactory.newInstance(new DatabaseMetaData(resultClass, key.getClass(),
      DataAccess.kNoArg2Class, "nsmulti", "", "dynamic", false, sql))
      .execute(null, key, new StandardReadmultiOperation(Integer.MAX_VALUE, result, false),
        forUpdate);
    return result;
  }
}
