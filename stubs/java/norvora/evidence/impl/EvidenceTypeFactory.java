// Stand-in for the host platform's evidence type service (stubs/, not the module's own code).
package norvora.evidence.impl;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.impl.SharingPartyKind;
import norvora.core.sl.struct.SharedEvidenceTypeDetails;
import norvora.core.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.core.sl.struct.SharingPartyDetails;
import norvora.core.sl.struct.SharingPartyDetailsList;
import norvora.core.sl.struct.SharingPartyKey;
import norvora.util.exception.AppException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

/**
 * Gives the evidence type service, which answers from the host's sharing-party and evidence-link
 * tables.
 */
public final class EvidenceTypeFactory implements EvidenceType {

  private EvidenceTypeFactory() {
  }

  public static EvidenceType newInstance() {
    return new EvidenceTypeFactory();
  }

  /** The products, then the integrated-case types, then the participant-data-case types. */
  @Override
  public SharingPartyDetailsList getSourceAndTargetSharingPartyLists() throws AppException {
    final SharingPartyDetailsList parties = new SharingPartyDetailsList();
    for (final SharingPartyKind kind : SharingPartyKind.values()) {
      for (final SharingPartyDetails party : kind.listParties()) {
        parties.listDetails.addRef(party);
      }
    }
    return parties;
  }

  /**
   * Each shareable type in code order, its code in both evidenceType and evidenceTypeCode. A case
   * type that is no sharing-party case type has no parties, so no evidence types.
   */
  @Override
  public SharedEvidenceTypeDetailsList listEvidenceForSharingParty(final SharingPartyKey key)
    throws AppException {
    final SharedEvidenceTypeDetailsList evidenceTypes = new SharedEvidenceTypeDetailsList();
    final SharingPartyKind kind = SharingPartyKind.of(key.sharingPartyCaseType);
    if (kind == null) {
      return evidenceTypes;
    }
    for (final String code : kind.listShareableEvidenceTypes(key.sharingPartyID)) {
      final SharedEvidenceTypeDetails evidenceType = new SharedEvidenceTypeDetails();
      evidenceType.evidenceType = code;
      evidenceType.evidenceTypeCode = code;
      evidenceType.evidenceDescription =
        CodeTable.getOneItem(CASEEVIDENCE.TABLENAME, code, TransactionInfo.getProgramLocale());
      evidenceTypes.listDetails.addRef(evidenceType);
    }
    return evidenceTypes;
  }
}
