/*
 * Returns the BroadcastEvidence interface's process object: the one ProcessFactory already holds
 * for the interface, otherwise a new instance of this implementation subclass passed through
 * ProcessFactory.useInstance.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.BroadcastEvidence;
import norvora.util.internal.ProcessFactory;

/**
 * Final and privately constructed, so instances are created only through newInstance.
 */
public final class BroadcastEvidenceFactory extends BroadcastEvidence {

  private BroadcastEvidenceFactory() {
  }

  public static norvora.evidencebroker.sl.intf.BroadcastEvidence newInstance() {

    norvora.evidencebroker.sl.intf.BroadcastEvidence result = (norvora.evidencebroker.sl.intf.BroadcastEvidence) ProcessFactory.getInstance(norvora.evidencebroker.sl.intf.BroadcastEvidence.class);
    // A new object is built only when getInstance gives null, so an instance it holds wins over
    // this default.
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.BroadcastEvidence) ProcessFactory.useInstance(new BroadcastEvidenceFactory());
    }
    return result;
  }
}
