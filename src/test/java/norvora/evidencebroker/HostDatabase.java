package norvora.evidencebroker;

import java.util.UUID;
import java.util.concurrent.Callable;
import norvora.util.transaction.TransactionInfo;
import org.junit.rules.ExternalResource;

/**
 * Gives each test a new, empty database of the stand-in host, and runs test steps in a
 * transaction as the host's entry does.
 */
public class HostDatabase extends ExternalResource {

  @Override
  protected void before() {
    TransactionInfo.openDatabase("jdbc:h2:mem:" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
  }

  /** Runs the step in one transaction. */
  public <T> T call(final Callable<T> step) throws Exception {
    return TransactionInfo.call(step);
  }
}
