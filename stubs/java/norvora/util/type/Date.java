// Stand-in for the host platform's date type (stubs/, not the module's own code).
package norvora.util.type;

import java.io.Serializable;
import java.time.LocalDate;

/** A calendar date. */
public final class Date implements Serializable, Comparable<Date> {

  private static final long serialVersionUID = 1L;

  private final LocalDate value;

  public Date(final LocalDate value) {
    this.value = value;
  }

  public static Date getCurrentDate() {
    return new Date(LocalDate.now());
  }

  public LocalDate toLocalDate() {
    return value;
  }

  @Override
  public int compareTo(final Date other) {
    return value.compareTo(other.value);
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof Date && value.equals(((Date) other).value);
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
