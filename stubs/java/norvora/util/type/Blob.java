// Stand-in for the host platform's binary value (stubs/, not the module's own code).
package norvora.util.type;

import java.io.Serializable;
import java.util.Arrays;

/** Binary data. */
public final class Blob implements Serializable {

  private static final long serialVersionUID = 1L;

  private final byte[] bytes;

  public Blob(final byte[] bytes) {
    this.bytes = bytes.clone();
  }

  /** A copy of the bytes. */
  public byte[] copyBytes() {
    return bytes.clone();
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof Blob && Arrays.equals(bytes, ((Blob) other).bytes);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(bytes);
  }
}
