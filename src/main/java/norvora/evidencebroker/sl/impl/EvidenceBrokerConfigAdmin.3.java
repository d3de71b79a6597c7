package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARELASTOPTION;
import norvora.codetable.EVIDENCESHARINGLIMITTYPE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.struct.CaseEvidenceSharingConfigList;
import norvora.ctm.targetsystem.impl.TargetSystem;
import norvora.ctm.targetsystem.impl.TargetSystemDAO;
import norvora.evidence.impl.EvidenceTypeFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.SharedTypeAndStatusKey;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.ReadEvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.SharedTypeKey;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetNameDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetTypeKey;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.message.BPOWILDCARDTEXT;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.struct.Struct;

/**
 * Administration operations for evidence broker sharing configuration. Empty case types, evidence
 * types and zero party IDs in a configuration are shown to the user as wildcard text, and code
 * table values are shown in the user's locale.
 */
public abstract class EvidenceBrokerConfigAdmin
extends norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  /**
   * Resolves source and target system IDs to display names. It is only called for non-zero IDs.
   */
  @Inject
  protected TargetSystemDAO targetSystemDAO;

  /**
   * Lists the evidence types that can be shared for the given source and/or target. If both sides
   * are given, only the types common to both are returned. If one side is given, that side's types
   * are returned. If neither is given, all evidence types are returned.
   */
  @Override
  public norvora.core.sl.struct.SharedEvidenceTypeDetailsList
    listCommonSharableEvidenceType(SourceAndTargetKey key)
    throws AppException,
      InformationalException {
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
    SharingPartyKey sharingPartyKey = new SharingPartyKey();
    sharingPartyKey.sharingPartyCaseType = key.sourceType;
    sharingPartyKey.sharingPartyID = key.sourceID;
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
    // A side's types are only looked up when its case type is non-empty and its ID is non-zero.
    // Otherwise that side's list stays empty.
    if (!key.sourceType.equals("")
      && 0L != key.sourceID) {
      sharedSourceEvidenceTypeDetailsList = this.listEvidenceTypeForSharing(
        sharingPartyKey);
    }
    // The same key is reused for the target, so the source lookup above must run before these
    // fields are overwritten.
    sharingPartyKey.sharingPartyCaseType = key.targetType;
    sharingPartyKey.sharingPartyID = key.targetID;
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedTargetEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
    if (!key.targetType.equals("")
      && 0L != key.targetID) {
      sharedTargetEvidenceTypeDetailsList = this.listEvidenceTypeForSharing(
        sharingPartyKey);
    }
    // The choice of result depends on the case types and on the IDs not being -1, not on the zero
    // checks used for the lookups above.
    if (!key.sourceType.equals("")
      && !key.targetType.equals("")
      && -1L != key.sourceID
      && -1L != key.targetID) {
      sharedEvidenceTypeDetailsList = filterSourceTargetCommonEvidenceTypes(
        sharedSourceEvidenceTypeDetailsList,
        sharedTargetEvidenceTypeDetailsList);
    } else if (!key.sourceType.equals("")
      && -1L != key.sourceID) {
      sharedEvidenceTypeDetailsList.listDetails.addAll(
        sharedSourceEvidenceTypeDetailsList.listDetails);
    } else if (!key.targetType.equals("")
      && -1L != key.targetID) {
      sharedEvidenceTypeDetailsList.listDetails.addAll(
        sharedTargetEvidenceTypeDetailsList.listDetails);
    } else {
      sharedEvidenceTypeDetailsList = getAllEvidenceTypes();
    }
    return sharedEvidenceTypeDetailsList;
  }

  /**
   * Returns display names for the source and target case types. An empty case type is shown as
   * wildcard text.
   */
  @Override
  public SourceAndTargetNameDetails getSourceAndTargetCaseCategoryDesc(
    SourceAndTargetTypeKey key)
    throws AppException,
      InformationalException {
    SourceAndTargetNameDetails sourceAndTargetNameDetails = new SourceAndTargetNameDetails();

    if (!key.sourceCaseType.equals("")) {
      sourceAndTargetNameDetails.sourceName = CodeTable.getOneItem(
        CASETYPECODE.TABLENAME, key.sourceCaseType,
        TransactionInfo.getProgramLocale());
    } else {
      sourceAndTargetNameDetails.sourceName = BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
    }
    if (!key.targetCaseType.equals("")) {
      sourceAndTargetNameDetails.targetName = CodeTable.getOneItem(
        CASETYPECODE.TABLENAME, key.targetCaseType,
        TransactionInfo.getProgramLocale());
    } else {
      sourceAndTargetNameDetails.targetName = BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
    }
    return sourceAndTargetNameDetails;
  }

  /**
   * List evidence sharing configuration details of the given shared type
   *
   * @param key
   * SharedTypeKey
   *
   * @return EvidenceBrokerConfigDetailsList
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  @Override
  protected EvidenceBrokerConfigDetailsList listEvidenceSharingConfigDetails(
    SharedTypeKey key)
    throws AppException,
      InformationalException {

    // Only configurations with a NORMAL record status are listed.
    EvidenceBrokerConfigDetailsList evidenceBrokerConfigDetailsList = new EvidenceBrokerConfigDetailsList();
    SharedTypeAndStatusKey sharedTypeAndStatusKey = new SharedTypeAndStatusKey();
    sharedTypeAndStatusKey.recordStatus = RECORDSTATUS.NORMAL;
    sharedTypeAndStatusKey.sharedType = key.sharedType;
    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList = EvidenceBrokerConfigFactory.newInstance().searchBySharedTypeAndStatus(
        sharedTypeAndStatusKey);
    SharingPartyKey sharingPartyKeySource = new SharingPartyKey();
    // An empty search result gives an empty details list.
    final int s = evidenceBrokerConfigDtlsList.dtls.size();

    // Each row produces one details entry with system names, party descriptions and evidence type
    // descriptions filled in.
    for (int i = 0; i < s; i++) {
      EvidenceBrokerConfigDetails evidenceBrokerConfigDetails = new EvidenceBrokerConfigDetails();
      //Populate source and target system names
      if (0L != ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(i)).sourceSystemID) {
        evidenceBrokerConfigDetails.sourceSystemName = ((TargetSystem) targetSystemDAO.get(
          ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(i)).sourceSystemID)).getSystemName();
      }
      if (0L != ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(i)).externalSystem) {
        evidenceBrokerConfigDetails.targetSystemName = ((TargetSystem) targetSystemDAO.get(
          ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(i)).externalSystem)).getSystemName();
      }

      ((Struct) evidenceBrokerConfigDetails.evidenceConfigdetails).assign(
        (Struct) evidenceBrokerConfigDtlsList.dtls.item(i));
      // This key is reused across iterations. Both fields are overwritten on every pass, so no
      // value carries over from the previous row.
      sharingPartyKeySource.sharingPartyCaseType = ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(
        i)).sourceType;
      sharingPartyKeySource.sharingPartyID = ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(
        i)).sourceID;

      // The description has the form "<case type> - <party name>". A zero party ID gives "<case
      // type> - <wildcard>", and an empty case type gives "<wildcard> - <wildcard>".
      if (!sharingPartyKeySource.sharingPartyCaseType.equals(
        "")) {
        if (0L != sharingPartyKeySource.sharingPartyID) {
          SharingPartyDetails sharingPartyDetailsSource = getSharingPartyDetails(
            sharingPartyKeySource);
          evidenceBrokerConfigDetails.sourceCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
            CASETYPECODE.TABLENAME, sharingPartyKeySource.sharingPartyCaseType)
            + " " + "-" + " "
            + sharingPartyDetailsSource.partyName;
        } else {
          evidenceBrokerConfigDetails.sourceCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
            CASETYPECODE.TABLENAME, sharingPartyKeySource.sharingPartyCaseType)
            + " " + "-" + " "
            + getWildCardText();
        }
      } else {
        evidenceBrokerConfigDetails.sourceCategoryTypeDesc
          = getWildCardText() + " " + "-"
          + " " + getWildCardText();
      }

      SharingPartyKey sharingPartyKeyTarget = new SharingPartyKey();
      sharingPartyKeyTarget.sharingPartyCaseType = ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(
        i)).targetType;
      sharingPartyKeyTarget.sharingPartyID = ((EvidenceBrokerConfigDtls) evidenceBrokerConfigDtlsList.dtls.item(
        i)).targetID;

      if (!sharingPartyKeyTarget.sharingPartyCaseType.equals(
        "")) {
        if (0L != sharingPartyKeyTarget.sharingPartyID) {
          SharingPartyDetails sharingPartyDetailsTarget = getSharingPartyDetails(
            sharingPartyKeyTarget);
          evidenceBrokerConfigDetails.targetCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
            CASETYPECODE.TABLENAME, sharingPartyKeyTarget.sharingPartyCaseType)
            + " " + "-" + " "
            + sharingPartyDetailsTarget.partyName;
        } else {
          evidenceBrokerConfigDetails.targetCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
            CASETYPECODE.TABLENAME, sharingPartyKeyTarget.sharingPartyCaseType)
            + " " + "-" + " "
            + getWildCardText();
        }
      } else {
        evidenceBrokerConfigDetails.targetCategoryTypeDesc
          = getWildCardText() + " " + "-"
          + " " + getWildCardText();
      }

      // This reads the evidence types from evidenceConfigdetails, so it relies on the assign above
      // having copied the entity row first.
      if (!evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceType.equals(
        "")) {
        evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceDesc = CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME,
          evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceType);
      } else {
        evidenceBrokerConfigDetails.evidenceConfigdetails.sourceEvidenceDesc = BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
      }
      if (!evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceType.equals(
        "")) {
        evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceDesc = CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME,
          evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceType);
      } else {
        evidenceBrokerConfigDetails.evidenceConfigdetails.targetEvidenceDesc = BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText();
      }
      evidenceBrokerConfigDetailsList.details.addRef(
        evidenceBrokerConfigDetails);
    }
    return evidenceBrokerConfigDetailsList;
  }

  /**
   * Lists the configurations whose shared type is IDENTICAL.
   */
  @Override
  public EvidenceBrokerConfigDetailsList listIdenticalEvidenceSharingConfig()
    throws AppException,
      InformationalException {
    SharedTypeKey sharedTypeKey = new SharedTypeKey();
    sharedTypeKey.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    return listEvidenceSharingConfigDetails(sharedTypeKey);
  }

  /**
   * Lists the configurations whose shared type is NONIDENTICAL.
   */
  @Override
  public EvidenceBrokerConfigDetailsList listNonIdenticalEvidenceSharingConfig()
    throws AppException,
      InformationalException {
    SharedTypeKey sharedTypeKey = new SharedTypeKey();
    sharedTypeKey.sharedType = EVIDENCESHARINGTYPE.NONIDENTICAL;
    return listEvidenceSharingConfigDetails(sharedTypeKey);
  }

  /**
   * Returns the sharing parties available as sources and targets.
   */
  @Override
  public CaseEvidenceSharingConfigList listEvidenceSharingConfigSourceAndTarget()
    throws AppException, InformationalException {
    CaseEvidenceSharingConfigList caseEvidenceSharingConfigList
      = new CaseEvidenceSharingConfigList();
    norvora.core.sl.struct.SharingPartyDetailsList sharingPartyDetailsList
      = EvidenceTypeFactory.newInstance().getSourceAndTargetSharingPartyLists();
    // Source and target refer to the same list object, so a change made through one is visible
    // through the other.
    caseEvidenceSharingConfigList.sourceList = sharingPartyDetailsList;
    caseEvidenceSharingConfigList.targetList = sharingPartyDetailsList;
    return caseEvidenceSharingConfigList;
  }

  /**
   * Reads one sharing configuration by key and adds display descriptions for its parties, evidence
   * types, systems and share limit.
   */
  @Override
  public EvidenceSharingConfigDetails readEvidenceSharingConfigDetails(
    EvidenceBrokerConfigKey key)
    throws AppException,
      InformationalException {
    EvidenceSharingConfigDetails evidenceBrokerConfigDetails
      = new EvidenceSharingConfigDetails();
    ReadEvidenceSharingConfigDetails readEvidenceSharingConfigDetails
      = new ReadEvidenceSharingConfigDetails();

    readEvidenceSharingConfigDetails.sharingConfigDetails
      = EvidenceBrokerConfigFactory.newInstance().read(key);
    // Copies the stored configuration into the returned details. The descriptions below are built
    // from the row that was read, not from the copy.
    evidenceBrokerConfigDetails.details.sharingConfigDetails.assign(
      readEvidenceSharingConfigDetails.sharingConfigDetails);

    SharingPartyKey sharingPartyKeySource = new SharingPartyKey();
    sharingPartyKeySource.sharingPartyCaseType
      = readEvidenceSharingConfigDetails.sharingConfigDetails.sourceType;
    sharingPartyKeySource.sharingPartyID
      = readEvidenceSharingConfigDetails.sharingConfigDetails.sourceID;

    // Uses the same "<case type> - <party or wildcard>" format as the list operation. An empty
    // case type gives "<wildcard> - <wildcard>".
    if (!sharingPartyKeySource.sharingPartyCaseType.equals(
      "")) {
      if (0L != sharingPartyKeySource.sharingPartyID) {
        SharingPartyDetails sharingPartyDetailsSource = getSharingPartyDetails(
          sharingPartyKeySource);
        evidenceBrokerConfigDetails.sourceCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
          CASETYPECODE.TABLENAME, sharingPartyKeySource.sharingPartyCaseType)
          + " " + "-" + " "
          + sharingPartyDetailsSource.partyName;
      } else {
        evidenceBrokerConfigDetails.sourceCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
          CASETYPECODE.TABLENAME, sharingPartyKeySource.sharingPartyCaseType)
          + " " + "-" + " "
          + getWildCardText();
      }
    } else {
      evidenceBrokerConfigDetails.sourceCategoryTypeDesc = getWildCardText()
        + " " + "-"
        + " " + getWildCardText();
    }

    SharingPartyKey sharingPartyKeyTarget = new SharingPartyKey();
    sharingPartyKeyTarget.sharingPartyCaseType
      = readEvidenceSharingConfigDetails.sharingConfigDetails.targetType;
    sharingPartyKeyTarget.sharingPartyID
      = readEvidenceSharingConfigDetails.sharingConfigDetails.targetID;

    if (!sharingPartyKeyTarget.sharingPartyCaseType.equals(
      "")) {
      if (0L != sharingPartyKeyTarget.sharingPartyID) {
        SharingPartyDetails sharingPartyDetailsTarget = getSharingPartyDetails(
          sharingPartyKeyTarget);
        evidenceBrokerConfigDetails.targetCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
          CASETYPECODE.TABLENAME, sharingPartyKeyTarget.sharingPartyCaseType)
          + " " + "-" + " "
          + sharingPartyDetailsTarget.partyName;
      } else {
        evidenceBrokerConfigDetails.targetCategoryTypeDesc = CodeTable.getOneItemForUserLocale(
          CASETYPECODE.TABLENAME, sharingPartyKeyTarget.sharingPartyCaseType)
          + " " + "-" + " "
          + getWildCardText();
      }
    } else {
      evidenceBrokerConfigDetails.targetCategoryTypeDesc = getWildCardText()
        + " " + "-"
        + " " + getWildCardText();
    }

    // An empty evidence type is shown as wildcard text.
    if (!readEvidenceSharingConfigDetails.sharingConfigDetails.sourceEvidenceType.equals(
      "")) {
      evidenceBrokerConfigDetails.sourceEvidenceTypeDesc = CodeTable.getOneItemForUserLocale(
        CASEEVIDENCE.TABLENAME,
        readEvidenceSharingConfigDetails.sharingConfigDetails.sourceEvidenceType);
    } else {
      evidenceBrokerConfigDetails.sourceEvidenceTypeDesc = getWildCardText();
    }
    if (!readEvidenceSharingConfigDetails.sharingConfigDetails.targetEvidenceType.equals(
      "")) {
      evidenceBrokerConfigDetails.targetEvidenceTypeDesc = CodeTable.getOneItemForUserLocale(
        CASEEVIDENCE.TABLENAME,
        readEvidenceSharingConfigDetails.sharingConfigDetails.targetEvidenceType);
    } else {
      evidenceBrokerConfigDetails.targetEvidenceTypeDesc = getWildCardText();
    }
    //  Set source and target system names

    if (0L != readEvidenceSharingConfigDetails.sharingConfigDetails.sourceSystemID) {
      evidenceBrokerConfigDetails.sourceSystemName = ((TargetSystem) targetSystemDAO.get(
        readEvidenceSharingConfigDetails.sharingConfigDetails.sourceSystemID)).getSystemName();
    }
    if (0L != readEvidenceSharingConfigDetails.sharingConfigDetails.externalSystem) {
      evidenceBrokerConfigDetails.targetSystemName = ((TargetSystem) targetSystemDAO.get(
        readEvidenceSharingConfigDetails.sharingConfigDetails.externalSystem)).getSystemName();
    }

    String shareLimitType = readEvidenceSharingConfigDetails.sharingConfigDetails.shareLimitType;
    // storing share limit type to details object
    evidenceBrokerConfigDetails.details.sharingConfigDetails.shareLimitType
      = shareLimitType;

    // A null or empty limit type is described with the "no" message.
    if (StringUtil.isNullOrEmpty(shareLimitType)) {
      evidenceBrokerConfigDetails.sharingLimitDesc
        = new LocalisableString(BPOEVIDENCEBROKERCONFIGADMIN.INF_MESSAGE_NO).getMessage();
    } else {
      // Only SHARELATEST and SHARELAST set a description here. Any other non-empty limit type
      // leaves sharingLimitDesc unset.
      if (EVIDENCESHARINGLIMITTYPE.SHARELATEST.equals(shareLimitType)) {
        evidenceBrokerConfigDetails.sharingLimitDesc
          = new LocalisableString(
              BPOEVIDENCEBROKERCONFIGADMIN.INF_MESSAGE_LATEST_RECORD_ONLY).getMessage();
      }
      // The shareLastNumber and shareLastOption values are only copied for SHARELAST. For example,
      // a number of 3 gives "<last message> 3 <option description>".
      if (EVIDENCESHARINGLIMITTYPE.SHARELAST.equals(shareLimitType)) {
        // storing Last Number and Last Option to details object
        evidenceBrokerConfigDetails.details.sharingConfigDetails.shareLastNumber
          = readEvidenceSharingConfigDetails.sharingConfigDetails.shareLastNumber;
        evidenceBrokerConfigDetails.details.sharingConfigDetails.shareLastOption
          = readEvidenceSharingConfigDetails.sharingConfigDetails.shareLastOption;
        evidenceBrokerConfigDetails.sharingLimitDesc
          = new LocalisableString(BPOEVIDENCEBROKERCONFIGADMIN.INF_MESSAGE_LAST).getMessage()
          + " "
          + readEvidenceSharingConfigDetails.sharingConfigDetails.shareLastNumber
          + " " + CodeTable.getOneItemForUserLocale(
            EVIDENCESHARELASTOPTION.TABLENAME,
            readEvidenceSharingConfigDetails.sharingConfigDetails.shareLastOption);
      }
    }

    return evidenceBrokerConfigDetails;
  }
}
