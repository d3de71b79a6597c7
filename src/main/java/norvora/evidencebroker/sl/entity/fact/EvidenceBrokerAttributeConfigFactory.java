/*
 * Provides the EvidenceBrokerAttributeConfig entity interface. newInstance checks ProcessFactory
 * for an instance registered under the interface class and, on null, registers a new instance of
 * this subclass of the base entity class.
 */
package norvora.evidencebroker.sl.entity.fact;

import norvora.evidencebroker.sl.entity.base.EvidenceBrokerAttributeConfig;
import norvora.util.internal.ProcessFactory;

/**
 * Final with a private constructor, so instances exist only through newInstance.
 */
public final class EvidenceBrokerAttributeConfigFactory extends EvidenceBrokerAttributeConfig {

  private EvidenceBrokerAttributeConfigFactory () {
  }

  public static norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig newInstance () {

    norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig result = (norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig)ProcessFactory.
      getInstance(norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig.class);
    // no registered instance yet, so register a new factory instance
    if (result == null) {
        result = (norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig)ProcessFactory.
          useInstance(new EvidenceBrokerAttributeConfigFactory());
    }
    return result;
  }
}
