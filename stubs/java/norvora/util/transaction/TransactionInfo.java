// Stand-in for the host platform's transaction context (stubs/, not the module's own code).
package norvora.util.transaction;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import com.google.inject.Binding;
import com.google.inject.Key;
import norvora.creole.storage.database.CREOLEPreCommitProcessingHook;
import norvora.util.cache.Cache;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;

/**
 * One transaction per thread on the embedded H2 database: its connection, its facade-scope
 * objects, its caches and its informational manager. {@link #call} is the host's entry: it runs
 * work in the current transaction, or in a new one that commits when the work returns and rolls
 * back when it throws. Just before that commit it runs the injector's pre-commit hooks; after it,
 * on the same thread, the work queued with {@link #afterCommit}, first queued first.
 */
public final class TransactionInfo {

  private static String databaseURL;

  private static final ThreadLocal<TransactionInfo> CURRENT = new ThreadLocal<>();

  private static final ThreadLocal<InformationalManager> INFORMATIONALS =
    ThreadLocal.withInitial(InformationalManager::new);

  private final Connection connection;

  private final Map<String, Object> facadeScope = new HashMap<>();

  private final Map<String, Cache<?, ?>> caches = new HashMap<>();

  private final List<Runnable> afterCommit = new ArrayList<>();

  /** Work of committed transactions that has yet to run. */
  private static final ThreadLocal<Deque<Runnable>> COMMITTED =
    ThreadLocal.withInitial(ArrayDeque::new);

  private static final ThreadLocal<Boolean> DRAINING = ThreadLocal.withInitial(() -> false);

  private static final Key<Set<CREOLEPreCommitProcessingHook>> PRE_COMMIT_HOOKS =
    new Key<Set<CREOLEPreCommitProcessingHook>>() { };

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

  /**
   * Runs the work in the current transaction, or in a new one. A new one runs the pre-commit hooks
   * before it commits, and then the work queued for after its commit, unless this thread is
   * already running such work (which then runs the new work next).
   */
  public static <T> T call(final Callable<T> work) throws Exception {
    if (CURRENT.get() != null) {
      return work.call();
    }
    final T result;
    try (Connection connection = DriverManager.getConnection(databaseURL())) {
      connection.setAutoCommit(false);
      final TransactionInfo info = new TransactionInfo(connection);
      CURRENT.set(info);
      INFORMATIONALS.remove();
      try {
        result = work.call();
        runPreCommitHooks();
        connection.commit();
      } catch (final Exception | Error e) {
        connection.rollback();
        throw e;
      } finally {
        CURRENT.remove();
      }
      COMMITTED.get().addAll(info.afterCommit);
    }
    runCommitted();
    return result;
  }

  private static void runPreCommitHooks() throws Exception {
    final Binding<Set<CREOLEPreCommitProcessingHook>> hooks =
      GuiceWrapper.getInjector().getExistingBinding(PRE_COMMIT_HOOKS);
    if (hooks != null) {
      for (final CREOLEPreCommitProcessingHook hook : hooks.getProvider().get()) {
        hook.preCommit();
      }
    }
  }

  /** Runs the committed transactions' queued work, keeping the caller's informationals. */
  private static void runCommitted() {
    final Deque<Runnable> queue = COMMITTED.get();
    if (DRAINING.get() || queue.isEmpty()) {
      return;
    }
    final InformationalManager informationals = INFORMATIONALS.get();
    DRAINING.set(true);
    try {
      for (Runnable next = queue.poll(); next != null; next = queue.poll()) {
        next.run();
      }
    } finally {
      queue.clear();
      DRAINING.set(false);
      INFORMATIONALS.set(informationals);
    }
  }

  /**
   * Queues the work to run after the current transaction commits (dropped if it rolls back), or
   * runs it at once when no transaction is active.
   */
  public static void afterCommit(final Runnable task) {
    final TransactionInfo info = CURRENT.get();
    if (info == null) {
      task.run();
    } else {
      info.afterCommit.add(task);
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

  /** The current transaction's cache of that name, created empty on first use. */
  @SuppressWarnings("unchecked")
  public static <K, V> Cache<K, V> getCache(final String name) {
    return (Cache<K, V>) current().caches.computeIfAbsent(name, any -> new Cache<>());
  }
}
