// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.intf;

import norvora.core.struct.WMInstanceDataDtls;
import norvora.core.struct.WMInstanceDataKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The instance data that deferred processes are started with. */
@BizInterface(BizInterfaceType.ENTITY)
public interface WMInstanceData {

  /** Inserts the row; the caller sets its wm_instDataID. */
  void insert(final WMInstanceDataDtls details) throws AppException, InformationalException;

  /** The keyed row; fails when there is none. */
  WMInstanceDataDtls read(final WMInstanceDataKey key)
    throws AppException, InformationalException;
}
