/*
 * Returns the EvidenceBrokerWithAutoAcceptOnlyDP process object: an instance ProcessFactory holds
 * for the interface, else a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBrokerWithAutoAcceptOnlyDP;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EvidenceBrokerWithAutoAcceptOnlyDPFactory extends EvidenceBrokerWithAutoAcceptOnlyDP {

  private EvidenceBrokerWithAutoAcceptOnlyDPFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBrokerWithAutoAcceptOnlyDP newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBrokerWithAutoAcceptOnlyDP result = (norvora.evidencebroker.sl.intf.EvidenceBrokerWithAutoAcceptOnlyDP) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EvidenceBrokerWithAutoAcceptOnlyDP.class);
    // Null from getInstance is the only case in which a new object is created; the value returned
    // is what useInstance gives back for it, cast to the interface type.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBrokerWithAutoAcceptOnlyDP) ProcessFactory.useInstance(new EvidenceBrokerWithAutoAcceptOnlyDPFactory());
    }
    return result;
  }
}
