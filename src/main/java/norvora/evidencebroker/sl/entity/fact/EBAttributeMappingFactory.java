/*
 * Supplies the EBAttributeMapping entity interface, reusing an instance ProcessFactory already
 * holds for that interface and registering a fresh instance of this class only when none is found.
 */
package norvora.evidencebroker.sl.entity.fact;

import norvora.evidencebroker.sl.entity.base.EBAttributeMapping;
import norvora.util.internal.ProcessFactory;

public final class EBAttributeMappingFactory extends EBAttributeMapping {

  /**
   * Private, so newInstance is the only place that can build this class.
   */
  private EBAttributeMappingFactory () {
  }

  public static norvora.evidencebroker.sl.entity.intf.EBAttributeMapping newInstance () {

    norvora.evidencebroker.sl.entity.intf.EBAttributeMapping result = (norvora.evidencebroker.sl.entity.intf.EBAttributeMapping)ProcessFactory.
      getInstance(norvora.evidencebroker.sl.entity.intf.EBAttributeMapping.class);
    // no registered instance yet, so register a new factory instance
    if (result == null) {
        result = (norvora.evidencebroker.sl.entity.intf.EBAttributeMapping)ProcessFactory.
          useInstance(new EBAttributeMappingFactory());
    }
    return result;
  }
}
