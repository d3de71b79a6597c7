/*
 * Hands out the EBCodeTableMapping entity interface by asking ProcessFactory for an instance keyed
 * on that interface, and falls back to registering a new object of this class.
 */
package norvora.evidencebroker.sl.entity.fact;

import norvora.evidencebroker.sl.entity.base.EBCodeTableMapping;
import norvora.util.internal.ProcessFactory;

public final class EBCodeTableMappingFactory extends EBCodeTableMapping {

  private EBCodeTableMappingFactory () {
  }

  public static norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping newInstance () {

    norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping result = (norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping)ProcessFactory.
      getInstance(norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping.class);
    // no registered instance yet, so register a new factory instance
    if (result == null) {
        // The caller receives whatever useInstance returns, cast to the interface, rather than a
        // direct reference to the new object.
        result = (norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping)ProcessFactory.
          useInstance(new EBCodeTableMappingFactory());
    }
    return result;
  }
}
