// Stand-in for the host platform's evidence type service (stubs/, not the module's own code).
package norvora.evidence.impl;

import norvora.core.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.core.sl.struct.SharingPartyDetailsList;
import norvora.core.sl.struct.SharingPartyKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** The sharing parties of all case types, and the evidence types each shares. */
public interface EvidenceType {

  /** All sharing parties of all sharing-party case types. */
  SharingPartyDetailsList getSourceAndTargetSharingPartyLists()
    throws AppException, InformationalException;

  /** The evidence types of the party's evidence links that are marked shareable. */
  SharedEvidenceTypeDetailsList listEvidenceForSharingParty(final SharingPartyKey key)
    throws AppException, InformationalException;
}
