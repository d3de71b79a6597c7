package norvora.evidencebroker.sl.impl;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.evidence.impl.EvidenceTypeFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.SourceTargetIDTypeStatusKey;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.message.BPOWILDCARDTEXT;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

import java.util.HashSet;
import java.util.Set;

/**
 * Slice implementation of functions associated with the Administration
 * of Evidence Broker Configuration information.
 */
public abstract class EvidenceBrokerConfigAdmin extends
  norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  /**
   * Reads all evidence sharing configurations details and stores them in
   * <code>EvidenceBrokerConfigDetailsList</code> based on the key value 
   * <code>sourceID</code>, <code>targetID</code>, <code>sourceType</code> and 
   * <code>targetType</code>.
   *
   * @param key Contains the key value <code>sourceID</code>,
   * <code>targetID</code>, <code>sourceType</code> and 
   * <code>targetType</code>.
   *
   * @return An <code>EvidenceBrokerConfigDetailsList</code> containing the details 
   * for all corresponding evidence sharings.
   *
   */
  @Override
  public EvidenceBrokerConfigDetailsList listEvidenceSharingConfigBySourceAndTarget(
    final SourceAndTargetKey key)
    throws AppException, InformationalException {

    final EvidenceBrokerConfigDetailsList evidenceBrokerConfigDetailsList =
      new EvidenceBrokerConfigDetailsList();

    final SourceTargetIDTypeStatusKey sourceTargetIDTypeStatusKey =
      new SourceTargetIDTypeStatusKey();

    // Transfer fields from key
    sourceTargetIDTypeStatusKey.assign(key);

    // Set as normal
    sourceTargetIDTypeStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    // Replace -1 with 0 to stand for the wildcard
    if (-1 == sourceTargetIDTypeStatusKey.sourceID) {
      // A sourceID of 0 is the only value the query below reads as the wildcard, so -1 from the
      // caller is folded into 0 here. Any other negative ID is bound as it is.
      sourceTargetIDTypeStatusKey.sourceID = 0;
    }

    // Replace -1 with 0 to stand for the wildcard
    if (-1 == sourceTargetIDTypeStatusKey.targetID) {
      // Same folding as for sourceID: -1 becomes 0, which selects the null targetID rows below.
      sourceTargetIDTypeStatusKey.targetID = 0;
    }

    // Build the SQL Query
    final StringBuffer sqlString = new StringBuffer();

    // Select portion
    sqlString
      .append("SELECT EvidenceBrokerConfig.evidenceBrokerConfigID, ");
    sqlString.append("EvidenceBrokerConfig.sourceType, ");
    sqlString.append("EvidenceBrokerConfig.sourceID, ");
    sqlString.append("EvidenceBrokerConfig.targetType, ");
    sqlString.append("EvidenceBrokerConfig.targetID, ");
    sqlString.append("EvidenceBrokerConfig.sourceEvidenceType, ");
    sqlString.append("EvidenceBrokerConfig.targetEvidenceType, ");
    sqlString.append("EvidenceBrokerConfig.autoAcceptInd, ");
    sqlString.append("EvidenceBrokerConfig.webServicesInd, ");
    sqlString.append("EvidenceBrokerConfig.sharedType, ");
    sqlString.append("EvidenceBrokerConfig.recordStatus, ");
    sqlString.append("EvidenceBrokerConfig.externalSystem, ");
    sqlString.append("EvidenceBrokerConfig.sourceSystemID, ");
    sqlString.append("EvidenceBrokerConfig.versionNo ");
    // The INTO names must match the fields of EvidenceBrokerConfigDtls, and the :named inputs must
    // match fields of SourceTargetIDTypeStatusKey. Renaming a column on one side only breaks the
    // mapping.
    sqlString.append("INTO :evidenceBrokerConfigID, :sourceType, :sourceID, ");
    sqlString.append(":targetType, :targetID, ");
    sqlString.append(":sourceEvidenceType, :targetEvidenceType, ");
    sqlString.append(":autoAcceptInd, :webServicesInd, ");
    sqlString.append(":sharedType, :recordStatus, :externalSystem, ");
    sqlString.append(":sourceSystemID, ");
    sqlString.append(":versionNo ");
    sqlString.append("FROM EvidenceBrokerConfig ");

    // Where portion
    sqlString.append("WHERE ");

    // EvidenceBrokerConfig.recordStatus
    sqlString.append("EvidenceBrokerConfig.recordStatus = :recordStatus ");

    // EvidenceBrokerConfig.sourceID
    if (sourceTargetIDTypeStatusKey.sourceID != 0) {

      // This is an exact match, not a "match any" filter. A non-zero ID returns only rows for that
      // party, and 0 returns only the rows stored with a null sourceID. For example, sourceID 42
      // never returns the wildcard rows.
      sqlString.append("AND EvidenceBrokerConfig.sourceID = :sourceID ");

    } else {

      // Fix if wildcard was expressed using 0
      sqlString.append("AND EvidenceBrokerConfig.sourceID IS NULL ");
    }

    // EvidenceBrokerConfig.sourceType
    if (!sourceTargetIDTypeStatusKey.sourceType.equals("")) {

      // An empty sourceType selects the rows whose type is null, so the type and the ID are each
      // matched exactly and independently.
      sqlString.append("AND EvidenceBrokerConfig.sourceType = :sourceType ");

    } else {

      // Fix if wildcard was expressed as a null value
      sqlString.append("AND EvidenceBrokerConfig.sourceType IS NULL ");
    }

    // EvidenceBrokerConfig.targetID
    if (sourceTargetIDTypeStatusKey.targetID != 0) {

      // A non-zero targetID matches only that party. 0 matches only the rows stored with a null
      // targetID.
      sqlString.append("AND EvidenceBrokerConfig.targetID = :targetID ");

    } else {

      // Fix if wildcard was expressed using 0
      sqlString.append("AND EvidenceBrokerConfig.targetID IS NULL ");
    }

    // EvidenceBrokerConfig.targetType
    if (!sourceTargetIDTypeStatusKey.targetType.equals("")) {

      sqlString.append("AND EvidenceBrokerConfig.targetType = :targetType ");

    } else {

      // Fix if wildcard was expressed as a null value
      sqlString.append("AND EvidenceBrokerConfig.targetType IS NULL ");
    }

    // EvidenceBrokerConfig.sharedType
    sqlString.append("AND EvidenceBrokerConfig.sharedType = :sharedType ");

    // Run the dynamic query
    final NorvoraValueList<EvidenceBrokerConfigDtls> norvoraValueList =
      DynamicDataAccess
        .executeNsMulti(EvidenceBrokerConfigDtls.class,
          sourceTargetIDTypeStatusKey, false, true, sqlString.toString());

    // These two keys are reused for every row. Both fields are overwritten on each pass, so no
    // value carries over from the previous row.
    final SharingPartyKey sharingPartyKeySource = new SharingPartyKey();
    final SharingPartyKey sharingPartyKeyTarget = new SharingPartyKey();

    // Process results
    for (int i = 0; i < norvoraValueList.size(); i++) {

      // A new details object is needed for each row because addRef at the end of the loop stores
      // this reference in the list.
      final EvidenceBrokerConfigDetails evidenceBrokerConfigDetails =
        new EvidenceBrokerConfigDetails();

      evidenceBrokerConfigDetails.evidenceConfigdetails
        .assign(norvoraValueList.get(i));

      // Retrieve the party details based on key
      sharingPartyKeySource.sharingPartyCaseType =
        evidenceBrokerConfigDetails.sourceType;
      sharingPartyKeySource.sharingPartyID =
        evidenceBrokerConfigDetails.sourceID;

      // If it is a filler value display local wildcard string
      if (sharingPartyKeySource.sharingPartyID != 0) {

        final SharingPartyDetails sharingPartyDetailsSource =
          getSharingPartyDetails(sharingPartyKeySource);

        evidenceBrokerConfigDetails.evidenceConfigdetails.sourcePartyName =
          sharingPartyDetailsSource.partyName;

      } else {
        evidenceBrokerConfigDetails.evidenceConfigdetails.sourcePartyName =
          getWildCardText();
      }

      // Retrieve the party details based on key
      sharingPartyKeyTarget.sharingPartyCaseType =
        evidenceBrokerConfigDetails.targetType;
      sharingPartyKeyTarget.sharingPartyID =
        evidenceBrokerConfigDetails.targetID;

      // If it is a filler value display local wildcard string
      if (sharingPartyKeyTarget.sharingPartyID != 0) {
        final SharingPartyDetails sharingPartyDetailsTarget =
          getSharingPartyDetails(sharingPartyKeyTarget);

        evidenceBrokerConfigDetails.evidenceConfigdetails.targetPartyName =
          sharingPartyDetailsTarget.partyName;

      } else {
        evidenceBrokerConfigDetails.evidenceConfigdetails.targetPartyName =
          getWildCardText();
      }

      // If it is a filler value display local wildcard string
      if (!evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceType
        .equals("")) {

        evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceDesc =
          CodeTable.getOneItemForUserLocale(CASEEVIDENCE.TABLENAME,
            evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceType);

      } else {
        evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceDesc =
          BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
      }

      // If it is a filler value display local wildcard string
      if (!evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceType
        .equals("")) {

        evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceDesc =
          CodeTable.getOneItemForUserLocale(CASEEVIDENCE.TABLENAME,
            evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceType);

      } else {
        evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceDesc =
          BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
      }

      evidenceBrokerConfigDetailsList.details.addRef(evidenceBrokerConfigDetails);
    }

    return evidenceBrokerConfigDetailsList;
  }

  /**
   * Returns list of Evidences for Sharing Party. If SharingPartyID is -1 it 
   * returns all Evidence Types
   * 
   * @param key contains Sharing party Key to select Evidences
   * @return SharedEvidenceTypeDetailsList contains list of Evidence types
   * @throws AppException generic application exception
   * @throws InformationalException generic warning exception
   */
  @Override
  public norvora.core.sl.struct.SharedEvidenceTypeDetailsList listEvidenceTypesForSharingParty(
    final SharingPartyKey key) throws AppException, InformationalException {

    // -1 means no particular party. In that case the evidence types of all source and target
    // sharing parties are returned instead.
    if (-1 != key.sharingPartyID) {

      final norvora.core.sl.struct.SharingPartyKey sharingPartyKey =
        new norvora.core.sl.struct.SharingPartyKey();

      // Copy the Case Type
      sharingPartyKey.sharingPartyCaseType = key.sharingPartyCaseType;
      // Copy the Party ID
      sharingPartyKey.sharingPartyID = key.sharingPartyID;

      final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList =
        EvidenceTypeFactory.newInstance().listEvidenceForSharingParty(
          sharingPartyKey);

      return sharedEvidenceTypeDetailsList;
    }

    final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList =
      getAllEvidenceTypes();

    return sharedEvidenceTypeDetailsList;
  }

  /**
   * Create a non identical evidence sharing config
   *
   * @param details Non identical evidence sharing configuration information
   *
   */
  @Override
  public void createNonIdenticalEvidenceSharingConfig(
    final EvidenceBrokerConfigurationDetails details)
    throws AppException, InformationalException {

    // Perform validations
    validateEvidenceType(details);

    // The typed code is copied only when it is neither empty nor "-1". Otherwise
    // sharingConfigDetails keeps the evidence type it already held.
    if (!details.sourceEvidenceTypeCode.equals("")
      && !details.sourceEvidenceTypeCode.equals(String.valueOf(-1))) {
      details.sharingConfigDetails.sourceEvidenceType =
        details.sourceEvidenceTypeCode;
    }

    // Same rule for the target code: an empty value or "-1" leaves the existing targetEvidenceType
    // unchanged.
    if (!details.targetEvidenceTypeCode.equals("")
      && !details.targetEvidenceTypeCode.equals(String.valueOf(-1))) {
      details.sharingConfigDetails.targetEvidenceType =
        details.targetEvidenceTypeCode;
    }

    // Set as normal
    details.sharingConfigDetails.recordStatus = RECORDSTATUS.NORMAL;

    // Validate the insert
    validateInsert(details.sharingConfigDetails);

    // Replace -1 with 0 to stand for the wildcard
    if (-1 == details.sharingConfigDetails.sourceID) {
      // This runs after validateInsert, so validation sees -1 while the stored row holds 0. Moving
      // the replacement above validateInsert changes what validation receives.
      details.sharingConfigDetails.sourceID = 0;
    }

    // Replace -1 with 0 to stand for the wildcard
    if (-1 == details.sharingConfigDetails.targetID) {
      details.sharingConfigDetails.targetID = 0;
    }

    // Perform insert
    EvidenceBrokerConfigFactory.newInstance()
      .insert(details.sharingConfigDetails);
  }

  /**
   * Method to validate evidence type code for Evidence Sharing configuration
   * 
   * @param details Evidence broker config.
   * @throws AppException - generic application exception.
   * @throws InformationalException - informational exception.
   */
  protected void validateEvidenceType(
    final EvidenceBrokerConfigurationDetails details)
    throws AppException, InformationalException {

    // Source Evidence Type is blank or empty
    if (details.sourceEvidenceTypeCode.equals("")) {

      // Build an informational and add to manager
      final LocalisableString errorMessage =
        new LocalisableString(
          BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_FV_SOURCE_EVIDENCE_TYPE);
      // Add informational to manager
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
    }

    // Nonidentical sharing type & source evidence equals target evidence
    if (details.sharingConfigDetails.sharedType
      .equals(EVIDENCESHARINGTYPE.NONIDENTICAL)
      && details.sourceEvidenceTypeCode
        .equals(details.targetEvidenceTypeCode)) {

      // Build an informational and add to manager
      final LocalisableString errorMessage =
        new LocalisableString(
          BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XFV_NONIDENTICAL_SHARING_EVIDENCE_THESAME);
      // Add informational to manager
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 1);
    }

    // Target Evidence Type is blank or empty
    if (details.targetEvidenceTypeCode.equals("")) {

      // Build an informational and add to manager
      final LocalisableString errorMessage =
        new LocalisableString(
          BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_FV_TARGET_EVIDENCE_TYPE);
      // Add informational to manager
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
    }

    // Fail operation
    TransactionInfo.getInformationalManager().failOperation();
  }

  /**
   * Returns the evidence types shared by the given sharing party, or an
   * empty list if there are none.
   * 
   * @param key Key to select Evidences list
   * 
   * @return List of Evidence types.
   * @throws AppException generic application exception
   * @throws InformationalException generic warning exception
   */
  protected norvora.core.sl.struct.SharedEvidenceTypeDetailsList listEvidenceTypeForSharing(
    final SharingPartyKey key) throws AppException, InformationalException {

    // This copies the fields into the core SharingPartyKey type that listEvidenceForSharingParty
    // expects.
    final norvora.core.sl.struct.SharingPartyKey sharingPartyKey =
      new norvora.core.sl.struct.SharingPartyKey();

    // Copy the Case Type
    sharingPartyKey.sharingPartyCaseType = key.sharingPartyCaseType;
    // Copy the Party ID
    sharingPartyKey.sharingPartyID = key.sharingPartyID;

    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList =
      EvidenceTypeFactory.newInstance().listEvidenceForSharingParty(
        sharingPartyKey);

    // A null result becomes an empty list, so callers can iterate it without their own null check.
    if (null == sharedEvidenceTypeDetailsList) {
      sharedEvidenceTypeDetailsList =
        new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
    }

    return sharedEvidenceTypeDetailsList;
  }

  /**
   * Method to return all evidence types for sharing
   * @return the distinct evidence types of all source and target sharing
   * parties
   * @throws AppException - generic application exception.
   * @throws InformationalException - informational exception.
   */
  protected norvora.core.sl.struct.SharedEvidenceTypeDetailsList getAllEvidenceTypes() throws AppException,
      InformationalException {

    // This list stays empty when there are no sharing parties or none of them shares an evidence
    // type.
    final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList =
      new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    final norvora.core.sl.struct.SharingPartyDetailsList sharingPartyDetailsList =
      EvidenceTypeFactory.newInstance()
        .getSourceAndTargetSharingPartyLists();

    // This set removes duplicate evidence type codes across parties. When two parties share a
    // code, the first party's details object is kept. The result follows the order of the party
    // list.
    final Set<String> evidenceTypeSet = new HashSet<>();

    // For each sharing party, get the evidence for sharing
    for (norvora.core.sl.struct.SharingPartyDetails sharingPartyDetails : sharingPartyDetailsList.listDetails
        .items()) {

      // A new key is built for each party, so no field is carried over from the previous
      // iteration.
      final SharingPartyKey sharingPartyKey = new SharingPartyKey();
      sharingPartyKey.sharingPartyCaseType =
        sharingPartyDetails.sharingPartyCaseType;
      sharingPartyKey.sharingPartyID = sharingPartyDetails.sharingPartyID;

      final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList =
        listEvidenceTypeForSharing(sharingPartyKey);

      if (null != sharedSourceEvidenceTypeDetailsList) {

        // For each evidence type of the party
        for (norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails
          .items()) {

          // If the evidence type is not already in the list
          if (!evidenceTypeSet.contains(sharedEvidenceTypeDetails.evidenceTypeCode)) {

            // Add evidence to list
            sharedEvidenceTypeDetailsList.listDetails
              .addRef(sharedEvidenceTypeDetails);

            // Keep track of which evidence types have been added
            evidenceTypeSet.add(sharedEvidenceTypeDetails.evidenceTypeCode);
          }
        }
      }
    }

    return sharedEvidenceTypeDetailsList;
  }

  /**
   * Method to return the wildcard text specified in the resource bundle
   * 
   * @return the wildcard text
   */
  protected String getWildCardText() {

    return BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
  }
}
