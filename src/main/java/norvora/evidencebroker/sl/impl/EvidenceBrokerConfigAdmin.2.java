package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.evidence.impl.EvidenceTypeFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.SourceTargetIDTypeStatusKey;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigSourceAndTargetDetails;
import norvora.evidencebroker.sl.struct.ReadEvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.evidencebroker.sl.struct.SharedTypeKey;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyDetailsList;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.evidencebroker.sl.struct.SharingPartyLists;
import norvora.evidencebroker.sl.struct.SharingPartySourceAndTargetStringDetails;
import norvora.evidencebroker.sl.struct.SharingPartyStringDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.message.BPOEVIDENCECONTROLLER;
import norvora.message.GENERAL;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.StringList;
import norvora.util.type.struct.Struct;
import java.util.Map;

public abstract class EvidenceBrokerConfigAdmin extends
    norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  /**
   * This is keyed by case type code and used to resolve party names in getSharingPartyDetails.
   */
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  /**
   * Create an Evidence Broker Configuration record.
   *
   * @param details Evidence Broker Configuration details.
   *
   */
  @Override
  @Deprecated
  public void createEvidenceBrokerConfig(EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    // The status is forced to NORMAL, so every created record starts active whatever the caller
    // passed.
    details.recordStatus = RECORDSTATUS.NORMAL;

    // Validation runs before the -1 wildcards are translated, so validateInsert sees -1 rather
    // than the stored 0 or empty values.
    validateInsert(details);

    // -1 marks a wildcard; it is stored as 0 for IDs and as empty for types
    if (-1L == details.sourceID) {
      details.sourceID = 0;
    }

    if (-1L == details.targetID) {
      details.targetID = 0;
    }

    if (details.sourceEvidenceType.equals(String.valueOf(-1L))) {
      details.sourceEvidenceType = "";
    }
    if (details.targetEvidenceType.equals(String.valueOf(-1L))) {
      details.targetEvidenceType = "";
    }

    EvidenceBrokerConfigFactory.newInstance().insert(details);

  }


  /**
   * Each party string is parsed independently. No validation happens here; selectSourceAndTarget
   * validates the result.
   */
  @Override
  protected EvidenceBrokerConfigSourceAndTargetDetails getSourceAndTargetFromStrings(
    SharingPartySourceAndTargetStringDetails details)
    throws AppException, InformationalException {

    EvidenceBrokerConfigSourceAndTargetDetails evidenceConfigSourceAndTargetDetails = new EvidenceBrokerConfigSourceAndTargetDetails();

    evidenceConfigSourceAndTargetDetails.sourceDetails = getSharingPartyDetailsFromString(
      details.sourceParty);
    evidenceConfigSourceAndTargetDetails.targetDetails = getSharingPartyDetailsFromString(
      details.targetParty);

    return evidenceConfigSourceAndTargetDetails;
  }


  @Override
  protected SharingPartyDetails getSharingPartyDetailsFromString(
    SharingPartyStringDetails details)
    throws AppException, InformationalException {

    SharingPartyDetails sharingPartyDetails = new SharingPartyDetails();

    StringList sharingProductStringList = StringUtil.delimitedText2StringListWithTrim(
      details.sharingPartyString, '|');

    // Items are mapped by position in the '|'-delimited string: ID, then party name, then case
    // type. For example "42|Name|TYPE" gives ID 42, name "Name" and case type "TYPE". Items past
    // the third are ignored, and missing trailing items leave those fields at their defaults.
    for (int s = sharingProductStringList.size(), i = 0; i < s; i++) {
      switch (i) {

        case 0:

          // The first item must be numeric; otherwise the Long constructor throws
          // NumberFormatException.
          sharingPartyDetails.sharingPartyID = new Long(
            sharingProductStringList.item(i));
          break;

        case 1:

          sharingPartyDetails.partyName = sharingProductStringList.item(i);
          break;

        case 2:

          sharingPartyDetails.sharingPartyCaseType = sharingProductStringList.item(
            i);
          break;

        default:
          break;
      }

    }

    return sharingPartyDetails;
  }

  /**
   * Lists the potential source and target parties according the sharable
   * evidence that have been registered
   *
   * @return SharingPartyLists
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public SharingPartyLists getSourceAndTargetSharingPartyLists()
    throws AppException, InformationalException {

    SharingPartyDetailsList evidenceSharingPartyDetailsList = new SharingPartyDetailsList();
    SharingPartyLists sharingPartyLists = new SharingPartyLists();

    norvora.core.sl.struct.SharingPartyDetailsList sharingPartyDetailsList = EvidenceTypeFactory.newInstance().getSourceAndTargetSharingPartyLists();

    // Core-layer party structs are copied field by field into this layer's structs.
    for (norvora.core.sl.struct.SharingPartyDetails sharingPartyDetails : sharingPartyDetailsList.listDetails.items()) {

      SharingPartyDetails evidenceSharingPartyDetails = new SharingPartyDetails();
      evidenceSharingPartyDetails.partyName = sharingPartyDetails.partyName;
      evidenceSharingPartyDetails.sharingPartyCaseType = sharingPartyDetails.sharingPartyCaseType;
      evidenceSharingPartyDetails.sharingPartyID = sharingPartyDetails.sharingPartyID;

      evidenceSharingPartyDetailsList.listDetails.addRef(evidenceSharingPartyDetails);
    }

    // Source and target refer to the same list instance, so every registered party is offered as
    // both source and target.
    sharingPartyLists.sourceList = evidenceSharingPartyDetailsList;
    sharingPartyLists.targetList = evidenceSharingPartyDetailsList;

    return sharingPartyLists;

  }

  /**
   * Lists the sharable evidence that both the source and target can
   * participate in. This will be the source evidence list intersected with the
   * target evidence list.
   *
   * @param key
   * @return SharedEvidenceTypeDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public SharedEvidenceTypeDetailsList listCommonSharableEvidence(
    SourceAndTargetKey key)
    throws AppException, InformationalException {

    SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList = new SharedEvidenceTypeDetailsList();

    SharingPartyKey sharingPartyKey = new SharingPartyKey();

    // One key is reused; the source lookup completes before its fields are overwritten with the
    // target values.
    sharingPartyKey.sharingPartyCaseType = key.sourceType;
    sharingPartyKey.sharingPartyID = key.sourceID;

    SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = listEvidenceForSharingParty(sharingPartyKey);

    sharingPartyKey.sharingPartyCaseType = key.targetType;
    sharingPartyKey.sharingPartyID = key.targetID;

    SharedEvidenceTypeDetailsList sharedTargetEvidenceTypeDetailsList = listEvidenceForSharingParty(sharingPartyKey);

    // Capacity is the smaller list size plus one. For example, a source of 5 and a target of 3
    // reserve 4 slots.
    int sourceListSize = sharedSourceEvidenceTypeDetailsList.listDetails.size();
    int targetListSize = sharedTargetEvidenceTypeDetailsList.listDetails.size();

    int allocationSize;

    if (sourceListSize > targetListSize) {

      allocationSize = targetListSize;

    } else {

      allocationSize = sourceListSize;

    }

    sharedEvidenceTypeDetailsList.listDetails.ensureCapacity(allocationSize + 1);

    // Every source entry is compared with every target entry. The result keeps source order and
    // holds the source entry objects, one per matching pair.
    for (int i = 0; i < sourceListSize; i++) {

      SharedEvidenceTypeDetails sharedEvidenceTypeDetailsSource = (SharedEvidenceTypeDetails) sharedSourceEvidenceTypeDetailsList.listDetails.item(i);

      for (int j = 0; j < targetListSize; j++) {

        SharedEvidenceTypeDetails sharedEvidenceTypeDetailsTarget = (SharedEvidenceTypeDetails) sharedTargetEvidenceTypeDetailsList.listDetails.item(j);

        if (sharedEvidenceTypeDetailsSource.evidenceType.equals(
          sharedEvidenceTypeDetailsTarget.evidenceType)) {

          sharedEvidenceTypeDetailsList.listDetails.addRef(
            sharedEvidenceTypeDetailsSource);

        }

      }

    }
    return sharedEvidenceTypeDetailsList;
  }

  /**
   * List the sharable evidence that a case type participates in.
   *
   * @param key
   * @return SharedEvidenceTypeDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public SharedEvidenceTypeDetailsList listEvidenceForSharingParty(
    SharingPartyKey key)
    throws AppException, InformationalException {

    SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList = new SharedEvidenceTypeDetailsList();

    // The key is copied into the core-layer type that EvidenceTypeFactory expects.
    norvora.core.sl.struct.SharingPartyKey sharingPartyKey =
      new norvora.core.sl.struct.SharingPartyKey();

      sharingPartyKey.sharingPartyCaseType = key.sharingPartyCaseType;
      sharingPartyKey.sharingPartyID = key.sharingPartyID;

    norvora.core.sl.struct.SharedEvidenceTypeDetailsList evidenceTypeDetailsList = EvidenceTypeFactory.newInstance().listEvidenceForSharingParty(sharingPartyKey);

    for(norvora.core.sl.struct.SharedEvidenceTypeDetails
        sharedEvidenceTypeDetails:evidenceTypeDetailsList.listDetails.items()) {

      SharedEvidenceTypeDetails evidenceTypeDetails = new SharedEvidenceTypeDetails();

      evidenceTypeDetails.evidenceDescription = sharedEvidenceTypeDetails.evidenceDescription;
      evidenceTypeDetails.evidenceType = sharedEvidenceTypeDetails.evidenceType;

      sharedEvidenceTypeDetailsList.listDetails.addRef(evidenceTypeDetails);
    }

    return sharedEvidenceTypeDetailsList;
  }

  /**
   * List the evidence broker configuration records for the types that are
   * identically shared.
   *
   * @return EvidenceBrokerConfigListDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public EvidenceBrokerConfigListDetailsList listEvidenceBrokerConfigForIdentical()
    throws AppException, InformationalException {

    SharedTypeKey sharedTypeKey = new SharedTypeKey();

    // Only the sharing type is set; listEvidenceBrokerConfig filters on it.
    sharedTypeKey.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;

    return listEvidenceBrokerConfig(sharedTypeKey);

  }

  /**
   * List the evidence broker configuration records for the types that are
   * non-identically shared.
   *
   * @return EvidenceBrokerConfigListDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public EvidenceBrokerConfigListDetailsList listEvidenceBrokerConfigForNonIdentical()
    throws AppException, InformationalException {

    SharedTypeKey sharedTypeKey = new SharedTypeKey();

    // Only the sharing type is set; listEvidenceBrokerConfig filters on it.
    sharedTypeKey.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;

    return listEvidenceBrokerConfig(sharedTypeKey);

  }

  /**
   * List the evidence broker configuration details for a combination of
   * source and target sharing parties.
   *
   * @param  key
   * @return EvidenceBrokerConfigListDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public EvidenceBrokerConfigListDetailsList listEvidenceBrokerConfigForSharingParties(
    SourceAndTargetKey key)
    throws AppException, InformationalException {

    EvidenceBrokerConfigListDetailsList evidenceConfigListDetailsList = new EvidenceBrokerConfigListDetailsList();

    SourceTargetIDTypeStatusKey sourceTargetIDTypeStatusKey = new SourceTargetIDTypeStatusKey();

    // assign copies the matching source and target fields from the key. recordStatus is set
    // afterwards, so only NORMAL records are ever listed.
    sourceTargetIDTypeStatusKey.assign(key);
    sourceTargetIDTypeStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList = EvidenceBrokerConfigFactory.newInstance().searchBySourceTargetIDTypeAndStatus(
      sourceTargetIDTypeStatusKey);

    // These keys are reused across iterations. Both fields are overwritten on every pass before
    // use.
    SharingPartyKey sharingPartyKeySource = new SharingPartyKey();
    SharingPartyKey sharingPartyKeyTarget = new SharingPartyKey();
    SharingPartyDetails sharingPartyDetailsSource;
    SharingPartyDetails sharingPartyDetailsTarget;

    for (int s = evidenceBrokerConfigDtlsList.dtls.size(), i = 0; i < s; i++) {

      EvidenceBrokerConfigListDetails evidenceConfigListDetails = new EvidenceBrokerConfigListDetails();
      // The cast to Struct selects the generic field-copying assign.
      evidenceConfigListDetails.assign(
        (Struct) evidenceBrokerConfigDtlsList.dtls.item(i));

      sharingPartyKeySource.sharingPartyCaseType = evidenceBrokerConfigDtlsList.dtls.item(
        i).sourceType;
      sharingPartyKeySource.sharingPartyID = evidenceBrokerConfigDtlsList.dtls.item(
        i).sourceID;

      // An ID of 0 is the stored wildcard (create turns -1 into 0), so the name comes from
      // getWildCardText instead of a party lookup.
      if (sharingPartyKeySource.sharingPartyID != 0) {

        sharingPartyDetailsSource = getSharingPartyDetails(
          sharingPartyKeySource);

        evidenceConfigListDetails.sourcePartyName = sharingPartyDetailsSource.partyName;

      } else {

        // Configurable Text.
        evidenceConfigListDetails.sourcePartyName =
          getWildCardText();

      }

      sharingPartyKeyTarget.sharingPartyCaseType = evidenceBrokerConfigDtlsList.dtls.item(
        i).targetType;
      sharingPartyKeyTarget.sharingPartyID = evidenceBrokerConfigDtlsList.dtls.item(
        i).targetID;

      if (sharingPartyKeyTarget.sharingPartyID != 0) {

        sharingPartyDetailsTarget = getSharingPartyDetails(
          sharingPartyKeyTarget);

        evidenceConfigListDetails.targetPartyName = sharingPartyDetailsTarget.partyName;

      } else {

        // Configurable Text.
        evidenceConfigListDetails.targetPartyName =
          getWildCardText();

      }

      evidenceConfigListDetailsList.detailsList.addRef(
        evidenceConfigListDetails);

    }

    return evidenceConfigListDetailsList;
  }

  /**
   * Modifies an Evidence Broker Configuration record.
   *
   * @param details Evidence Broker Configuration details.
   *
   */
  @Override
  public void modifyEvidenceBrokerConfig(EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    // validateModify ends with failOperation, so any recorded error stops the update before the
    // database is touched.
    validateModify(details);

    EvidenceBrokerConfigKey evidenceBrokerConfigKey = new EvidenceBrokerConfigKey();

    // The row to update is selected by the ID carried in the details.
    evidenceBrokerConfigKey.evidenceBrokerConfigID = details.evidenceBrokerConfigID;

    EvidenceBrokerConfigFactory.newInstance().modify(evidenceBrokerConfigKey,
      details);

  }

  /**
   * Read an Evidence Broker Configuration record.
   *
   * @param key
   * @return ReadEvidenceSharingConfigDetails
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  @Deprecated
  public ReadEvidenceSharingConfigDetails readEvidenceBrokerConfig(
    EvidenceBrokerConfigKey key)
    throws AppException, InformationalException {

    ReadEvidenceSharingConfigDetails readEvidenceSharingConfigDetails = new ReadEvidenceSharingConfigDetails();
    readEvidenceSharingConfigDetails.sharingConfigDetails = EvidenceBrokerConfigFactory.newInstance().read(
      key);

    SharingPartyKey sharingPartyKeySource = new SharingPartyKey();
    SharingPartyKey sharingPartyKeyTarget = new SharingPartyKey();
    SharingPartyDetails sharingPartyDetailsSource;
    SharingPartyDetails sharingPartyDetailsTarget;

    sharingPartyKeySource.sharingPartyCaseType = readEvidenceSharingConfigDetails.sharingConfigDetails.sourceType;
    sharingPartyKeySource.sharingPartyID = readEvidenceSharingConfigDetails.sharingConfigDetails.sourceID;

    // As in the list method, ID 0 is the stored wildcard and is shown as the wildcard text rather
    // than looked up.
    if (sharingPartyKeySource.sharingPartyID != 0) {

      sharingPartyDetailsSource = getSharingPartyDetails(sharingPartyKeySource);

      readEvidenceSharingConfigDetails.partyNames.sourceName = sharingPartyDetailsSource.partyName;

    } else {

      readEvidenceSharingConfigDetails.partyNames.sourceName =
        getWildCardText();

    }

    sharingPartyKeyTarget.sharingPartyCaseType = readEvidenceSharingConfigDetails.sharingConfigDetails.targetType;
    sharingPartyKeyTarget.sharingPartyID = readEvidenceSharingConfigDetails.sharingConfigDetails.targetID;

    if (sharingPartyKeyTarget.sharingPartyID != 0) {

      sharingPartyDetailsTarget = getSharingPartyDetails(sharingPartyKeyTarget);

      readEvidenceSharingConfigDetails.partyNames.targetName = sharingPartyDetailsTarget.partyName;

    } else {

      readEvidenceSharingConfigDetails.partyNames.targetName =
        getWildCardText();

    }

    return readEvidenceSharingConfigDetails;
  }

  @Override
  protected void validateCancel(EvidenceBrokerConfigIDAndVersionNoDetails details)
    throws AppException, InformationalException {

    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    EvidenceBrokerConfigKey evidenceBrokerConfigKey =
      new EvidenceBrokerConfigKey();

    evidenceBrokerConfigKey.evidenceBrokerConfigID =
      details.evidenceBrokerConfigID;

    EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
      EvidenceBrokerConfigFactory.newInstance().read(evidenceBrokerConfigKey);

    // Unlike validateModify, this checks the stored row's status, not the caller's.
    if (evidenceBrokerConfigDtls.recordStatus.equals(RECORDSTATUS.CANCELLED)) {

      LocalisableString errorMessage = new LocalisableString(
        GENERAL.ERR_GENERAL_FV_RECORD_ALREADY_CANCELLED);

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a",
        75);

    }

    // This is called on every path. It raises only if errors were recorded above, so a cancel is
    // blocked only by recorded errors.
    informationalManager.failOperation();

  }

  @Override
  protected void validateInsert(EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    // validate the data containers and bulk records
    validateDetails(details);

    // check for duplicate records
    validateDuplicates(details);

    // fail if any validation errors were recorded
    TransactionInfo.getInformationalManager().failOperation();
  }

  @Override
  protected void validateModify(EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    // Field validation runs first, so its errors are reported together with the cancelled-status
    // error.
    validateEvidenceBrokerConfigDetails(details);

    // This checks the status in the supplied details, not the status of the stored row.
    if (details.recordStatus.equals(RECORDSTATUS.CANCELLED)) {

      LocalisableString errorMessage = new LocalisableString(
        GENERAL.ERR_GENERAL_FV_NO_MODIFY_RECORD_CANCELLED);

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a",
        82);

    }

    informationalManager.failOperation();

  }

  @Override
  public SharingPartyDetails getSharingPartyDetails(SharingPartyKey key)
    throws AppException, InformationalException {

    SharingPartyDetails sharingPartyDetails = new SharingPartyDetails();
    sharingPartyDetails.sharingPartyCaseType = key.sharingPartyCaseType;
    sharingPartyDetails.sharingPartyID = key.sharingPartyID;

    // An empty case type is the type wildcard. Only the ID and case type are returned, and
    // partyName is left unset.
    if (!sharingPartyDetails.sharingPartyCaseType.equals("")) {

      CaseTypeEvidence caseTypeEvidence = caseTypeEvidenceMap.get(
          key.sharingPartyCaseType);

      // The case type must have a CaseTypeEvidence registered in the injected map. The error
      // argument is the code table description in the program locale.
      if (null == caseTypeEvidence) {
        AppException appException = new AppException(
          BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
        appException.arg(
          CodeTable.getOneItem( CASETYPECODE.TABLENAME,
        key.sharingPartyCaseType, TransactionInfo.getProgramLocale()));
        ValidationManagerFactory.getManager()
          .throwWithLookup(appException, "a", 24);
      }

      norvora.core.sl.struct.SharingPartyKey sharingPartyKey = new norvora.core.sl.struct.SharingPartyKey();
      sharingPartyKey.sharingPartyCaseType = key.sharingPartyCaseType;
      sharingPartyKey.sharingPartyID = key.sharingPartyID;

      sharingPartyDetails.partyName =
        caseTypeEvidence.getSharingPartyName(sharingPartyKey);

    }

    return sharingPartyDetails;
  }

  @Override
  protected void validateSourceAndTarget(
    EvidenceBrokerConfigSourceAndTargetDetails details)
    throws AppException, InformationalException {

    // A source ID of 0 is accepted only for PARTICIPANTDATACASE; every other case type must name a
    // specific party. Errors are queued, not thrown, so the caller must call failOperation.
    if (0 == details.sourceDetails.sharingPartyID &&
      !details.sourceDetails.sharingPartyCaseType.equals(
        CASETYPECODE.PARTICIPANTDATACASE)) {

      LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_FV_SOURCE);

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a",
        0);

    }

    if (0 == details.targetDetails.sharingPartyID &&
      !details.targetDetails.sharingPartyCaseType.equals(
        CASETYPECODE.PARTICIPANTDATACASE)) {

      LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_FV_TARGET);

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a",
        0);

    }

  }

  @Override
  public EvidenceBrokerConfigSourceAndTargetDetails selectSourceAndTarget(
      SharingPartySourceAndTargetStringDetails details)
      throws AppException, InformationalException {

    EvidenceBrokerConfigSourceAndTargetDetails evidenceConfigSourceAndTargetDetails =
        getSourceAndTargetFromStrings(details);

    // Validation only queues errors; the failOperation call below raises them before any details
    // are returned.
    validateSourceAndTarget(evidenceConfigSourceAndTargetDetails);

    TransactionInfo.getInformationalManager().failOperation();

    return evidenceConfigSourceAndTargetDetails;
  }

  @Override
  protected void validateMultipleInsert(
    EvidenceBrokerConfigDtlsList listDetails) throws AppException,
  InformationalException {

    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    // An empty list records an error but does not stop. The loop then does nothing and
    // failOperation reports the error.
    if (listDetails.dtls.size() == 0) {

      LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_EVIDENCE_TYPE_MISSING);

      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a",
        0);

    }

    // validate the data containers and bulk records
    for (int i = 0; i < listDetails.dtls.size(); i++) {
      validateDetails(listDetails.dtls.item(i));

      // check for duplicate records
      validateDuplicates(listDetails.dtls.item(i));

    }

    informationalManager.failOperation();

  }

}
