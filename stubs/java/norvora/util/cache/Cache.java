// Stand-in for the host platform's cache (stubs/, not the module's own code).
package norvora.util.cache;

import java.util.HashMap;
import java.util.Map;

/** A named map of cached values. */
public final class Cache<K, V> {

  private final Map<K, V> values = new HashMap<>();

  /** The cached value, or null. */
  public V get(final K key) {
    return values.get(key);
  }

  public void put(final K key, final V value) {
    values.put(key, value);
  }
}
