// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.fact;

import norvora.core.intf.ExternalCaseHeader;
import norvora.util.internal.ProcessFactory;

/** Gives the ExternalCaseHeader entity; final and privately constructed. */
public final class ExternalCaseHeaderFactory extends
  norvora.core.base.ExternalCaseHeader {

  private ExternalCaseHeaderFactory() {
  }

  public static ExternalCaseHeader newInstance() {
    ExternalCaseHeader result =
      (ExternalCaseHeader) ProcessFactory.getInstance(ExternalCaseHeader.class);
    if (result == null) {
      result = (ExternalCaseHeader) ProcessFactory.useInstance(new ExternalCaseHeaderFactory());
    }
    return result;
  }
}
