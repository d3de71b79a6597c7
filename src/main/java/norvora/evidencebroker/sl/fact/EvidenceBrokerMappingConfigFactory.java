/*
 * Supplies the EvidenceBrokerMappingConfig interface through ProcessFactory, returning the
 * implementation it already holds.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBrokerMappingConfig;
import norvora.util.internal.ProcessFactory;

/**
 * Factory Method for intf.
 */
@Deprecated
public final class EvidenceBrokerMappingConfigFactory extends EvidenceBrokerMappingConfig {

  private EvidenceBrokerMappingConfigFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig result = (norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig) ProcessFactory.
      getInstance(norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig.class);
    // getInstance gives null when no implementation is held; a new object of this subclass of the
    // implementation class then goes to useInstance, and what useInstance returns is what callers
    // get.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig) ProcessFactory.
        useInstance(new EvidenceBrokerMappingConfigFactory());
    }
    return result;
  }
}
