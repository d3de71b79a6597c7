// Stand-in for the host platform's code-table entry base (stubs/, not the module's own code).
package norvora.codetable.impl;

import java.io.Serializable;

/** One code of a code table; entries are equal when their codes are. */
public abstract class CodeTableEntry implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String code;

  protected CodeTableEntry(final String code) {
    this.code = code;
  }

  public String getCode() {
    return code;
  }

  @Override
  public boolean equals(final Object other) {
    return other != null && other.getClass() == getClass()
      && code.equals(((CodeTableEntry) other).code);
  }

  @Override
  public int hashCode() {
    return code.hashCode();
  }

  @Override
  public String toString() {
    return code;
  }
}
