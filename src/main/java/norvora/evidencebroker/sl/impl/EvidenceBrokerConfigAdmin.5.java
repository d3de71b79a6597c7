package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.impl.SHARINGPARTYCASETYPEEntry;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.SharedEvidenceTypeDetails;
import norvora.core.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.core.sl.struct.SharingPartyDetails;
import norvora.core.sl.struct.SharingPartyDetailsList;
import norvora.core.sl.struct.SharingPartyKey;
import norvora.evidence.impl.EvidenceTypeFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SharedTargetEvidenceAndStatusKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.message.BPOEVIDENCECONTROLLER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import java.util.Map;
import java.util.Set;

public abstract class EvidenceBrokerConfigAdmin extends 
norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  /**
   * Injected map from case type code to its case type evidence handler.
   */
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  @Override
  public EvidenceBrokerConfigDtlsList listSharedTargetEvidences(
    final SharedSourceEvidenceAndStatusKey key)
    throws AppException, InformationalException {
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList
      = new EvidenceBrokerConfigDtlsList();
    // A source not enabled for sharing gives an empty list, never null.
    if (isSourceEvidenceEnabledForSharing(key)) {
      final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList
        = EvidenceBrokerConfigFactory.newInstance()
          .searchBySourceEvidenceConfig(key);

      for (EvidenceBrokerConfigDtls evidenceBrokerConfigDtls :
        evidenceBrokerConfigDtlsList.dtls.items()) {
        // Every returned row carries the caller's source ID, type and evidence type, whatever the
        // stored row holds.
        evidenceBrokerConfigDtls.sourceID = key.sourceID;
        evidenceBrokerConfigDtls.sourceType = key.sourceType;
        evidenceBrokerConfigDtls.sourceEvidenceType = key.sourceEvidenceType;
        // Case type is blank
        if (evidenceBrokerConfigDtls.targetType.equals("")) {
          final SharingPartyDetailsList sharingPartyDetailsList
            = EvidenceTypeFactory.newInstance().getSourceAndTargetSharingPartyLists();
          for (SharingPartyDetails sharingPartyDetails : sharingPartyDetailsList
            .listDetails.items()) {
            // A blank target evidence type means all target evidence types of the party; otherwise
            // the pair is added only when it can be shared.
            if (!evidenceBrokerConfigDtls.targetEvidenceType.equals("")) {
              if (isEvidenceSharableToTargetCase(evidenceBrokerConfigDtls,
                sharingPartyDetails)) {
                evidenceSharingConfigDtlsList.dtls
                .addRef(populateTargetConfigDetails(
                  evidenceBrokerConfigDtls, sharingPartyDetails));
              }
            } else {
              populateAllTargetEvidenceDetails(evidenceSharingConfigDtlsList,
                evidenceBrokerConfigDtls, sharingPartyDetails);
            }
          }
        }
        // Case type is specified
        else {
          // Case ID is 0 (Target Case is not created yet)
          if (0L == evidenceBrokerConfigDtls.targetID) {
            // The map is keyed by case type code; no entry means the case type is not supported.
            final CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap
              .get(evidenceBrokerConfigDtls.targetType);
            if (null == caseTypeEvidence) {
              final AppException e = new AppException(
                BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
              // The error shows the locale description of the case type, not its code.
              e.arg(CodeTable.getOneItem(CASETYPECODE.TABLENAME,
                evidenceBrokerConfigDtls.targetType,
                TransactionInfo.getProgramLocale()));
              ValidationManagerFactory.getManager().throwWithLookup(e, "a", 28);
            }
            final Set<norvora.core.sl.struct.SharingPartyDetails> sharingPartyDetailsList
              = caseTypeEvidence.listEvidenceSharingConfigSourceAndTarget(
                SHARINGPARTYCASETYPEEntry
                .get(evidenceBrokerConfigDtls.targetType));
            for (norvora.core.sl.struct.SharingPartyDetails sharingPartyDetails
              : sharingPartyDetailsList) {
              if (!evidenceBrokerConfigDtls.targetEvidenceType.equals("")) {
                if (isEvidenceSharableToTargetCase(evidenceBrokerConfigDtls,
                  sharingPartyDetails)) {
                  evidenceSharingConfigDtlsList.dtls.addRef(
                    populateTargetConfigDetails(evidenceBrokerConfigDtls,
                      sharingPartyDetails));
                }
              } else {
                populateAllTargetEvidenceDetails(evidenceSharingConfigDtlsList,
                  evidenceBrokerConfigDtls, sharingPartyDetails);
              }
            }
          }
          // Case ID is assigned (Target Case is already created)
          else {
            // The case exists, so evidence types come from that case itself.
            if (evidenceBrokerConfigDtls.targetEvidenceType.equals("")) {
              if (evidenceBrokerConfigDtls.sharedType
                .equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
                final SourceAndTargetKey sourceAndTargetKey
                  = new SourceAndTargetKey();
                sourceAndTargetKey.sharedType = evidenceBrokerConfigDtls.sharedType;
                sourceAndTargetKey.sourceID = evidenceBrokerConfigDtls.sourceID;
                sourceAndTargetKey.sourceType
                  = evidenceBrokerConfigDtls.sourceType;
                sourceAndTargetKey.targetID = evidenceBrokerConfigDtls.targetID;
                sourceAndTargetKey.targetType
                  = evidenceBrokerConfigDtls.targetType;
                final SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList
                  = listCommonSharableEvidenceType(sourceAndTargetKey);
                for (SharedEvidenceTypeDetails sharedEvidenceTypeDetails
                  : sharedEvidenceTypeDetailsList.listDetails.items()) {
                  // Identical sharing gives source and target the same evidence type, taken from
                  // the types common to both cases.
                  evidenceBrokerConfigDtls.targetEvidenceType
                  = sharedEvidenceTypeDetails.evidenceType;
                  evidenceBrokerConfigDtls.sourceEvidenceType
                  = sharedEvidenceTypeDetails.evidenceType;
                  final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails
                    = new EvidenceBrokerConfigDtls();
                  // Copy the record because the loop keeps overwriting the same one; adding it
                  // directly would leave every entry with the last evidence type.
                  evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
                  evidenceSharingConfigDtlsList.dtls
                  .addRef(evidenceBrokerConfigDetails);
                }
              } else {
                final SharingPartyKey sharingPartyKey = new SharingPartyKey();
                sharingPartyKey.sharingPartyCaseType
                  = evidenceBrokerConfigDtls.targetType;
                sharingPartyKey.sharingPartyID
                  = evidenceBrokerConfigDtls.targetID;
                final SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList
                  = EvidenceTypeFactory.newInstance()
                    .listEvidenceForSharingParty(sharingPartyKey);
                for (SharedEvidenceTypeDetails sharedEvidenceTypeDetails :
                  sharedEvidenceTypeDetailsList.listDetails.items()) {
                  // Non-identical sharing changes only the target evidence type; the source
                  // evidence type stays as the caller asked.
                  evidenceBrokerConfigDtls.targetEvidenceType
                  = sharedEvidenceTypeDetails.evidenceType;
                  final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails
                    = new EvidenceBrokerConfigDtls();
                  // A fresh copy for each type, as the shared record is overwritten on the next
                  // pass.
                  evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
                  evidenceSharingConfigDtlsList.dtls
                  .addRef(evidenceBrokerConfigDetails);
                }
              }
            } else {
              // A fully specified row is added as the same object, not a copy.
              evidenceSharingConfigDtlsList.dtls
              .addRef(evidenceBrokerConfigDtls);
            }
          }
        }
      }
    }
    return evidenceSharingConfigDtlsList;
  }

  @Override
  public EvidenceBrokerConfigDtlsList listSharedSourceEvidences(
    final SharedTargetEvidenceAndStatusKey key)
    throws AppException, InformationalException {
    EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList
      = new EvidenceBrokerConfigDtlsList();
    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList
      = EvidenceBrokerConfigFactory.newInstance()
        .searchByTargetEvidenceConfig(key);
    // The evidence type search always runs first; its result is discarded when the target evidence
    // type is blank and the case type search is used instead.
    if ("".equals(key.targetEvidenceType)) {
      evidenceBrokerConfigDtlsList = EvidenceBrokerConfigFactory.newInstance()
        .searchByTargetCaseTypeConfig(key);
    }
    // Matching runs on the processed list, not on the raw search result.
    evidenceSharingConfigDtlsList = processWildCardEntryForEvidenceBrokerConfig(
      evidenceBrokerConfigDtlsList);
    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDetailsList
      = new EvidenceBrokerConfigDtlsList();
    final EvidenceSharingConfigKey evidenceSharingConfigKey
      = new EvidenceSharingConfigKey();
    // Only the target fields are set, because only the target match is checked below.
    evidenceSharingConfigKey.targetType = key.targetType;
    evidenceSharingConfigKey.targetID = key.targetID;
    evidenceSharingConfigKey.targetEvidenceType = key.targetEvidenceType;
    for (EvidenceBrokerConfigDtls evidenceSharingConfigDtls :
      evidenceSharingConfigDtlsList.dtls.items()) {
      if (isTargetEvidenceBrokerConfigMatching(evidenceSharingConfigKey,
        evidenceSharingConfigDtls)) {
        evidenceBrokerConfigDetailsList.dtls.addRef(evidenceSharingConfigDtls);
      }
    }
    return evidenceBrokerConfigDetailsList;
  }

  @Override
  public EvidenceBrokerConfigDtlsList listSharedSourceAndTargetEvidences(
    final EvidenceSharingConfigKey key)
    throws AppException, InformationalException {
    EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList
      = new EvidenceBrokerConfigDtlsList();
    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList
      = new EvidenceBrokerConfigDtlsList();
    // Only NONIDENTICAL uses the source and target search; any other sharing type, IDENTICAL
    // included, uses the sharing config search.
    if (key.sharedType.equals(EVIDENCESHARINGTYPE.NONIDENTICAL)) {
      evidenceBrokerConfigDtlsList = EvidenceBrokerConfigFactory.newInstance()
        .searchBySourceTargetConfig(key);
    } else {
      evidenceBrokerConfigDtlsList = EvidenceBrokerConfigFactory.newInstance()
        .searchByEvidenceSharingConfig(key);
    }
    evidenceSharingConfigDtlsList = processWildCardEntryForEvidenceBrokerConfig(
      evidenceBrokerConfigDtlsList);
    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDetailsList
      = new EvidenceBrokerConfigDtlsList();
    for (EvidenceBrokerConfigDtls evidenceBrokerConfigDtls :
      evidenceSharingConfigDtlsList.dtls.items()) {
      // A row is kept only when both its source side and its target side match the key.
      if (isSourceEvidenceBrokerConfigMatching(key, evidenceBrokerConfigDtls)
        && isTargetEvidenceBrokerConfigMatching(key,
          evidenceBrokerConfigDtls)) {
        evidenceBrokerConfigDetailsList.dtls.addRef(evidenceBrokerConfigDtls);
      }
    }
    return evidenceBrokerConfigDetailsList;
  }

}
