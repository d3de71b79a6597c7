/*
 * Returns the EvidenceBrokerRollBackDP process object: an instance ProcessFactory holds for the
 * interface, else a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBrokerRollBackDP;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EvidenceBrokerRollBackDPFactory extends EvidenceBrokerRollBackDP {

  private EvidenceBrokerRollBackDPFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBrokerRollBackDP newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBrokerRollBackDP result = (norvora.evidencebroker.sl.intf.EvidenceBrokerRollBackDP) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EvidenceBrokerRollBackDP.class);
    // Null from getInstance is the only case in which a new object is created; the value returned
    // is what useInstance gives back for it.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBrokerRollBackDP) ProcessFactory.useInstance(new EvidenceBrokerRollBackDPFactory());
    }
    return result;
  }
}
