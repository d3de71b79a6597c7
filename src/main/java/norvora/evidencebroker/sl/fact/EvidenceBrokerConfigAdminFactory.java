/*
 * Supplies the EvidenceBrokerConfigAdmin interface: newInstance returns the implementation
 * ProcessFactory already holds for it, and otherwise creates this subclass of the implementation
 * class and passes it through ProcessFactory.useInstance.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.EvidenceBrokerConfigAdmin;
import norvora.util.internal.ProcessFactory;

/**
 * Factory Method for intf.
 */
public final class EvidenceBrokerConfigAdminFactory extends EvidenceBrokerConfigAdmin {

  /**
   * Private, so objects of this class come only from newInstance.
   */
  private EvidenceBrokerConfigAdminFactory() {
  }

  public static norvora.evidencebroker.sl.intf.EvidenceBrokerConfigAdmin newInstance() {

    norvora.evidencebroker.sl.intf.EvidenceBrokerConfigAdmin result = (norvora.evidencebroker.sl.intf.EvidenceBrokerConfigAdmin) ProcessFactory.
      getInstance(norvora.evidencebroker.sl.intf.EvidenceBrokerConfigAdmin.class);
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.EvidenceBrokerConfigAdmin) ProcessFactory.
        useInstance(new EvidenceBrokerConfigAdminFactory());
    }
    return result;
  }
}
