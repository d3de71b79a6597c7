package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.ctm.targetsystem.impl.TargetSystemDAO;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.message.BPOWILDCARDTEXT;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import java.util.LinkedHashMap;

/**
 * Shared helpers for evidence broker configuration administration. They match a sharing key
 * against stored records using wildcards, copy a record with a source or target party filled in,
 * add duplicate-record validation errors, and expand one record into one row per shared evidence
 * type.
 */
public abstract class EvidenceBrokerConfigAdmin extends norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  /**
   * Used to look up the names of source and external systems.
   */
  @Inject
  protected TargetSystemDAO targetSystemDAO;

  /**
   * Method to verify a matching Evidence type for source/source case for
   * duplicate references.
   *
   * @param key
   * The Evidence sharing configuration key.
   *
   * @param evidenceBrokerConfigDtls
   * The Evidence broker configuration details structure.
   *
   * @return boolean
   * The flag to indicate whether the evidence type is matching or not.
   */
  protected boolean isSourceEvidenceBrokerConfigMatching (
    final EvidenceSharingConfigKey key,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls) {

    // source type should be same or either one is wild card character
    if (!key.sourceType.equals("")) {
      // Only the key's fields act as wildcards. An empty type, a zero ID or an empty evidence type
      // in the key matches any stored value, but an empty field in the stored record does not
      // match a non-empty key field. For example, a key with sourceType "", sourceID 0 and
      // sourceEvidenceType T matches every record whose sourceEvidenceType is T, whatever its
      // source type and ID.
      if (!key.sourceType.equals(evidenceBrokerConfigDtls.sourceType)) {
        return false;
      }
    }
    // source ID should be same or either one is wild card character
    if (0 != key.sourceID) {
      if (key.sourceID != evidenceBrokerConfigDtls.sourceID) {
        return false;
      }

    }

    // Evidence type should be same or either one is wild card character
    if (!key.sourceEvidenceType.equals("")) {
      if (!key.sourceEvidenceType.equals(
        evidenceBrokerConfigDtls.sourceEvidenceType)) {
        return false;
      }

    }

    // Reached only when every non-wildcard key field equals the record's field, so a key whose
    // three source fields are all empty or zero matches every record. Target fields are not looked
    // at here.
    return true;
  }

  /**
   * Method to verify a matching Evidence type for Target/Target case for
   * duplicate references.
   *
   * @param key
   * The Evidence sharing configuration key.
   * @param evidenceBrokerConfigDtls
   * The Evidence broker configuration details structure.
   *
   * @return boolean
   * The flag to indicate whether the evidence type is matching or not.
   */
  protected boolean isTargetEvidenceBrokerConfigMatching (
    final EvidenceSharingConfigKey key,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls) {

    // Target type should be same or either one is wild card character
    if (!key.targetType.equals("")) {
      // Same rule as the source check: only the key's empty type, zero ID or empty evidence type
      // acts as a wildcard, never the stored record's.
      if (!key.targetType.equals(evidenceBrokerConfigDtls.targetType)) {
        return false;
      }
    }
    // Target targetID should be same or either one is wild card character
    if (0 != key.targetID) {
      if (key.targetID != evidenceBrokerConfigDtls.targetID) {
        return false;
      }

    }
    // Evidence type should be same or either one is wild card character
    if (!key.targetEvidenceType.equals("")) {
      if (!key.targetEvidenceType.equals(
        evidenceBrokerConfigDtls.targetEvidenceType)) {
        return false;
      }

    }
    // Reached only when every non-wildcard target field agrees. Source fields of both key and
    // record are ignored.
    return true;
  }

  /**
   * To populate Source Evidence broker configuration details for the given
   * source evidence type.
   *
   * @param evidenceBrokerConfigDtls
   * The Evidence broker configuration details structure.
   *
   * @param soureceSharingPartyDetails
   * The source CaseHeader ID, Alternate ID, Type and Duplicate Participant ID.
   *
   * @return EvidenceBrokerConfigDtls
   * The populated Evidence broker configuration details structure.
   */
  protected EvidenceBrokerConfigDtls populateSourceConfigDetails (
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls,
    final norvora.core.sl.struct.SharingPartyDetails soureceSharingPartyDetails) {

    // The result is a new struct filled by assign, so the caller's record is never written to.
    // Only the source type and ID are replaced; every other field keeps the input's value.
    EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
    evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
    evidenceBrokerConfigDetails.sourceType = soureceSharingPartyDetails.sharingPartyCaseType;
    evidenceBrokerConfigDetails.sourceID = soureceSharingPartyDetails.sharingPartyID;
    return evidenceBrokerConfigDetails;
  }

  /**
   * To populate Target Evidence broker configuration details for the given
   * source evidence type.
   *
   * @param evidenceBrokerConfigDtls
   * The Evidence broker configuration details structure.
   *
   * @param targetSharingPartyDetails
   * The target CaseHeader ID, Alternate ID, Type and Duplicate Participant ID.
   *
   * @return EvidenceBrokerConfigDtls
   * The populated Evidence broker configuration details structure.
   */
  protected EvidenceBrokerConfigDtls populateTargetConfigDetails (
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls,
    final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails) {

    // Built as a new copy, so the input record is left unchanged. Only the target type and ID are
    // replaced.
    EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
    evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
    evidenceBrokerConfigDetails.targetType = targetSharingPartyDetails.sharingPartyCaseType;
    evidenceBrokerConfigDetails.targetID = targetSharingPartyDetails.sharingPartyID;
    return evidenceBrokerConfigDetails;
  }

  /**
   * To populate Source and Target Evidence broker config details for the given
   * source/target evidence type. To retrieve Source and Target sharing party
   * details.
   *
   * @param evidenceBrokerConfigDtls
   * The Evidence broker configuration details structure.
   *
   * @param sourceSharingPartyDetails
   * The source CaseHeader ID, Alternate ID, Type and Duplicate Participant ID.
   *
   * @param targetSharingPartyDetails
   * The target CaseHeader ID, Alternate ID, Type and Duplicate Participant ID.
   *
   * @return EvidenceBrokerConfigDtls
   * The populated Evidence broker configuration details structure.
   */
  protected EvidenceBrokerConfigDtls populateSourceAndTargetConfigDetails (
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls,
    final norvora.core.sl.struct.SharingPartyDetails sourceSharingPartyDetails,
    final norvora.core.sl.struct.SharingPartyDetails targetSharingPartyDetails) {

    // Both sides are replaced in one copy. Evidence types, system fields and all other values stay
    // as in the input.
    EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
    evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
    evidenceBrokerConfigDetails.sourceType = sourceSharingPartyDetails.sharingPartyCaseType;
    evidenceBrokerConfigDetails.sourceID = sourceSharingPartyDetails.sharingPartyID;
    evidenceBrokerConfigDetails.targetType = targetSharingPartyDetails.sharingPartyCaseType;
    evidenceBrokerConfigDetails.targetID = targetSharingPartyDetails.sharingPartyID;
    return evidenceBrokerConfigDetails;
  }

  /**
   * Method to validate for identical sharing of the provide evidence broker
   * configuration details.
   *
   * @param details
   * The evidence broker configuration details.
   *
   * @throws AppException
   * Generic Applicaion Exception
   *
   * @throws InformationalException
   * Generic Informational Exception
   */

  protected void validateForIdenticalSharing (
    final EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    LocalisableString errorMessage;

    TransactionInfo.getInformationalManager();

    // With neither a source system nor an external system, the plain configuration message is
    // used. Otherwise the system-specific branches below apply, and when both IDs are non-zero
    // both run, giving two errors for one record.
    if (0 == details.sourceSystemID && 0 == details.externalSystem) {
      // identical evidence sharing is not allowed for source evidence
      errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_IDENTICAL_EVIDENCE_CONFIG_RECORD_EXISTS);
      // An empty source evidence type is shown as the wildcard text instead of being looked up in
      // the CASEEVIDENCE code table.
      if (details.sourceEvidenceType.equals(Long.valueOf("-1"))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }

      // The error is handed to the validation manager. This method has no throw of its own, so
      // every applicable branch gets to add its message.
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);

    }

    if (details.sourceSystemID != 0) {
      // source evidence broker configuration shall not be anything other than
      // wild card
      errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_IDENTICAL_SOURCE_EVIDENCE_BROKER_CONFIG_RECORD_EXISTS);
      // Arguments are added in order: the system name first, then the evidence type. The source
      // system ID is resolved through the same targetSystemDAO that serves external systems.
      errorMessage.arg(
        targetSystemDAO.get(Long.valueOf(details.sourceSystemID)).getSystemName());
      if (details.sourceEvidenceType.equals(Long.valueOf("-1"))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);

    }

    if (details.externalSystem != 0) {
      // target evidence broker configuration shall not be anything other than
      // wild card
      errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_IDENTICAL_TARGET_EVIDENCE_BROKER_CONFIG_RECORD_EXISTS);
      // The external system's name is looked up through targetSystemDAO as well and goes in as the
      // first argument.
      errorMessage.arg(
        targetSystemDAO.get(Long.valueOf(details.externalSystem)).getSystemName());

      if (details.sourceEvidenceType.equals(Long.valueOf("-1"))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);

    }

  }

  /**
   * Method to validate for non-identical sharing of the provide evidence broker
   * configuration details.
   *
   * @param details
   * The evidence broker configuration details.
   *
   * @throws AppException
   * Generic Applicaion Exception
   *
   * @throws InformationalException
   * Generic Informational Exception
   */

  protected void validateForNonIdenticalSharing (
    final EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    LocalisableString errorMessage;

    TransactionInfo.getInformationalManager();

    // For non-identical sharing the message carries both evidence types, source first and target
    // second. Each empty type becomes the wildcard text on its own, so one side can show a
    // code-table description and the other the wildcard.
    if (0 == details.sourceSystemID && 0 == details.externalSystem) {
      // evidence sharing configuration record already exists
      errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_EVIDENCE_CONFIG_RECORD_EXISTS);
      if (details.sourceEvidenceType.equals(Long.valueOf("-1"))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }
      if (details.targetEvidenceType.equals(Long.valueOf("-1"))
        || details.targetEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.targetEvidenceType));
      }

      // Added to the validation manager like the other branches; the system-specific branches
      // below can add further errors for the same record.
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);

    }

    if (details.sourceSystemID != 0) {
      // source evidence broker configuration record already exists
      errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_SOURCE_EVIDENCE_BROKER_CONFIG_RECORD_EXISTS);
      // Argument order is system name, then source evidence type, then target evidence type.
      errorMessage.arg(
        targetSystemDAO.get(Long.valueOf(details.sourceSystemID)).getSystemName());
      if (details.sourceEvidenceType.equals(Long.valueOf("-1"))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }
      if (details.targetEvidenceType.equals(Long.valueOf("-1"))
        || details.targetEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.targetEvidenceType));
      }
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);

    }

    if (details.externalSystem != 0) {
      // target evidence broker configuration record already exists
      errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_TARGET_EVIDENCE_BROKER_CONFIG_RECORD_EXISTS);
      // The external system name comes first, followed by the source and then the target evidence
      // type, matching the source-system branch.
      errorMessage.arg(
        targetSystemDAO.get(Long.valueOf(details.externalSystem)).getSystemName());

      if (details.sourceEvidenceType.equals(Long.valueOf("-1"))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }
      if (details.targetEvidenceType.equals(Long.valueOf("-1"))
        || details.targetEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.targetEvidenceType));
      }
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
    }

  }

  /**
   * Obtain a LinkedHashMap of enabled Evidence type codes and corresponding
   * descriptions.
   *
   * @throws AppException
   * Generic Applicaion Exception.
   *
   * @throws InformationalException
   * Generic Informational exeption.
   *
   * @return LinkedHashMap, list of Evidence type codes and corresponding
   * descriptions.
   */
  @Deprecated
  protected LinkedHashMap<String, String> listAllEnabledEvidenceTypes ()
    throws AppException, InformationalException {

    // Keys are evidence type codes and values their descriptions in the program locale. The
    // LinkedHashMap keeps the order in which the code table returns them.
    return CodeTable.getAllEnabledItems(CASEEVIDENCE.TABLENAME,
      TransactionInfo.getProgramLocale());

  }

  /**
   * Method to populate all target evidence types for evidence sharing.
   *
   * @param evidenceSharingConfigDtlsList
   * The Evidence Sharing Configuration details.
   *
   * @param evidenceBrokerConfigDtls
   * The evidence broker configuration details.
   *
   * @param sharingPartyDetails
   * The party details such as CaseHeader ID, Alternate ID, Type and Duplicate
   * Participant ID for source or target.
   *
   * @throws AppException
   * Generic Applicaion Exception
   *
   * @throws InformationalException
   * Generic Informational Exception
   */
  protected void populateAllTargetEvidenceDetails (
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls,
    final norvora.core.sl.struct.SharingPartyDetails sharingPartyDetails)
    throws AppException, InformationalException {

    // The key is built from the party details, not from the record. The party's case type and ID
    // therefore replace the record's target type and ID in every added row.
    final SharingPartyKey sharingPartyKey = new SharingPartyKey();
    sharingPartyKey.sharingPartyCaseType = sharingPartyDetails.sharingPartyCaseType;
    sharingPartyKey.sharingPartyID = sharingPartyDetails.sharingPartyID;

    // Shared evidence types are only read when both the sharing party type
    // and ID are given.
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    // With an empty case type or a zero ID, no lookup is made and the list stays empty, so nothing
    // is appended to the caller's list.
    if (!sharingPartyDetails.sharingPartyCaseType.equals("")
      && 0 != sharingPartyDetails.sharingPartyID) {

      sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(
        sharingPartyKey);
    }

    // Each shared evidence type adds one independent copy to the caller's list, and rows already
    // in the list are kept. For example, a party sharing three evidence types adds three rows that
    // differ only in targetEvidenceType.
    for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {

      final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
      evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
      evidenceBrokerConfigDetails.targetType = sharingPartyDetails.sharingPartyCaseType;
      evidenceBrokerConfigDetails.targetID = sharingPartyDetails.sharingPartyID;
      evidenceBrokerConfigDetails.targetEvidenceType = sharedEvidenceTypeDetails.evidenceType;
      evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDetails);
    }
  }

  /**
   * Method to populate all source evidence types for evidence sharing.
   *
   * @param evidenceSharingConfigDtlsList
   * The Evidence Sharing Configuration details.
   *
   * @param evidenceBrokerConfigDtls
   * The evidence broker configuration details.
   *
   * @param sharingPartyDetails
   * The party details such as CaseHeader ID, Alternate ID, Type and Duplicate
   * Participant ID for source or target.
   *
   * @throws AppException
   * Generic Applicaion Exception
   *
   * @throws InformationalException
   * Generic Informational Exception
   */
  protected void populateAllSourceEvidenceDetails (
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls,
    final norvora.core.sl.struct.SharingPartyDetails sharingPartyDetails)
    throws AppException, InformationalException {

    // The party's case type and ID become the source type and ID of every added row, overriding
    // those in the record.
    final SharingPartyKey sharingPartyKey = new SharingPartyKey();
    sharingPartyKey.sharingPartyCaseType = sharingPartyDetails.sharingPartyCaseType;
    sharingPartyKey.sharingPartyID = sharingPartyDetails.sharingPartyID;

    // Shared evidence types are only read when both the sharing party type
    // and ID are given.
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    // With an empty case type or a zero ID, no lookup is made and nothing is appended.
    if (!sharingPartyDetails.sharingPartyCaseType.equals("")
      && 0 != sharingPartyDetails.sharingPartyID) {

      sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(
        sharingPartyKey);
    }

    // One appended copy per shared evidence type, differing only in sourceEvidenceType. The input
    // record and existing list rows are left as they are.
    for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {

      final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
      evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
      evidenceBrokerConfigDetails.sourceType = sharingPartyDetails.sharingPartyCaseType;
      evidenceBrokerConfigDetails.sourceID = sharingPartyDetails.sharingPartyID;
      evidenceBrokerConfigDetails.sourceEvidenceType = sharedEvidenceTypeDetails.evidenceType;
      evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDetails);

    }

  }

  /**
   * Method to populate all target evidence types for evidence sharing.
   *
   * @param evidenceSharingConfigDtlsList
   * The Evidence Sharing Configuration details.
   *
   * @param evidenceBrokerConfigDtls
   * The evidence broker configuration details.
   *
   * @throws AppException
   * Generic Applicaion Exception
   *
   * @throws InformationalException
   * Generic Informational Exception
   */
  protected void populateAllTargetEvidenceTypes (
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    // Uses the record's own target type and ID, so the added rows keep them and only
    // targetEvidenceType varies between rows.
    final SharingPartyKey sharingPartyKey = new SharingPartyKey();
    sharingPartyKey.sharingPartyCaseType = evidenceBrokerConfigDtls.targetType;
    sharingPartyKey.sharingPartyID = evidenceBrokerConfigDtls.targetID;

    // Shared evidence types are only read when both the target type and
    // target ID are given.
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    // An empty target type or a zero target ID skips the lookup and leaves the caller's list
    // unchanged.
    if (!evidenceBrokerConfigDtls.targetType.equals("")
      && 0 != evidenceBrokerConfigDtls.targetID) {

      sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(
        sharingPartyKey);
    }

    for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {

      final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
      evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
      evidenceBrokerConfigDetails.targetEvidenceType = sharedEvidenceTypeDetails.evidenceType;
      evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDetails);
    }
  }

  /**
   * Method to populate all source evidence types for evidence sharing.
   *
   * @param evidenceSharingConfigDtlsList
   * The Evidence Sharing Configuration details.
   *
   * @param evidenceBrokerConfigDtls
   * The evidence broker configuration details.
   *
   * @throws AppException
   * Generic Applicaion Exception
   *
   * @throws InformationalException
   * Generic Informational Exception
   */
  protected void populateAllSourceEvidenceTypes (
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    // Uses the record's own source type and ID, so only sourceEvidenceType varies between the
    // added rows.
    final SharingPartyKey sharingPartyKey = new SharingPartyKey();
    sharingPartyKey.sharingPartyCaseType = evidenceBrokerConfigDtls.sourceType;
    sharingPartyKey.sharingPartyID = evidenceBrokerConfigDtls.sourceID;

    // Shared evidence types are only read when both the source type and
    // source ID are given.
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    // An empty source type or a zero source ID skips the lookup and leaves the caller's list
    // unchanged.
    if (!evidenceBrokerConfigDtls.sourceType.equals("")
      && 0 != evidenceBrokerConfigDtls.sourceID) {

      sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(
        sharingPartyKey);
    }

    for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {

      final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails = new EvidenceBrokerConfigDtls();
      evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);
      evidenceBrokerConfigDetails.sourceEvidenceType = sharedEvidenceTypeDetails.evidenceType;
      evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDetails);

    }
  }

}
