// Stand-in for the host platform's case-type evidence service (stubs/, not the module's own code).
package norvora.core.sl.impl;

import java.util.Set;
import norvora.codetable.impl.SHARINGPARTYCASETYPEEntry;
import norvora.core.sl.struct.SharingPartyDetails;
import norvora.core.sl.struct.SharingPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The sharing parties of one case type. The host binds one per sharing-party case type in a map
 * keyed by the case type code.
 */
public interface CaseTypeEvidence {

  /** The name of the keyed party; fails when there is no such party. */
  String getSharingPartyName(final SharingPartyKey key)
    throws AppException, InformationalException;

  /** The ID of the party of this case type with the name; fails when there is none. */
  long getSubTypeID(final String subType) throws AppException, InformationalException;

  /** All parties of the case type. */
  Set<SharingPartyDetails> listEvidenceSharingConfigSourceAndTarget(
    final SHARINGPARTYCASETYPEEntry caseType) throws AppException, InformationalException;
}
