// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.intf;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The cases. */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseHeader {

  /** The keyed case; fails when there is no such case. */
  CaseHeaderDtls read(final CaseHeaderKey key) throws AppException, InformationalException;

  /** Adds a case; a caseID of 0 is given a new ID. */
  void insert(final CaseHeaderDtls dtls) throws AppException, InformationalException;
}
