// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.fact;

import norvora.core.intf.CachedCaseHeader;
import norvora.util.internal.ProcessFactory;

/** Gives the cached case header service; final and privately constructed. */
public final class CachedCaseHeaderFactory extends
  norvora.core.impl.CachedCaseHeader {

  private CachedCaseHeaderFactory() {
  }

  public static CachedCaseHeader newInstance() {
    CachedCaseHeader result =
      (CachedCaseHeader) ProcessFactory.getInstance(CachedCaseHeader.class);
    if (result == null) {
      result = (CachedCaseHeader) ProcessFactory.useInstance(new CachedCaseHeaderFactory());
    }
    return result;
  }
}
