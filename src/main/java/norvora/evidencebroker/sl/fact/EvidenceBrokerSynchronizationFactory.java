/*
 * Returns the EvidenceBrokerSynchronization process object: an instance ProcessFactory holds for
 * the interface, else a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBrokerSynchronization;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EvidenceBrokerSynchronizationFactory extends EvidenceBrokerSynchronization {

  private EvidenceBrokerSynchronizationFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBrokerSynchronization newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBrokerSynchronization result = (norvora.evidencebroker.sl.intf.EvidenceBrokerSynchronization) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EvidenceBrokerSynchronization.class);
    // Null from getInstance is the only case in which a new object is created; the value returned
    // is what useInstance gives back for it, cast to the interface.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBrokerSynchronization) ProcessFactory.useInstance(new EvidenceBrokerSynchronizationFactory());
    }
    return result;
  }
}
