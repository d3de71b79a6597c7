// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.intf;

import norvora.core.struct.WMInstanceDataIDKey;
import norvora.core.struct.WMInstanceGenericDataDtls;
import norvora.core.struct.WMInstanceGenericDataDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** Record IDs attached to instance-data rows. */
@BizInterface(BizInterfaceType.ENTITY)
public interface WMInstanceGenericData {

  /** Inserts the row; the caller sets its wmInstanceGenericDataID. */
  void insert(final WMInstanceGenericDataDtls details)
    throws AppException, InformationalException;

  /** The rows of one instance-data row, oldest first. */
  WMInstanceGenericDataDtlsList searchByInstanceDataID(final WMInstanceDataIDKey key)
    throws AppException, InformationalException;
}
