// Stand-in for the host platform's business object type (stubs/, not the module's own code).
package norvora.util.ctm.bom.businessobjectidentifier;

import java.io.Serializable;

/**
 * The type of a business object, such as "Evidence Broker", with an optional display name. Types
 * are equal when their type strings are; the display name does not take part.
 */
public final class BusinessObjectType implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String type;

  private final String name;

  BusinessObjectType(final String type, final String name) {
    if (type == null || type.isEmpty()) {
      throw new IllegalArgumentException("A business object type must not be empty");
    }
    this.type = type;
    this.name = name;
  }

  /** The type string. */
  public String get() {
    return type;
  }

  /** The display name; the type string when none was given. */
  public String getName() {
    return name == null ? type : name;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof BusinessObjectType && type.equals(((BusinessObjectType) other).type);
  }

  @Override
  public int hashCode() {
    return type.hashCode();
  }

  @Override
  public String toString() {
    return type;
  }
}
