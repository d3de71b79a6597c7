// Stand-in for the host platform's business object key (stubs/, not the module's own code).
package norvora.util.ctm.bom.businessobjectidentifier;

import java.io.Serializable;

/**
 * The key of one business object within its type, as text; {@link #get()} and {@link #toString()}
 * agree.
 */
public final class BusinessObjectKey implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String key;

  BusinessObjectKey(final String key) {
    if (key == null) {
      throw new IllegalArgumentException("A business object key must not be null");
    }
    this.key = key;
  }

  /** The key text. */
  public String get() {
    return key;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof BusinessObjectKey && key.equals(((BusinessObjectKey) other).key);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return key;
  }
}
