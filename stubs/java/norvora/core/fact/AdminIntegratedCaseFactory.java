// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.core.fact;

import norvora.core.base.AdminIntegratedCase;
import norvora.util.internal.ProcessFactory;

/** Gives the AdminIntegratedCase entity; final and privately constructed. */
public final class AdminIntegratedCaseFactory extends AdminIntegratedCase {

  private AdminIntegratedCaseFactory() {
  }

  public static norvora.core.intf.AdminIntegratedCase newInstance() {
    norvora.core.intf.AdminIntegratedCase result = (norvora.core.intf.AdminIntegratedCase)
      ProcessFactory.getInstance(norvora.core.intf.AdminIntegratedCase.class);
    if (result == null) {
      result = (norvora.core.intf.AdminIntegratedCase)
        ProcessFactory.useInstance(new AdminIntegratedCaseFactory());
    }
    return result;
  }
}
