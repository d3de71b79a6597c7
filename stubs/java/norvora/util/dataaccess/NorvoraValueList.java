// Stand-in for the host platform's query result list (stubs/, not the module's own code).
package norvora.util.dataaccess;

import norvora.util.type.ValueList;

/** The rows of a dynamic query. */
public class NorvoraValueList<T> extends ValueList<T> {

  private static final long serialVersionUID = 1L;

  public NorvoraValueList(final Class<T> type) {
    super(type);
  }
}
