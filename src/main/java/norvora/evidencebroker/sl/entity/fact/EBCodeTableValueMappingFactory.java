/*
 * Resolves the EBCodeTableValueMapping entity interface through ProcessFactory: a lookup by
 * interface class comes first, and only a null result leads to creating and registering an
 * instance of this class.
 */
package norvora.evidencebroker.sl.entity.fact;

import norvora.evidencebroker.sl.entity.base.EBCodeTableValueMapping;
import norvora.util.internal.ProcessFactory;

public final class EBCodeTableValueMappingFactory extends EBCodeTableValueMapping {

  private EBCodeTableValueMappingFactory () {
  }

  public static norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping newInstance () {

    // The lookup result is cast to the interface, so a non-null registered object of another type
    // fails here with a ClassCastException.
    norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping result = (norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping)ProcessFactory.
      getInstance(norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping.class);
    // no registered instance yet, so register a new factory instance
    if (result == null) {
        result = (norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping)ProcessFactory.
          useInstance(new EBCodeTableValueMappingFactory());
    }
    return result;
  }
}
