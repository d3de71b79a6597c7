// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.intf;

import norvora.core.struct.ExternalCaseHeaderDtls;
import norvora.core.struct.ExternalCaseHeaderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The cases that outside systems hold, as this system knows them. */
@BizInterface(BizInterfaceType.ENTITY)
public interface ExternalCaseHeader {

  /** The keyed case; fails when there is no such case. */
  ExternalCaseHeaderDtls read(final ExternalCaseHeaderKey key)
    throws AppException, InformationalException;
}
