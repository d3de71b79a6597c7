/*
 * Returns the EBAttemptActivationDP process object, preferring an instance ProcessFactory holds
 * for the interface over a new instance of this implementation subclass.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EBAttemptActivationDP;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EBAttemptActivationDPFactory extends EBAttemptActivationDP {

  private EBAttemptActivationDPFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EBAttemptActivationDP newInstance() {

    norvora.evidencebroker.sl.intf.EBAttemptActivationDP result = (norvora.evidencebroker.sl.intf.EBAttemptActivationDP) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.EBAttemptActivationDP.class);
    if (result == null) {
      // Reached only when getInstance gave null; the result of useInstance, not the bare new
      // object, is what callers get.
      result = (norvora.evidencebroker.sl.intf.EBAttemptActivationDP) ProcessFactory.useInstance(new EBAttemptActivationDPFactory());
    }
    return result;
  }
}
