package norvora.evidencebroker;

import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import org.junit.Assert;
import org.junit.rules.ExternalResource;

/**
 * Gives each test a new, empty database of the stand-in host, and runs test steps in a
 * transaction as the host's entry does.
 */
public class HostDatabase extends ExternalResource {

  private final boolean fixture;

  /** An empty database. */
  public HostDatabase() {
    this(false);
  }

  /** A database holding the host rows of {@code example-host.sql} when fixture is true. */
  public HostDatabase(final boolean fixture) {
    this.fixture = fixture;
  }

  @Override
  protected void before() throws Exception {
    TransactionInfo.openDatabase("jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
    if (fixture) {
      sql("RUNSCRIPT FROM 'classpath:example-host.sql'");
    }
  }

  /** Runs SQL statements in one transaction. */
  public void sql(final String... statements) throws Exception {
    call(() -> {
      try (Statement statement = TransactionInfo.getConnection().createStatement()) {
        for (final String sql : statements) {
          statement.execute(sql);
        }
      }
      return null;
    });
  }

  /** The result rows of a query, each as its columns joined by spaces. */
  public List<String> rows(final String query) throws Exception {
    return call(() -> {
      final List<String> rows = new ArrayList<>();
      try (Statement statement = TransactionInfo.getConnection().createStatement();
        ResultSet result = statement.executeQuery(query)) {
        while (result.next()) {
          final StringBuilder row = new StringBuilder();
          for (int i = 1; i <= result.getMetaData().getColumnCount(); i++) {
            row.append(i == 1 ? "" : " ").append(result.getString(i));
          }
          rows.add(row.toString());
        }
      }
      return rows;
    });
  }

  /** Runs the step in one transaction. */
  public <T> T call(final Callable<T> step) throws Exception {
    return TransactionInfo.call(step);
  }

  /** A step of a test. */
  public interface Step {
    void run() throws Exception;
  }

  /** Asserts that the step fails with an informational whose text contains the given text. */
  public static void assertRefused(final String text, final Step step) throws Exception {
    try {
      step.run();
      Assert.fail("not refused: " + text);
    } catch (final InformationalException e) {
      Assert.assertTrue(e.getMessage(), e.getMessage().contains(text));
    }
  }
}
