// Stand-in for the host platform's data-access factory (stubs/, not the module's own code).
package norvora.util.dataaccess;

/** Makes the data-access object of one entity operation. */
public final class DataAccessFactory {

  private DataAccessFactory() {
  }

  public static DataAccess newInstance(final DatabaseMetaData metaData) {
    return new DataAccess(metaData);
  }

  /** Which of an operation's SQL variants this database runs: the first. */
  public static int getIndexOfSQLString() {
    return 0;
  }
}
