/*
 * Returns the EvidenceBroker process object: an instance ProcessFactory holds for the interface,
 * else a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBroker;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EvidenceBrokerFactory extends EvidenceBroker {

  private EvidenceBrokerFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBroker newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBroker result = (norvora.evidencebroker.sl.intf.EvidenceBroker) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EvidenceBroker.class);
    // Null from getInstance is the only case in which a new object is created and passed to
    // useInstance.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBroker) ProcessFactory.useInstance(new EvidenceBrokerFactory());
    }
    return result;
  }
}
