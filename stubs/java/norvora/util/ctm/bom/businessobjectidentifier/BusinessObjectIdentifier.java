// Stand-in for the host platform's business object identifier (stubs/, not the module's own code).
package norvora.util.ctm.bom.businessobjectidentifier;

import java.io.Serializable;
import java.util.Objects;

/** Names one business object by its type and key; identifiers with equal type and key are equal. */
public final class BusinessObjectIdentifier implements Serializable {

  private static final long serialVersionUID = 1L;

  private final BusinessObjectType type;

  private final BusinessObjectKey key;

  BusinessObjectIdentifier(final BusinessObjectType type, final BusinessObjectKey key) {
    this.type = Objects.requireNonNull(type);
    this.key = Objects.requireNonNull(key);
  }

  public BusinessObjectType getBusinessObjectType() {
    return type;
  }

  public BusinessObjectKey getBusinessObjectKey() {
    return key;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof BusinessObjectIdentifier
      && type.equals(((BusinessObjectIdentifier) other).type)
      && key.equals(((BusinessObjectIdentifier) other).key);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, key);
  }

  @Override
  public String toString() {
    return type + ":" + key;
  }
}
