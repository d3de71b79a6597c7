/*
 * Gets the EvidenceBrokerDPErrorInfo entity interface from ProcessFactory. When no instance is
 * registered yet, it registers a new instance of this class and returns the result of that
 * registration.
 */
package norvora.evidencebroker.sl.entity.fact;

import norvora.evidencebroker.sl.entity.base.EvidenceBrokerDPErrorInfo;
import norvora.util.internal.ProcessFactory;

public final class EvidenceBrokerDPErrorInfoFactory extends EvidenceBrokerDPErrorInfo {

  private EvidenceBrokerDPErrorInfoFactory () {
  }

  /**
   * Static, and the only way to obtain this type, because the constructor is private.
   */
  public static norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo newInstance () {

    norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo result = (norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo)ProcessFactory.
      getInstance(norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo.class);
    // no registered instance yet, so register a new factory instance
    if (result == null) {
        result = (norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo)ProcessFactory.
          useInstance(new EvidenceBrokerDPErrorInfoFactory());
    }
    return result;
  }
}
