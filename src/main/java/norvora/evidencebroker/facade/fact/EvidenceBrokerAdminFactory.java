/*
 * Supplies the admin facade: newInstance asks ProcessFactory for an object registered under the
 * EvidenceBrokerAdmin interface and, when none comes back, builds this subclass of the
 * implementation and passes it to ProcessFactory.useInstance.
 */
package norvora.evidencebroker.facade.fact;

import norvora.evidencebroker.facade.impl.EvidenceBrokerAdmin;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory Method for intf.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)

public final class EvidenceBrokerAdminFactory extends EvidenceBrokerAdmin {

  /**
   * Private, so newInstance is the only place an instance of this class is created.
   */
  private EvidenceBrokerAdminFactory() {
  }

  /**
   * @return An instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin
    newInstance() {

    norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin result = (norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin) ProcessFactory.getInstance(norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin.class);

    if (result == null) {
      result = (norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin) ProcessFactory
        .useInstance(new EvidenceBrokerAdminFactory());
    }

    return result;

  }

}
