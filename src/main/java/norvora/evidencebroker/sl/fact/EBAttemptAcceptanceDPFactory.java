/*
 * Returns the EBAttemptAcceptanceDP process object, preferring an instance ProcessFactory holds
 * for the interface over a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EBAttemptAcceptanceDP;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EBAttemptAcceptanceDPFactory extends EBAttemptAcceptanceDP {

  private EBAttemptAcceptanceDPFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EBAttemptAcceptanceDP newInstance() {

    norvora.evidencebroker.sl.intf.EBAttemptAcceptanceDP result = (norvora.evidencebroker.sl.intf.EBAttemptAcceptanceDP) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EBAttemptAcceptanceDP.class);
    if (result == null) {
      // Reached only when getInstance gave null; the result of useInstance, not the bare new
      // object, is what callers get.
      result = (norvora.evidencebroker.sl.intf.EBAttemptAcceptanceDP) ProcessFactory.useInstance(new EBAttemptAcceptanceDPFactory());
    }
    return result;
  }
}
