package norvora.evidencebroker.bom.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.ctm.targetsystem.impl.TargetSystemDAO;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.message.BPOEVIDENCECONTROLLER;
import norvora.message.BUSINESSOBJECTTYPENAME;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactory;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectKey;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformationFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Informational business object module for evidence broker configurations.
 * It describes each configuration by its sharing type, source and target
 * evidence and source and target case categories.
 *
 */
@Deprecated
public class EvidenceBrokerInformationalBOMImpl extends BusinessObjectModuleImpl implements InformationalBOM {
  
  @Deprecated
  @Inject
  protected TargetSystemDAO targetSystemDAO;

  /**
   * Keyed by sharing party case type code. getSharingPartyDetails throws an AppException when a
   * non-empty case type has no entry here.
   */
  @Deprecated
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  /**
   * This method acts as the constructor for the informational data
   * for the business object module.
   *
   */
  @Deprecated
  public EvidenceBrokerInformationalBOMImpl() {
    // The type name is resolved once, in the program locale, when the instance is constructed, so
    // it does not follow later locale changes.
    super(BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType(
      EvidenceBrokerConst.kEvidenceBrokerBOType.get(),
      BUSINESSOBJECTTYPENAME.INF_EVIDENCE_BROKER_BUSINESS_OBJECT_TYPE.
      getMessageText(TransactionInfo.getProgramLocale())), 4);
  }

  /**
   * Returns list of all business objects with informational data. Each instance
   * of EvidenceBrokerConfig is a separate BO as its informational data details
   * the shared info of a single configuration.
   */
  @Deprecated
  public List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException {

    // Entries follow the order returned by readAll. The list is empty when no record is in the
    // NORMAL state.
    final List<BusinessObjectInformation> boInformationList =
      new ArrayList<BusinessObjectInformation>();

    final BusinessObjectIdentifierFactory boIdentifierFactory =
      BusinessObjectIdentifierFactoryImpl.get();

    // Read all EvidenceBrokerConfig records.
    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList =
      EvidenceBrokerConfigFactory.newInstance().readAll();

    // Records in any state other than NORMAL are left out. Each NORMAL record is read again by ID
    // in getBusinessObjectInformation.
    for (final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls : evidenceBrokerConfigDtlsList.dtls.items()) {

      // Return all EvidenceBrokerConfig records in the NORMAL state.
      if (RECORDSTATUS.NORMAL.equals(evidenceBrokerConfigDtls.recordStatus)) {
        // Construct the BusinessObjectIdentifiers we need to return.
        final BusinessObjectKey boKey =
          boIdentifierFactory.createBusinessObjectKey(String.valueOf(evidenceBrokerConfigDtls.evidenceBrokerConfigID));

        // The key is the decimal text of the config ID. getBusinessObjectInformation parses it
        // back with Long.valueOf, so the two must stay in step.
        final BusinessObjectIdentifier boIdentifier =
          boIdentifierFactory.createBusinessObjectIdentifier(
            EvidenceBrokerConst.kEvidenceBrokerBOType, boKey);

        boInformationList.add(getBusinessObjectInformation(boIdentifier));
      }
    }

    return boInformationList;
  }

