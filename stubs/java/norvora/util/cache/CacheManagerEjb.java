// Stand-in for the host platform's cache manager (stubs/, not the module's own code).
package norvora.util.cache;

/** Gives the groups of caches. */
public final class CacheManagerEjb {

  private static final TransactionLocalCacheGroup TRANSACTION_LOCAL =
    new TransactionLocalCacheGroup();

  private CacheManagerEjb() {
  }

  /** The caches that live as long as the current transaction. */
  public static TransactionLocalCacheGroup getTransactionLocalCacheGroup() {
    return TRANSACTION_LOCAL;
  }
}
