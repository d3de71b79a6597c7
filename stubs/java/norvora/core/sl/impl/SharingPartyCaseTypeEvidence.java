// Stand-in for the host platform's case-type evidence service (stubs/, not the module's own code).
package norvora.core.sl.impl;

import java.util.Set;
import norvora.codetable.impl.SHARINGPARTYCASETYPEEntry;
import norvora.core.sl.struct.SharingPartyDetails;
import norvora.core.sl.struct.SharingPartyKey;
import norvora.util.exception.AppException;

/**
 * The case-type evidence service of one kind of sharing party, answering from that kind's host
 * table; the map binding gives it for its case type only.
 */
public final class SharingPartyCaseTypeEvidence implements CaseTypeEvidence {

  private final SharingPartyKind kind;

  public SharingPartyCaseTypeEvidence(final SharingPartyKind kind) {
    this.kind = kind;
  }

  @Override
  public String getSharingPartyName(final SharingPartyKey key) throws AppException {
    return kind.getPartyName(key.sharingPartyID);
  }

  @Override
  public long getSubTypeID(final String subType) throws AppException {
    return kind.getPartyID(subType);
  }

  @Override
  public Set<SharingPartyDetails> listEvidenceSharingConfigSourceAndTarget(
    final SHARINGPARTYCASETYPEEntry caseType) throws AppException {
    return kind.listParties();
  }
}
