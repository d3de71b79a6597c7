// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.fact;

import norvora.core.intf.CaseHeader;
import norvora.util.internal.ProcessFactory;

/** Gives the CaseHeader entity; final and privately constructed. */
public final class CaseHeaderFactory extends
  norvora.core.base.CaseHeader {

  private CaseHeaderFactory() {
  }

  public static CaseHeader newInstance() {
    CaseHeader result =
      (CaseHeader) ProcessFactory.getInstance(CaseHeader.class);
    if (result == null) {
      result = (CaseHeader) ProcessFactory.useInstance(new CaseHeaderFactory());
    }
    return result;
  }
}
