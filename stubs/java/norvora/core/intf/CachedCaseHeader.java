// Stand-in for the host platform's service interface (stubs/, not the module's own code).
package norvora.core.intf;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseTypeCode;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** Reads of the cases for callers that read them often. */
@BizInterface(BizInterfaceType.PROCESS)
public interface CachedCaseHeader {

  /** The keyed case; fails when there is no such case. */
  CaseHeaderDtls read(final CaseHeaderKey key) throws AppException, InformationalException;

  /** The case type of the keyed case; fails when there is no such case. */
  CaseTypeCode readCaseTypeCode(final CaseKey key) throws AppException, InformationalException;
}
