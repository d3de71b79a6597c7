package norvora.evidencebroker.sl.impl;

import norvora.creole.storage.database.CREOLEPreCommitProcessingHook;

/**
 * The evidence broker's pre-commit hook, added to the host's set of pre-commit hooks. The sharing
 * processes keep all their state in the database and in the transaction-local cache, which ends
 * with the transaction, so there is nothing to write before the commit.
 */
public class EBDPTransactionCallBackImpl implements CREOLEPreCommitProcessingHook {

  @Override
  public void preCommit() {
  }
}
