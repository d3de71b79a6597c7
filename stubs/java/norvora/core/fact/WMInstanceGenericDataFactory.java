// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.core.fact;

import norvora.core.base.WMInstanceGenericData;
import norvora.util.internal.ProcessFactory;

/** Gives the WMInstanceGenericData entity; final and privately constructed. */
public final class WMInstanceGenericDataFactory extends WMInstanceGenericData {

  private WMInstanceGenericDataFactory() {
  }

  public static norvora.core.intf.WMInstanceGenericData newInstance() {
    norvora.core.intf.WMInstanceGenericData result = (norvora.core.intf.WMInstanceGenericData)
      ProcessFactory.getInstance(norvora.core.intf.WMInstanceGenericData.class);
    if (result == null) {
      result = (norvora.core.intf.WMInstanceGenericData)
        ProcessFactory.useInstance(new WMInstanceGenericDataFactory());
    }
    return result;
  }
}
