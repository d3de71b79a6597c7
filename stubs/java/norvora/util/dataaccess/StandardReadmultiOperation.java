// Stand-in for the host platform's list-filling row callback (stubs/, not the module's own code).
package norvora.util.dataaccess;

import norvora.util.type.ValueList;

/** Adds each row to a list, up to a maximum number of rows. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class StandardReadmultiOperation implements ReadmultiOperation {

  private final int max;

  private final ValueList list;

  public StandardReadmultiOperation(final int max, final ValueList list, final boolean forUpdate) {
    this.max = max;
    this.list = list;
  }

  @Override
  public boolean operation(final Object dtls) {
    if (list.size() >= max) {
      return false;
    }
    list.addRef(dtls);
    return true;
  }
}
