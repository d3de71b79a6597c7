/*
 * Hands out the held-shares entity. newInstance first asks ProcessFactory for an implementation
 * already registered for the interface, and only falls back to registering a new instance of this
 * class.
 */
package norvora.evidencebroker.sl.entity.fact;

import norvora.evidencebroker.sl.entity.base.EvidenceSharingHold;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class EvidenceSharingHoldFactory extends EvidenceSharingHold {

  private EvidenceSharingHoldFactory() {
  }

  public static norvora.evidencebroker.sl.entity.intf.EvidenceSharingHold newInstance() {

    norvora.evidencebroker.sl.entity.intf.EvidenceSharingHold result = (norvora.evidencebroker.sl.entity.intf.EvidenceSharingHold) ProcessFactory.getInstance(norvora.evidencebroker.sl.entity.intf.EvidenceSharingHold.class);
    // Only when nothing is registered is a new instance created; the caller gets whatever
    // useInstance returns.
    if (result == null) {
      result = (norvora.evidencebroker.sl.entity.intf.EvidenceSharingHold) ProcessFactory.useInstance(new EvidenceSharingHoldFactory());
    }
    return result;
  }
}
