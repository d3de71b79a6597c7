// Stand-in for the host platform's service (stubs/, not the module's own code).
package norvora.core.impl;

import norvora.core.fact.CaseHeaderFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseKey;
import norvora.core.struct.CaseTypeCode;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Reads the same CaseHeader rows as the CaseHeader entity. It keeps no copies, so a read never
 * sees a stale case.
 */
public abstract class CachedCaseHeader implements norvora.core.intf.CachedCaseHeader {

  @Override
  public CaseHeaderDtls read(final CaseHeaderKey key)
    throws AppException, InformationalException {
    return CaseHeaderFactory.newInstance().read(key);
  }

  @Override
  public CaseTypeCode readCaseTypeCode(final CaseKey key)
    throws AppException, InformationalException {
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    return new CaseTypeCode().assign(read(caseHeaderKey));
  }
}
