// Stand-in for the host platform's transaction context (stubs/, not the module's own code).
package norvora.util.transaction;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import norvora.util.exception.InformationalManager;
import norvora.util.resources.Configuration;

/**
 * One transaction per thread on the embedded H2 database: its connection, its facade-scope
 * objects and its informational manager. {@link #call} is the host's entry: it runs work in the
 * current transaction, or in a new one that commits when the work returns and rolls back when it
 * throws.
 */
public final class TransactionInfo {

  private static String databaseURL;

  private static final ThreadLocal<TransactionInfo> CURRENT = new ThreadLocal<>();

  private static final ThreadLocal<InformationalManager> INFORMATIONALS =
    ThreadLocal.withInitial(InformationalManager::new);

  private final Connection connection;

  private final Map<String, Object> facadeScope = new HashMap<>();

  private TransactionInfo(final Connection connection) {
    this.connection = connection;
  }

  /**
   * Opens the database at the URL and creates the host's and the module's tables from
   * {@code host-schema.sql} and {@code schema.sql} on the class path.
   */
  public static synchronized void openDatabase(final String url) {
    databaseURL = url;
    try (Connection connection = DriverManager.getConnection(url);
      Statement statement = connection.createStatement()) {
      statement.execute("RUNSCRIPT FROM 'classpath:host-schema.sql'");
      statement.execute("RUNSCRIPT FROM 'classpath:schema.sql'");
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  private static synchronized String databaseURL() {
    if (databaseURL == null) {
      final String url = Configuration.getProperty("norvora.database.url");
      openDatabase(url == null ? "jdbc:h2:mem:norvora;DB_CLOSE_DELAY=-1" : url);
    }
    return databaseURL;
  }

  /** Runs the work in the current transaction, or in a new one. */
  public static <T> T call(final Callable<T> work) throws Exception {
    if (CURRENT.get() != null) {
      return work.call();
    }
    try (Connection connection = DriverManager.getConnection(databaseURL())) {
      connection.setAutoCommit(false);
      CURRENT.set(new TransactionInfo(connection));
      INFORMATIONALS.remove();
      try {
        final T result = work.call();
        connection.commit();
        return result;
      } catch (final Exception | Error e) {
        connection.rollback();
        throw e;
      } finally {
        CURRENT.remove();
      }
    }
  }

  /** The connection of the current transaction. */
  public static Connection getConnection() {
    return current().connection;
  }

  private static TransactionInfo current() {
    final TransactionInfo info = CURRENT.get();
    if (info == null) {
      throw new IllegalStateException("No transaction is active on this thread");
    }
    return info;
  }

  /** The informational manager of this thread's latest transaction; never null. */
  public static InformationalManager getInformationalManager() {
    return INFORMATIONALS.get();
  }

  /** Starts a new, empty informational manager. */
  public static void setInformationalManager() {
    INFORMATIONALS.set(new InformationalManager());
  }

  public static String getProgramLocale() {
    final String locale = Configuration.getProperty("norvora.program.locale");
    return locale == null ? "en" : locale;
  }

  public static Object getFacadeScopeObject(final String name) {
    return current().facadeScope.get(name);
  }

  public static void setFacadeScopeObject(final String name, final Object value) {
    current().facadeScope.put(name, value);
  }
}
