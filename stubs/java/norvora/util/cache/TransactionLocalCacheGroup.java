// Stand-in for the host platform's cache group (stubs/, not the module's own code).
package norvora.util.cache;

import norvora.util.transaction.TransactionInfo;

/**
 * Caches kept by the current transaction: each name gives one cache, created empty on first use
 * and dropped when the transaction ends.
 */
public final class TransactionLocalCacheGroup {

  TransactionLocalCacheGroup() {
  }

  public <K, V> Cache<K, V> getCache(final String name) {
    return TransactionInfo.getCache(name);
  }
}
