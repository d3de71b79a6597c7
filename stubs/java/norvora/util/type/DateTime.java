// Stand-in for the host platform's timestamp type (stubs/, not the module's own code).
package norvora.util.type;

import java.io.Serializable;
import java.time.LocalDateTime;

/** A date and time of day. */
public final class DateTime implements Serializable, Comparable<DateTime> {

  private static final long serialVersionUID = 1L;

  /** The empty timestamp. */
  public static final DateTime kZeroDateTime = new DateTime(LocalDateTime.of(1, 1, 1, 0, 0));

  private final LocalDateTime value;

  public DateTime(final LocalDateTime value) {
    this.value = value;
  }

  public static DateTime getCurrentDateTime() {
    return new DateTime(LocalDateTime.now());
  }

  public LocalDateTime toLocalDateTime() {
    return value;
  }

  @Override
  public int compareTo(final DateTime other) {
    return value.compareTo(other.value);
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof DateTime && value.equals(((DateTime) other).value);
  }

  @Override
  public int hashCode() {
    return value.hashCode();
  }

  @Override
  public String toString() {
    return value.toString();
  }
}