  /**
   * Returns the informational data for a business object identified by
   * boIdentifier. The business object key is the ID of the
   * EvidenceBrokerConfig record; if no record is found the name is empty.
   */
  @Deprecated
  public BusinessObjectInformation getBusinessObjectInformation(final BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    // The name stays blank when no record is found, so the information is still returned rather
    // than an error.
    String businessObjectName = new String();
    final EvidenceBrokerConfig evidenceBrokerConfigObj =
      EvidenceBrokerConfigFactory.newInstance();
    final EvidenceBrokerConfigKey evidenceBrokerConfigKey =
      new EvidenceBrokerConfigKey();

    // Long.valueOf throws NumberFormatException unless the key text is a decimal long: "12"
    // parses, "12a" does not.
    evidenceBrokerConfigKey.evidenceBrokerConfigID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    // Search the table using the business object key.
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
      evidenceBrokerConfigObj.read(nfIndicator, evidenceBrokerConfigKey);

    if (!nfIndicator.isNotFound()) {
      String sourceCategoryTypeDesc = new String();
      String targetCategoryTypeDesc = new String();
      SharingPartyDetails sourceDesc = new SharingPartyDetails();
      SharingPartyDetails targetDesc = new SharingPartyDetails();
      final SharingPartyKey sharingPartyKeySource = new SharingPartyKey();
      sharingPartyKeySource.sharingPartyCaseType =
        evidenceBrokerConfigDtls.sourceType;
      sharingPartyKeySource.sharingPartyID = evidenceBrokerConfigDtls.sourceID;
      sourceCategoryTypeDesc = getTypeDesc(sharingPartyKeySource);
      sourceDesc = getSharingPartyDetails(sharingPartyKeySource);

      // The same key object is reused for the target. Both source descriptions must be taken
      // before these fields are overwritten.
      sharingPartyKeySource.sharingPartyCaseType =
        evidenceBrokerConfigDtls.targetType;
      sharingPartyKeySource.sharingPartyID = evidenceBrokerConfigDtls.targetID;
      targetCategoryTypeDesc = getTypeDesc(sharingPartyKeySource);
      targetDesc = getSharingPartyDetails(sharingPartyKeySource);

      // if the type of source and target is same then check for ids.
      if ((evidenceBrokerConfigDtls.sourceType).equals(evidenceBrokerConfigDtls.targetType)
          && 0L != evidenceBrokerConfigDtls.sourceID
          && 0L != evidenceBrokerConfigDtls.targetID) {
        // check if evidence type is not blank
        if (!StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.sourceEvidenceType)
            && !StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.targetEvidenceType)) {
          // Same case type with both IDs set: parties are shown by partyName alone. In the other
          // branches getTypeDesc adds a period, so party "X" shows as "X." there.
          businessObjectName =
            constructBusinessObjectName(
              CodeTable.getOneItemForUserLocale(
                EVIDENCESHARINGTYPE.TABLENAME,
                evidenceBrokerConfigDtls.sharedType),
              CodeTable.getOneItemForUserLocale(
                CASEEVIDENCE.TABLENAME,
                evidenceBrokerConfigDtls.sourceEvidenceType),
              sourceDesc.partyName,
              CodeTable.getOneItemForUserLocale(
                CASEEVIDENCE.TABLENAME,
                evidenceBrokerConfigDtls.targetEvidenceType),
              targetDesc.partyName);
        } else if (StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.sourceEvidenceType)
            && !StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.targetEvidenceType)) {
          // A blank evidence type is shown as "all evidence".
          businessObjectName =
            constructBusinessObjectName(
              CodeTable.getOneItemForUserLocale(
                EVIDENCESHARINGTYPE.TABLENAME,
                evidenceBrokerConfigDtls.sharedType),
              "all evidence", // $NON-NLS-1$
              sourceDesc.partyName,
              CodeTable.getOneItemForUserLocale(
                CASEEVIDENCE.TABLENAME,
                evidenceBrokerConfigDtls.targetEvidenceType),
              targetDesc.partyName);
        } else if (!StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.sourceEvidenceType)
            && StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.targetEvidenceType)) {
          businessObjectName =
            constructBusinessObjectName(
              CodeTable.getOneItemForUserLocale(
                EVIDENCESHARINGTYPE.TABLENAME,
                evidenceBrokerConfigDtls.sharedType),
              CodeTable.getOneItemForUserLocale(
                CASEEVIDENCE.TABLENAME,
                evidenceBrokerConfigDtls.sourceEvidenceType),
              sourceDesc.partyName,
              "all evidence", // $NON-NLS-1$
              targetDesc.partyName);
        } else {
          // both are blank
          businessObjectName =
            constructBusinessObjectName(
              CodeTable.getOneItemForUserLocale(
                EVIDENCESHARINGTYPE.TABLENAME,
                evidenceBrokerConfigDtls.sharedType),
              "all evidence", // $NON-NLS-1$
              sourceDesc.partyName,
              "all evidence", // $NON-NLS-1$
              targetDesc.partyName);
        }
      } else if (!StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.sourceEvidenceType)
          && !StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.targetEvidenceType)) {
        // Different case types, or a zero ID: parties are shown by category description. For
        // example, type "Benefit" with ID 0 shows as "all benefit cases.".
        businessObjectName =
          constructBusinessObjectName(
            CodeTable.getOneItemForUserLocale(
              EVIDENCESHARINGTYPE.TABLENAME,
              evidenceBrokerConfigDtls.sharedType),
            CodeTable.getOneItemForUserLocale(
              CASEEVIDENCE.TABLENAME,
              evidenceBrokerConfigDtls.sourceEvidenceType),
            sourceCategoryTypeDesc,
            CodeTable.getOneItemForUserLocale(
              CASEEVIDENCE.TABLENAME,
              evidenceBrokerConfigDtls.targetEvidenceType),
            targetCategoryTypeDesc);
      } else if (StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.sourceEvidenceType)
          && !StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.targetEvidenceType)) {
        businessObjectName =
          constructBusinessObjectName(
            CodeTable.getOneItemForUserLocale(
              EVIDENCESHARINGTYPE.TABLENAME,
              evidenceBrokerConfigDtls.sharedType),
            "all evidence", // $NON-NLS-1$
            sourceCategoryTypeDesc,
            CodeTable.getOneItemForUserLocale(
              CASEEVIDENCE.TABLENAME,
              evidenceBrokerConfigDtls.targetEvidenceType),
            targetCategoryTypeDesc);
      } else if (!StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.sourceEvidenceType)
          && StringUtil.isNullOrEmpty(evidenceBrokerConfigDtls.targetEvidenceType)) {
        businessObjectName =
          constructBusinessObjectName(
            CodeTable.getOneItemForUserLocale(
              EVIDENCESHARINGTYPE.TABLENAME,
              evidenceBrokerConfigDtls.sharedType),
            CodeTable.getOneItemForUserLocale(
              CASEEVIDENCE.TABLENAME,
              evidenceBrokerConfigDtls.sourceEvidenceType),
            sourceCategoryTypeDesc,
            "all evidence", // $NON-NLS-1$
            targetCategoryTypeDesc);
      } else {
        // both evidence to share are not specified
        businessObjectName =
          constructBusinessObjectName(
            CodeTable.getOneItemForUserLocale(
              EVIDENCESHARINGTYPE.TABLENAME,
              evidenceBrokerConfigDtls.sharedType),
            "all evidence", // $NON-NLS-1$
            sourceCategoryTypeDesc,
            "all evidence", // $NON-NLS-1$
            targetCategoryTypeDesc);
      }
    }
    // Reached whether or not the record was found. A missing record yields a blank name with the
    // given identifier.
    final BusinessObjectInformation boInformation =
      BusinessObjectInformationFactoryImpl.get().createBusinessObjectInformation(businessObjectName.toString(),
        boIdentifier);

    return boInformation;
  }

  /*
   * Construct business object name from source category, source evidence,
   * target category, target evidence
   */
  @Deprecated
  protected String constructBusinessObjectName(String sharedType,
    String srcEvidenceType, String sourceCategoryTypeDesc,
    String targetEvidenceType, String targetCategoryTypeDesc)
    throws AppException, InformationalException {

    // Example: ("Identical", "all evidence", "all cases.", "Income", "X.") gives "Identical: From
    // all evidence on all cases. To Income on X.". A null argument is appended as "null".
    final StringBuilder businessObjectName = new StringBuilder();

    businessObjectName.append(sharedType).append(":");
    businessObjectName.append(" From "); // $NON-NLS-1$
    businessObjectName.append(srcEvidenceType);
    businessObjectName.append(" on "); // $NON-NLS-1$
    businessObjectName.append(sourceCategoryTypeDesc);
    businessObjectName.append(" To "); // $NON-NLS-1$
    businessObjectName.append(targetEvidenceType);
    businessObjectName.append(" on "); // $NON-NLS-1$
    businessObjectName.append(targetCategoryTypeDesc);

    return businessObjectName.toString();
  }

  /*
   * Returns a description of the sharing party. If the case type is empty,
   * all cases are described. If a sharing party ID is given, the sharing
   * party name is used; otherwise all cases of the case type are described.
   */
  @Deprecated
  public String getTypeDesc(final SharingPartyKey sharingPartyKeySource)
    throws AppException, InformationalException {
    // sharingPartyCaseType must not be null, or equals throws. Three outcomes: non-zero ID gives
    // the party name plus "."; zero ID gives "all ... cases."; empty type gives "all cases.".
    final StringBuilder typeDesc = new StringBuilder();
    // check whether the sharing party key is empty
    if (!(sharingPartyKeySource.sharingPartyCaseType.equals(""))) { // $NON-NLS-1$
      // sharing party id is not blank
      if (0L != sharingPartyKeySource.sharingPartyID) {
        // This looks up the party name a second time when the caller also calls
        // getSharingPartyDetails with the same key.
        final SharingPartyDetails sharingPartyDetailsSource =
          getSharingPartyDetails(sharingPartyKeySource);
        typeDesc.append(sharingPartyDetailsSource.partyName).append(".");
      } else {
        // sharing party case type is not blank but the id is.
        final String type =
          CodeTable.getOneItemForUserLocale(norvora.codetable.CASETYPECODE.TABLENAME,
            sharingPartyKeySource.sharingPartyCaseType);
        // The check is case-sensitive and runs before lowercasing. "Benefit Case" gives "all
        // benefit cases.", so "case" is not doubled.
        if (type.endsWith("Case")) {            //$NON-NLS-1$
          typeDesc.append("all").append(" ").append(type.toLowerCase()) //$NON-NLS-1$ //$NON-NLS-2$
            .append('s').append(".");//$NON-NLS-1$
        } else {
          // "Benefit" gives "all benefit cases.".
          typeDesc.append("all").append(" ").append(type.toLowerCase()).append(" ") //$NON-NLS-1$ //$NON-NLS-2$
            .append("Case".toLowerCase()) //$NON-NLS-1$
            .append('s').append(".");//$NON-NLS-1$
        }
      }
    } else {
      // sharing party type case is blank. it is assumed all sharing for all
      // cases case is enabled.

      typeDesc.append("All cases".toLowerCase()).append("."); //$NON-NLS-3$
    }
    return typeDesc.toString();
  }

  /*
   * Returns the details of source and target for a given sharing party type.
   * The sharing party name is retrieved from the case type evidence for the
   * case type, using the sharing party id.
   */
  @Deprecated
  public SharingPartyDetails getSharingPartyDetails(final SharingPartyKey key)
    throws AppException, InformationalException {

    // copy the key into the sharing party details.
    final SharingPartyDetails sharingPartyDetails = new SharingPartyDetails();
    // The key is echoed back, so callers get the case type and ID even when no name is looked up.
    sharingPartyDetails.sharingPartyCaseType = key.sharingPartyCaseType;
    sharingPartyDetails.sharingPartyID = key.sharingPartyID;

    // check whether the sharing party key is empty
    if (!(sharingPartyDetails.sharingPartyCaseType.equals(""))) { //$NON-NLS-3$

      // get the case type evidence for the sharingPartyType specified
      final CaseTypeEvidence caseTypeEvidence =
        caseTypeEvidenceMap.get(key.sharingPartyCaseType);

      // A non-empty case type with no map entry aborts the read. The message argument is the case
      // type description in the program locale.
      if (null == caseTypeEvidence) {

        final AppException e = new AppException(
          BPOEVIDENCECONTROLLER.ERR_CONTROLLER_CASE_TYPE_NOT_SUPPORTED);
        e.arg(
          CodeTable.getOneItem(CASETYPECODE.TABLENAME,
            key.sharingPartyCaseType, TransactionInfo.getProgramLocale()));
        throw e;
      }
      // identify the sharing party name based on the id field, if id field is
      // not blank.
      final norvora.core.sl.struct.SharingPartyKey sharingPartyKey =
        new norvora.core.sl.struct.SharingPartyKey();

      // The key is copied into the core struct of the same simple name, which is the type the
      // map's getSharingPartyName takes.
      sharingPartyKey.sharingPartyCaseType = key.sharingPartyCaseType;
      sharingPartyKey.sharingPartyID = key.sharingPartyID;
      // With a zero ID, no lookup is made and partyName keeps its default.
      if (0L != sharingPartyKey.sharingPartyID) {
        sharingPartyDetails.partyName =
          caseTypeEvidence.getSharingPartyName(sharingPartyKey);
      }
    }
    // An empty case type returns only the copied key, with no lookup and no exception.
    return sharingPartyDetails;
  }

  /**
   * Returns null because no home page is defined.
   */
  @Deprecated
  @Override
  public String getHomePage() {
    // no home page defined for this class.
    return null;
  }

  @Deprecated
  @Override
  public Set<HomePageParameter> getHomePageParameters(
    BusinessObjectIdentifier boIdentifier)
      throws AppException, InformationalException {
    // This returns null, not an empty set, so callers must check for null.
    return null;
  }
}
