// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.core.fact;

import norvora.core.base.WMInstanceData;
import norvora.util.internal.ProcessFactory;

/** Gives the WMInstanceData entity; final and privately constructed. */
public final class WMInstanceDataFactory extends WMInstanceData {

  private WMInstanceDataFactory() {
  }

  public static norvora.core.intf.WMInstanceData newInstance() {
    norvora.core.intf.WMInstanceData result = (norvora.core.intf.WMInstanceData)
      ProcessFactory.getInstance(norvora.core.intf.WMInstanceData.class);
    if (result == null) {
      result = (norvora.core.intf.WMInstanceData)
        ProcessFactory.useInstance(new WMInstanceDataFactory());
    }
    return result;
  }
}
