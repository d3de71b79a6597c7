/*
 * Returns the EvidenceBrokerConfig entity interface, preferring an instance ProcessFactory already
 * holds for that interface over creating a new one of this class.
 */
package norvora.evidencebroker.sl.entity.fact;

import norvora.evidencebroker.sl.entity.base.EvidenceBrokerConfig;
import norvora.util.internal.ProcessFactory;

public final class EvidenceBrokerConfigFactory extends EvidenceBrokerConfig {

  private EvidenceBrokerConfigFactory () {
  }

  public static norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig newInstance () {

    // The lookup is keyed by the interface class, not by this factory class or the base class.
    norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig result = (norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig)ProcessFactory.
      getInstance(norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig.class);
    // no registered instance yet, so register a new factory instance
    if (result == null) {
        result = (norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig)ProcessFactory.
          useInstance(new EvidenceBrokerConfigFactory());
    }
    return result;
  }
}
