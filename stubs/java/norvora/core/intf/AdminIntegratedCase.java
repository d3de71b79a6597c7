// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.intf;

import norvora.core.struct.AdminIntegratedCaseDtls;
import norvora.core.struct.AdminIntegratedCaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/** The integrated-case types that evidence can be shared with. */
@BizInterface(BizInterfaceType.ENTITY)
public interface AdminIntegratedCase {

  /** The keyed row; when there is none, null with the indicator set. */
  AdminIntegratedCaseDtls read(final NotFoundIndicator nf, final AdminIntegratedCaseKey key)
    throws AppException, InformationalException;
}
