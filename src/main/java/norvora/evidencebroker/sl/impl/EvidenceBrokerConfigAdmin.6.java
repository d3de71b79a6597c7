package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.impl.SHARINGPARTYCASETYPEEntry;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.evidence.impl.EvidenceTypeFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.message.BPOEVIDENCECONTROLLER;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This class turns configuration rows that use empty case types, zero IDs or empty evidence types
 * as wildcards into concrete source and target rows.
 */
public abstract class EvidenceBrokerConfigAdmin
  extends norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  /**
   * Case type evidence handlers, keyed by case type code.
   */
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  /**
   * Processes the wildCard entry if it is present and expands to all possible
   * combinations of source and target sharingParties when they are defined.
   * e.g. Source: <null (sourceID) , select Target (targetID)> This row will
   * be expaned into "N" number of rows where N is the count of source parties
   * defined.
   *
   * @param evidenceBrokerConfigDtlsList the configuration entries to expand
   * @return the expanded configuration entries
   * @throws AppException
   * @throws InformationalException
   */
  protected EvidenceBrokerConfigDtlsList
    processWildCardEntryForEvidenceBrokerConfig(
      final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList)
      throws AppException, InformationalException {

    // This list will be returned once the processing of the wildcard entry is
    // expanded into all possible combinations of source and targets associated
    // with the evidence broker config
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList = new EvidenceBrokerConfigDtlsList();

    // Rules are matched in this branch order, and each row takes exactly one branch. The
    // empty-type checks must stay ahead of the ID checks, because the later branches assume both
    // case types are set and only look at whether each ID is 0.
    for (final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls : evidenceBrokerConfigDtlsList.dtls.items()) {

      // When both source and target case types are empty
      if (evidenceBrokerConfigDtls.sourceType.equals("")
        && evidenceBrokerConfigDtls.targetType.equals("")) {

        // With both case types empty, every sharing party is paired with every sharing party, the
        // same party included. For example, 3 parties give 3 x 3 = 9 pairs, and each pair is then
        // expanded again by evidence type.
        final norvora.core.sl.struct.SharingPartyDetailsList sharingPartyDetailsList = EvidenceTypeFactory.newInstance().getSourceAndTargetSharingPartyLists();
        for (final norvora.core.sl.struct.SharingPartyDetails sourceSharingPartyDetails : sharingPartyDetailsList.listDetails.items()) {

          for (final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails : sharingPartyDetailsList.listDetails.items()) {
            // The IDENTICAL sharing type takes the identical path for evidence types. Every other
            // sharing type takes the non-identical path. The same split is made in every branch
            // below.
            if (evidenceBrokerConfigDtls.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
              processWildCardEntryForIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            } else {
              processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            }
          }
        }
        // When the target case type is empty and the source case type is
        // defined
      } else if (evidenceBrokerConfigDtls.targetType.equals("")
        && !evidenceBrokerConfigDtls.sourceType.equals("")) {

        // Populate detail structure with source info (exact parties or matching
        // sharing parties)
        Set<norvora.core.sl.struct.SharingPartyDetails> sourceSharingPartyDetailsList = new HashSet<norvora.core.sl.struct.SharingPartyDetails>();

        // When source_id is 0
        if (0 == evidenceBrokerConfigDtls.sourceID) {
          // Retrive source sharing party details for source type
          final CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap.get(evidenceBrokerConfigDtls.sourceType);
          // The code after this block reads from caseTypeEvidence, so this check must stay before
          // listEvidenceSharingConfigSourceAndTarget is called on the handler.
          if (null == caseTypeEvidence) {

            final AppException e = new AppException(
              BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
            e.arg(CodeTable.getOneItem(CASETYPECODE.TABLENAME,
              evidenceBrokerConfigDtls.sourceType,
              TransactionInfo.getProgramLocale()));
            ValidationManagerFactory.getManager().throwWithLookup(e,
              "a",
              27);
          }

          // The empty set created above is replaced by the parties the handler lists for the
          // source type.
          sourceSharingPartyDetailsList = caseTypeEvidence.listEvidenceSharingConfigSourceAndTarget(
            SHARINGPARTYCASETYPEEntry.get(evidenceBrokerConfigDtls.sourceType));
          // Otherwise, creates a single entry into source party list with
          // sourceType and sourceID
        } else {
          // This is a single-entry set that holds only the configured source party.
          final norvora.core.sl.struct.SharingPartyDetails sourceSharingPartyDetails = new norvora.core.sl.struct.SharingPartyDetails();
          sourceSharingPartyDetails.sharingPartyCaseType = evidenceBrokerConfigDtls.sourceType;
          sourceSharingPartyDetails.sharingPartyID = evidenceBrokerConfigDtls.sourceID;
          sourceSharingPartyDetailsList.add(sourceSharingPartyDetails);
        }
        // The wildcard target side takes every sharing party, whatever its type.
        final norvora.core.sl.struct.SharingPartyDetailsList targetSharingPartyDetailsList = EvidenceTypeFactory.newInstance().getSourceAndTargetSharingPartyLists();
        // Create a new row entry for every source type
        for (final norvora.core.sl.struct.SharingPartyDetails sourceSharingPartyDetails : sourceSharingPartyDetailsList) {
          for (final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails : targetSharingPartyDetailsList.listDetails.items()) {
            if (evidenceBrokerConfigDtls.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
              processWildCardEntryForIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            } else {
              processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            }
          }
        }
      } else if (evidenceBrokerConfigDtls.sourceType.equals("")
        && !evidenceBrokerConfigDtls.targetType.equals("")) {
        // Populate detail structure with target info(exact parties or matching
        // sharing parties)
        final norvora.core.sl.struct.SharingPartyDetailsList sourceSharingPartyDetailsList = EvidenceTypeFactory.newInstance().getSourceAndTargetSharingPartyLists();
        Set<norvora.core.sl.struct.SharingPartyDetails> targetSharingPartyDetailsList = new HashSet<norvora.core.sl.struct.SharingPartyDetails>();
        // When target ID is 0
        if (0 == evidenceBrokerConfigDtls.targetID) {
          // Retrieve target sharing party details for the target type
          final CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap.get(evidenceBrokerConfigDtls.targetType);
          if (null == caseTypeEvidence) {
            final AppException e = new AppException(
              BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
            e.arg(CodeTable.getOneItem(CASETYPECODE.TABLENAME,
              evidenceBrokerConfigDtls.targetType,
              TransactionInfo.getProgramLocale()));
            ValidationManagerFactory.getManager().throwWithLookup(e,
              "a",
              26);
          }
          // The empty set created above is replaced by the parties the handler lists for the
          // target type.
          targetSharingPartyDetailsList = caseTypeEvidence.listEvidenceSharingConfigSourceAndTarget(
            SHARINGPARTYCASETYPEEntry.get(evidenceBrokerConfigDtls.targetType));
          // Otherwise, create a single entry into the target party list with
          // type and ID
        } else {
          // This is a single-entry set that holds only the configured target party.
          final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails = new norvora.core.sl.struct.SharingPartyDetails();
          targetSharingPartyDetails.sharingPartyCaseType = evidenceBrokerConfigDtls.targetType;
          targetSharingPartyDetails.sharingPartyID = evidenceBrokerConfigDtls.targetID;
          targetSharingPartyDetailsList.add(targetSharingPartyDetails);
        }
        // Create a new row entry for every target type
        for (final norvora.core.sl.struct.SharingPartyDetails sourceSharingPartyDetails : sourceSharingPartyDetailsList.listDetails.items()) {
          for (final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails : targetSharingPartyDetailsList) {
            if (evidenceBrokerConfigDtls.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
              processWildCardEntryForIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            } else {
              processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            }
          }
        }
      } else if (0 == evidenceBrokerConfigDtls.sourceID
        && 0 == evidenceBrokerConfigDtls.targetID) {

        // Both case types are set and both IDs are 0. All parties of the source type are crossed
        // with all parties of the target type. For example, 2 source parties and 4 target parties
        // give 8 pairs.
        final CaseTypeEvidence sourceCaseTypeEvidence = caseTypeEvidenceMap.get(evidenceBrokerConfigDtls.sourceType);
        if (null == sourceCaseTypeEvidence) {

          final AppException e = new AppException(
            BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
          e.arg(CodeTable.getOneItem(CASETYPECODE.TABLENAME,
            evidenceBrokerConfigDtls.sourceType,
            TransactionInfo.getProgramLocale()));
          ValidationManagerFactory.getManager().throwWithLookup(e,
            "a",
            23);
        }

        final Set<norvora.core.sl.struct.SharingPartyDetails> sourceSharingPartyDetailsList = sourceCaseTypeEvidence.listEvidenceSharingConfigSourceAndTarget(
          SHARINGPARTYCASETYPEEntry.get(evidenceBrokerConfigDtls.sourceType));

        final CaseTypeEvidence targetCaseTypeEvidence = caseTypeEvidenceMap.get(evidenceBrokerConfigDtls.targetType);
        if (null == targetCaseTypeEvidence) {

          final AppException e = new AppException(
            BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
          e.arg(CodeTable.getOneItem(CASETYPECODE.TABLENAME,
            evidenceBrokerConfigDtls.targetType,
            TransactionInfo.getProgramLocale()));
          ValidationManagerFactory.getManager().throwWithLookup(e,
            "a",
            21);
        }

        final Set<norvora.core.sl.struct.SharingPartyDetails> targetSharingPartyDetailsList = targetCaseTypeEvidence.listEvidenceSharingConfigSourceAndTarget(
          SHARINGPARTYCASETYPEEntry.get(evidenceBrokerConfigDtls.targetType));

        for (final norvora.core.sl.struct.SharingPartyDetails sourceSharingPartyDetails : sourceSharingPartyDetailsList) {
          for (final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails : targetSharingPartyDetailsList) {
            if (evidenceBrokerConfigDtls.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
              processWildCardEntryForIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            } else {
              processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
                evidenceSharingConfigDtlsList,
                populateSourceAndTargetConfigDetails(evidenceBrokerConfigDtls,
                  sourceSharingPartyDetails, targetSharingPartyDetails));
            }
          }
        }

      } else if (0 == evidenceBrokerConfigDtls.sourceID
        && 0 != evidenceBrokerConfigDtls.targetID) {

        // Only the source side is widened here. The row's own target type and ID are kept, and
        // each listed source party is merged in through populateSourceConfigDetails.
        final CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap.get(evidenceBrokerConfigDtls.sourceType);
        if (null == caseTypeEvidence) {

          final AppException e = new AppException(
            BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
          e.arg(CodeTable.getOneItem(CASETYPECODE.TABLENAME,
            evidenceBrokerConfigDtls.sourceType,
            TransactionInfo.getProgramLocale()));
          ValidationManagerFactory.getManager().throwWithLookup(e,
            "a",
            22);
        }

        final Set<norvora.core.sl.struct.SharingPartyDetails> sharingPartyDetailsList = caseTypeEvidence.listEvidenceSharingConfigSourceAndTarget(
          SHARINGPARTYCASETYPEEntry.get(evidenceBrokerConfigDtls.sourceType));

        for (final norvora.core.sl.struct.SharingPartyDetails soureceSharingPartyDetails : sharingPartyDetailsList) {
          if (evidenceBrokerConfigDtls.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
            processWildCardEntryForIdenticalEvidenceBrokerConfig(
              evidenceSharingConfigDtlsList,
              populateSourceConfigDetails(evidenceBrokerConfigDtls,
                soureceSharingPartyDetails));
          } else {
            processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
              evidenceSharingConfigDtlsList,
              populateSourceConfigDetails(evidenceBrokerConfigDtls,
                soureceSharingPartyDetails));
          }

        }
      } else if (0 == evidenceBrokerConfigDtls.targetID
        && 0 != evidenceBrokerConfigDtls.sourceID) {

        // Only the target side is widened here. The row's own source type and ID are kept, and
        // each listed target party is merged in through populateTargetConfigDetails.
        final CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap.get(evidenceBrokerConfigDtls.targetType);
        if (null == caseTypeEvidence) {

          final AppException e = new AppException(
            BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
          e.arg(CodeTable.getOneItem(CASETYPECODE.TABLENAME,
            evidenceBrokerConfigDtls.targetType,
            TransactionInfo.getProgramLocale()));
          ValidationManagerFactory.getManager().throwWithLookup(e,
            "a",
            20);
        }

        final Set<norvora.core.sl.struct.SharingPartyDetails> sharingPartyDetailsList = caseTypeEvidence.listEvidenceSharingConfigSourceAndTarget(
          SHARINGPARTYCASETYPEEntry.get(evidenceBrokerConfigDtls.targetType));

        for (final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails : sharingPartyDetailsList) {
          if (evidenceBrokerConfigDtls.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
            processWildCardEntryForIdenticalEvidenceBrokerConfig(
              evidenceSharingConfigDtlsList,
              populateTargetConfigDetails(evidenceBrokerConfigDtls,
                targetSharingPartyDetails));
          } else {
            processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
              evidenceSharingConfigDtlsList,
              populateTargetConfigDetails(evidenceBrokerConfigDtls,
                targetSharingPartyDetails));
          }

        }

      } else {
        // Both ends are concrete parties, so no party expansion is done. A fresh struct is filled
        // with assign, so the input row object itself is never added to the result.
        final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
        evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
        if (evidenceBrokerConfigDtls.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {
          processWildCardEntryForIdenticalEvidenceBrokerConfig(
            evidenceSharingConfigDtlsList, evidenceBrokerConfigDetails);
        } else {
          processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
            evidenceSharingConfigDtlsList, evidenceBrokerConfigDetails);
        }
      }

    }

    // Input rows keep their order. Each row's expanded rows are added together before the next
    // input row's.
    return evidenceSharingConfigDtlsList;
  }

  /**
   * Process a wildcard entry for the given evidence broker config.
   *
   * @param evidenceSharingConfigDtlsList the list the expanded entries are added to
   * @param evidenceBrokerConfigDtls the configuration entry to expand
   * @throws AppException
   * @throws InformationalException
   */
  protected void processWildCardEntryForIdenticalEvidenceBrokerConfig(
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {
    // This struct is used only when both evidence types are already set. The other branches build
    // their own rows.
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
    // When both source and target evidence type of the row entry are non-empty
    if (!evidenceBrokerConfigDtls.sourceEvidenceType.equals("")
      && !evidenceBrokerConfigDtls.targetEvidenceType.equals("")) {
      // When source and target evidence type is present. no processing required
      evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
      // The copy is added, not the caller's row, so later changes to one do not reach the other.
      evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDetails);
      // When source evidence type is ALL, and target evidence type is a
      // particular type
    } else if (evidenceBrokerConfigDtls.sourceEvidenceType.equals("")
      && !evidenceBrokerConfigDtls.targetEvidenceType.equals("")) {
      // An empty source evidence type is expanded to all source evidence types, and the target
      // type is kept.
      populateAllSourceEvidenceTypes(evidenceSharingConfigDtlsList,
        evidenceBrokerConfigDtls);
      // When target evidence type is ALL, and source evidence type is a
      // particular type
    } else if (evidenceBrokerConfigDtls.targetEvidenceType.equals("")
      && !evidenceBrokerConfigDtls.sourceEvidenceType.equals("")) {

      // An empty target evidence type is expanded to all target evidence types, and the source
      // type is kept.
      populateAllTargetEvidenceTypes(evidenceSharingConfigDtlsList,
        evidenceBrokerConfigDtls);
      // When both source and target evidence type are empty
    } else {
      // Both evidence types are empty, so both sides are expanded.
      populateBothSourceAndTargetEvidenceTypes(evidenceSharingConfigDtlsList,
        evidenceBrokerConfigDtls);
    }
  }

  /**
   * Process a wildcard entry for the given evidence broker config.
   *
   * @param evidenceSharingConfigDtlsList the list the expanded entries are added to
   * @param evidenceBrokerConfigDtls the configuration entry to expand
   * @throws AppException
   * @throws InformationalException
   */
  protected void processWildCardEntryForNonIdenticalEvidenceBrokerConfig(
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    // When both source and target evidence type of the row entry are non-empty
    if (!evidenceBrokerConfigDtls.sourceEvidenceType.equals("")
      && !evidenceBrokerConfigDtls.targetEvidenceType.equals("")) {
      // When source and target evidence type is present. no processing required
      final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
      evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
      // The copy is added, not the caller's row, so later changes to one do not reach the other.
      evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDetails);
      // When source evidence type is ALL, and target evidence type is a
      // particular type
    } else if (evidenceBrokerConfigDtls.sourceEvidenceType.equals("")
      && !evidenceBrokerConfigDtls.targetEvidenceType.equals("")) {
      // The key names the source party, so the evidence types it can share can be listed.
      final SharingPartyKey sharingPartyKey = new SharingPartyKey();
      sharingPartyKey.sharingPartyCaseType = evidenceBrokerConfigDtls.sourceType;
      sharingPartyKey.sharingPartyID = evidenceBrokerConfigDtls.sourceID;
      norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
      // The evidence types are listed only for a concrete party, meaning a non-empty source type
      // and a non-zero source ID. Otherwise the list stays empty and this row adds nothing to the
      // result.
      if (!evidenceBrokerConfigDtls.sourceType.equals("")
        && 0l != evidenceBrokerConfigDtls.sourceID) {

        sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(
          sharingPartyKey);
      }

      for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {
        // When source evidence type is the same as target then skip involving
        // in evidence broker config
        if (!sharedEvidenceTypeDetails.evidenceType.equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

          // Each kept type gets its own copy of the row. Only the source evidence type differs
          // between the copies.
          final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
          evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
          // Replace Source Evidence Type with this value
          evidenceBrokerConfigDetails.sourceEvidenceType = sharedEvidenceTypeDetails.evidenceType;
          evidenceSharingConfigDtlsList.dtls.addRef(
            evidenceBrokerConfigDetails);
        }
      }
      // When target evidence type is ALL, and source evidence type is a
      // particular type
    } else if (evidenceBrokerConfigDtls.targetEvidenceType.equals("")
      && !evidenceBrokerConfigDtls.sourceEvidenceType.equals("")) {
      // The key names the target party, so the evidence types it can share can be listed.
      final SharingPartyKey sharingPartyKey = new SharingPartyKey();
      sharingPartyKey.sharingPartyCaseType = evidenceBrokerConfigDtls.targetType;
      sharingPartyKey.sharingPartyID = evidenceBrokerConfigDtls.targetID;
      norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
      // This mirrors the source check. An empty target type or a target ID of 0 leaves the list
      // empty, and no rows are added.
      if (!evidenceBrokerConfigDtls.targetType.equals("")
        && 0l != evidenceBrokerConfigDtls.targetID) {
        sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(
          sharingPartyKey);
      }
      for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {
        // When target evidence type is the same as source then skip involving
        // in evidence broker config
        if (!sharedEvidenceTypeDetails.evidenceType.equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

          // Each kept type gets its own copy of the row. Only the target evidence type differs
          // between the copies.
          final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
          evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
          // Replace Target Evidence Type with this value
          evidenceBrokerConfigDetails.targetEvidenceType = sharedEvidenceTypeDetails.evidenceType;
          evidenceSharingConfigDtlsList.dtls.addRef(
            evidenceBrokerConfigDetails);
        }
      }
    }

  }

}
