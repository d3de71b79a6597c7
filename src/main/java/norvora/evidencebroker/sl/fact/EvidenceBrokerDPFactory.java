/*
 * Returns the EvidenceBrokerDP process object: an instance ProcessFactory holds for the interface,
 * else a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBrokerDP;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EvidenceBrokerDPFactory extends EvidenceBrokerDP {

  private EvidenceBrokerDPFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBrokerDP newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBrokerDP result = (norvora.evidencebroker.sl.intf.EvidenceBrokerDP) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EvidenceBrokerDP.class);
    // Null from getInstance is the only case in which a new object is created and passed to
    // useInstance.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBrokerDP) ProcessFactory.useInstance(new EvidenceBrokerDPFactory());
    }
    return result;
  }
}
