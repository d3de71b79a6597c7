/*
 * Returns the EvidenceBrokerOnlyDP process object: an instance ProcessFactory holds for the
 * interface, else a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBrokerOnlyDP;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EvidenceBrokerOnlyDPFactory extends EvidenceBrokerOnlyDP {

  private EvidenceBrokerOnlyDPFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBrokerOnlyDP newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBrokerOnlyDP result = (norvora.evidencebroker.sl.intf.EvidenceBrokerOnlyDP) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EvidenceBrokerOnlyDP.class);
    // Null from getInstance is the only case in which a new object is created and passed through
    // useInstance before being returned.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBrokerOnlyDP) ProcessFactory.useInstance(new EvidenceBrokerOnlyDPFactory());
    }
    return result;
  }
}
