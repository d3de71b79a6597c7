package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.EvidenceType;
import norvora.ctm.targetsystem.impl.TargetSystemDAO;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDefDAO;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDefDAO;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDefImpl;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeCodeKey;
import norvora.evidencebroker.sl.entity.struct.SharedTypeAndStatusKey;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigSourceAndTargetDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeStringDetails;
import norvora.evidencebroker.sl.struct.SharedTypeKey;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.type.CodeTable;
import norvora.util.type.StringList;
import java.util.Map;

/**
 * Administration of evidence broker configurations: listing, validating,
 * creating and cancelling them, and parsing evidence type strings.
 */
public abstract class EvidenceBrokerConfigAdmin extends
  norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  /**
   * Default constructor, injects the members of this instance.
   */
  public EvidenceBrokerConfigAdmin() {
    super();

    // Fields marked @Inject are populated here rather than by a container, so they stay null if
    // this call is removed or moved before super().
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected EvidenceBrokerConfigListDetailsList listEvidenceBrokerConfig(
    final SharedTypeKey key) throws AppException, InformationalException {

    // Only configurations in the normal state with the requested sharing type are listed.
    final EvidenceBrokerConfigListDetailsList evidenceConfigListDetailsList =
      new EvidenceBrokerConfigListDetailsList();

    final SharedTypeAndStatusKey sharedTypeAndStatusKey =
      new SharedTypeAndStatusKey();
    sharedTypeAndStatusKey.recordStatus = RECORDSTATUS.NORMAL;
    sharedTypeAndStatusKey.sharedType = key.sharedType;

    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList =
      EvidenceBrokerConfigFactory.newInstance()
        .searchBySharedTypeAndStatus(sharedTypeAndStatusKey);

    // Both keys are reused for every row, which works because both of their fields are overwritten
    // before each lookup.
    final SharingPartyKey sharingPartyKeySource = new SharingPartyKey();
    final SharingPartyKey sharingPartyKeyTarget = new SharingPartyKey();

    for (int i = 0,
      s = evidenceBrokerConfigDtlsList.dtls.size(); i < s; i++) {
      final EvidenceBrokerConfigListDetails evidenceConfigListDetails =
        new EvidenceBrokerConfigListDetails();
      // Copies the stored fields first. The party names and evidence descriptions are then filled
      // in on top.
      evidenceConfigListDetails
        .assign(evidenceBrokerConfigDtlsList.dtls.item(i));
      sharingPartyKeySource.sharingPartyCaseType =
        evidenceBrokerConfigDtlsList.dtls.item(i).sourceType;
      sharingPartyKeySource.sharingPartyID =
        evidenceBrokerConfigDtlsList.dtls.item(i).sourceID;

      final SharingPartyDetails sharingPartyDetailsSource =
        getSharingPartyDetails(sharingPartyKeySource);
      sharingPartyKeyTarget.sharingPartyCaseType =
        evidenceBrokerConfigDtlsList.dtls.item(i).targetType;
      sharingPartyKeyTarget.sharingPartyID =
        evidenceBrokerConfigDtlsList.dtls.item(i).targetID;
      final SharingPartyDetails sharingPartyDetailsTarget =
        getSharingPartyDetails(sharingPartyKeyTarget);
      evidenceConfigListDetails.sourcePartyName =
        sharingPartyDetailsSource.partyName;
      evidenceConfigListDetails.targetPartyName =
        sharingPartyDetailsTarget.partyName;
      // Evidence type codes are turned into descriptions from the case evidence code table in the
      // user's locale.
      evidenceConfigListDetails.sourceEvidenceDesc =
        CodeTable.getOneItemForUserLocale(CASEEVIDENCE.TABLENAME,
          evidenceConfigListDetails.sourceEvidenceType);
      evidenceConfigListDetails.targetEvidenceDesc =
        CodeTable.getOneItemForUserLocale(CASEEVIDENCE.TABLENAME,
          evidenceConfigListDetails.targetEvidenceType);
      evidenceConfigListDetailsList.detailsList.addRef(
        evidenceConfigListDetails);

    }
    return evidenceConfigListDetailsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void validateDetails(final EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    // Source and target parties are checked before the field rules below.
    final EvidenceBrokerConfigSourceAndTargetDetails evidenceConfigSourceAndTargetDetails =
      new EvidenceBrokerConfigSourceAndTargetDetails();
    evidenceConfigSourceAndTargetDetails.sourceDetails.sharingPartyID =
      details.sourceID;
    evidenceConfigSourceAndTargetDetails.sourceDetails.sharingPartyCaseType =
      details.sourceType;
    evidenceConfigSourceAndTargetDetails.targetDetails.sharingPartyID =
      details.targetID;
    evidenceConfigSourceAndTargetDetails.targetDetails.sharingPartyCaseType =
      details.targetType;
    
    validateSourceAndTarget(evidenceConfigSourceAndTargetDetails);

    // A zero ID means not specified, so at most one of source system and external system may be
    // set. The error is recorded with the validation manager rather than thrown here.
    if (0L != details.sourceSystemID && 0L != details.externalSystem) {

      final LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XFV_BOTH_SOURCE_TARGET_CANNOT_BE_SPECIFIED);
      
      ValidationManagerFactory.getManager()
        .addInfoMgrExceptionWithLookup(errorMessage, "",
          InformationalElement.InformationalType.kError, "a", 0);

    }

    // Non-identical sharing needs two different evidence types. The check is skipped when either
    // type is empty.
    if (details.sharedType.equals(EVIDENCESHARINGTYPE.NONIDENTICAL)
      && details.sourceEvidenceType.length() != 0
      && details.targetEvidenceType.length() != 0
      && details.sourceEvidenceType.equals(details.targetEvidenceType)
      ) {

      final LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XFV_NONIDENTICAL_SHARING_EVIDENCE_THESAME);
      
      ValidationManagerFactory.getManager()
        .addInfoMgrExceptionWithLookup(errorMessage, "",
          InformationalElement.InformationalType.kError, "a", 0);

    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void validateDuplicates(final EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
      new EvidenceBrokerConfigDtls();
    // Works on a copy so the -1 to 0 change does not alter the caller's details.
    evidenceBrokerConfigDtls.assign(details);

    // Wildcard IDs of -1 are stored as 0 on insert, so the search key must use 0 too or it would
    // never match stored rows.
    if (-1l == evidenceBrokerConfigDtls.sourceID) {

      evidenceBrokerConfigDtls.sourceID = 0;
    }

    if (-1l == evidenceBrokerConfigDtls.targetID) {

      evidenceBrokerConfigDtls.targetID = 0;
    }

    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList =
      new EvidenceBrokerConfigDtlsList();
    evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDtls);

    // Wildcard expansion can turn the single entry into several rows, and each one is checked
    // against stored configurations.
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigList =
      processWildCardEntryForEvidenceBrokerConfig(
        evidenceSharingConfigDtlsList);

    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList =
      new EvidenceBrokerConfigDtlsList();

    // The list variable is replaced by each search result, so it only ever holds the hits for the
    // current row.
    for (final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails : evidenceSharingConfigList.dtls) {
      final EvidenceSharingConfigKey evidenceSharingConfigKey =
        new EvidenceSharingConfigKey();

      evidenceSharingConfigKey.sourceID =
        evidenceBrokerConfigDetails.sourceID;
      evidenceSharingConfigKey.sourceType =
        evidenceBrokerConfigDetails.sourceType;

      evidenceSharingConfigKey.sourceEvidenceType =
        evidenceBrokerConfigDetails.sourceEvidenceType;
      evidenceSharingConfigKey.sourceSystemID =
        evidenceBrokerConfigDetails.sourceSystemID;
      evidenceSharingConfigKey.targetID =
        evidenceBrokerConfigDetails.targetID;
      evidenceSharingConfigKey.targetType =
        evidenceBrokerConfigDetails.targetType;
      evidenceSharingConfigKey.targetEvidenceType =
        evidenceBrokerConfigDetails.targetEvidenceType;
      evidenceSharingConfigKey.externalSystem =
        evidenceBrokerConfigDetails.externalSystem;
      evidenceSharingConfigKey.sharedType =
        evidenceBrokerConfigDetails.sharedType;

      evidenceSharingConfigKey.recordStatus =
        evidenceBrokerConfigDetails.recordStatus;

      evidenceBrokerConfigDtlsList =
        EvidenceBrokerConfigFactory.newInstance()
          .searchByEvidenceSharingConfig(evidenceSharingConfigKey);

      if (!evidenceBrokerConfigDtlsList.dtls.isEmpty()) {

        boolean isEBConfigExists = false;

        for (final EvidenceBrokerConfigDtls evidenceSharingConfigDetails : evidenceBrokerConfigDtlsList.dtls) {

          // A row found by the search counts as a duplicate only if its source system and external
          // system equal those of the incoming details, not those of the expanded row.
          if (evidenceSharingConfigDetails.sourceSystemID == details.sourceSystemID
            && evidenceSharingConfigDetails.externalSystem == details.externalSystem) {

            isEBConfigExists = true;
            break;
          }

        }

        if (isEBConfigExists) {

          // The sharing type selects the checks. Logically equivalent sharing runs both the
          // identical and non-identical checks, and any other type runs none.
          if (details.sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)) {

            validateForIdenticalSharing(details);

          } else if (details.sharedType
            .equals(EVIDENCESHARINGTYPE.NONIDENTICAL)) {

            validateForNonIdenticalSharing(details);

          } else if (details.sharedType
            .equals(EVIDENCESHARINGTYPE.AESLOGICALLYEQUIVALENT)) {

            validateForIdenticalSharing(details);
            validateForNonIdenticalSharing(details);
          }

        }
      }

    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelEvidenceBrokerConfig(
    final EvidenceBrokerConfigIDAndVersionNoDetails details)
    throws AppException, InformationalException {

    // Validation runs before anything is read or cancelled.
    validateCancel(details);

    final EvidenceBrokerConfigKey evidenceBrokerConfigKey =
      new EvidenceBrokerConfigKey();
    evidenceBrokerConfigKey.evidenceBrokerConfigID =
      details.evidenceBrokerConfigID;

    final RecordStatusAndVersionNo recordStatusAndVersionNo =
      new RecordStatusAndVersionNo();
    recordStatusAndVersionNo.recordStatus = RECORDSTATUS.CANCELLED;
    // The caller's version number goes to the cancel, which ties it to the version the caller
    // read.
    recordStatusAndVersionNo.versionNo = details.versionNo;

    // Read before the cancel so its evidence types are at hand for the related searches.
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
      EvidenceBrokerConfigFactory.newInstance()
        .read(evidenceBrokerConfigKey);

    final EvidenceBrokerConfig evidenceBrokerConfig =
      EvidenceBrokerConfigFactory.newInstance();

    final EvidenceTypeCodeKey evidenceTypeCodeKey =
      new EvidenceTypeCodeKey();
    evidenceTypeCodeKey.sourceEvidenceType =
      evidenceBrokerConfigDtls.sourceEvidenceType;
    evidenceTypeCodeKey.targetEvidenceType =
      evidenceBrokerConfigDtls.targetEvidenceType;

    final EvidenceBrokerConfigDtlsList brokerConfigDtlsList =
      filterActiveEvidenceBrokerConfigDtls(evidenceBrokerConfig
        .searchBySourceAndTargetEvidenceType(evidenceTypeCodeKey));

    // Reuses the key with source and target swapped to find configurations sharing in the reverse
    // direction.
    evidenceTypeCodeKey.sourceEvidenceType =
      evidenceBrokerConfigDtls.targetEvidenceType;
    evidenceTypeCodeKey.targetEvidenceType =
      evidenceBrokerConfigDtls.sourceEvidenceType;

    final EvidenceBrokerConfigDtlsList brokerConfigDtlsListReverse =
      filterActiveEvidenceBrokerConfigDtls(evidenceBrokerConfig
        .searchBySourceAndTargetEvidenceType(evidenceTypeCodeKey));

    // Both searches ran before the cancel below, so the record being cancelled can itself be in
    // the forward list. When active configurations exist in both directions, only this record is
    // cancelled and the attribute configurations for the type pair are kept. Otherwise they are
    // cancelled as well.
    if (brokerConfigDtlsList.dtls.size() > 0
      && brokerConfigDtlsListReverse.dtls.size() > 0) {

      EvidenceBrokerConfigFactory.newInstance()
        .cancel(evidenceBrokerConfigKey, recordStatusAndVersionNo);

    } else {

      EvidenceBrokerConfigFactory.newInstance()
        .cancel(evidenceBrokerConfigKey, recordStatusAndVersionNo);

      final EvidenceTypeCodeKey evidenceTypeKey =
        new EvidenceTypeCodeKey();

      evidenceTypeKey.sourceEvidenceType =
        evidenceBrokerConfigDtls.sourceEvidenceType;
      evidenceTypeKey.targetEvidenceType =
        evidenceBrokerConfigDtls.targetEvidenceType;

      final EvidenceBrokerAttributeConfig evidenceBrokerAttributeConfig =
        EvidenceBrokerAttributeConfigFactory.newInstance();

      // Reads every attribute configuration and filters in memory by type pair.
      final EvidenceBrokerAttributeConfigDtlsList evidenceBrokerAttributeConfigDtlsList =
        evidenceBrokerAttributeConfig.readAll();

      // One key is reused and both of its fields are overwritten for each matching row.
      final EvidenceAttributeConfigIDAndVersionKey attributeConfigIDAndVersionKey =
        new EvidenceAttributeConfigIDAndVersionKey();

      for (final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls : evidenceBrokerAttributeConfigDtlsList.dtls) {

        // An attribute configuration matches when its type pair equals this configuration's pair
        // in either direction (A to B or B to A) and it is not already cancelled.
        if (((evidenceBrokerConfigDtls.sourceEvidenceType
          .equals(evidenceBrokerAttributeConfigDtls.sourceEvidenceType)
          && evidenceBrokerConfigDtls.targetEvidenceType
            .equals(evidenceBrokerAttributeConfigDtls.targetEvidenceType))
          || (evidenceBrokerConfigDtls.sourceEvidenceType
            .equals(evidenceBrokerAttributeConfigDtls.targetEvidenceType)
            && evidenceBrokerConfigDtls.targetEvidenceType
              .equals(evidenceBrokerAttributeConfigDtls.sourceEvidenceType))) && !(RECORDSTATUS.CANCELLED.equals(evidenceBrokerAttributeConfigDtls.recordStatus))) {

          attributeConfigIDAndVersionKey.evidenceBrokerAttributeConfigID =
            evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
          attributeConfigIDAndVersionKey.versionNo =
            evidenceBrokerAttributeConfigDtls.versionNo;
          
          cancelNonIdenticalAttributeConfig(
            attributeConfigIDAndVersionKey);
        }

      }

    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createMultipleEvidenceBrokerConfig(
    final MultipleEvidenceSharingConfigCreateDetails details)
    throws AppException, InformationalException {

    validateEvidenceBrokerConfigDetails(details.sharingConfigDetails);

    // The evidence list is tab separated, and each entry has the form "type|description".
    final StringList evidenceDetailsStringList = StringUtil
      .tabText2StringListWithTrim(details.multipleEvidenceDetails.evidenceList);

    final SharedEvidenceTypeStringDetails sharedEvidenceTypeStringDetails =
      new SharedEvidenceTypeStringDetails();

    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList =
      new EvidenceBrokerConfigDtlsList();

    for (int i = 0,
      s = evidenceDetailsStringList.size(); i < s; i++) {

      // One string holder is reused for every entry, since only its field is overwritten before
      // each parse.
      sharedEvidenceTypeStringDetails.evidenceTypeString =
        evidenceDetailsStringList.item(i);
      final SharedEvidenceTypeDetails sharedEvidenceTypeDetails =
        getEvidenceTypeDetailsFromString(
          sharedEvidenceTypeStringDetails);

      final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
        new EvidenceBrokerConfigDtls();
      evidenceBrokerConfigDtls.assign(details.sharingConfigDetails);

      // An empty evidence type is the "all" entry. On its own it keeps the source and target types
      // from the shared details. Mixed with individual types it is an error, but the row is still
      // added to the list.
      if (!sharedEvidenceTypeDetails.evidenceType.equals("")) {

        evidenceBrokerConfigDtls.sourceEvidenceType =
          sharedEvidenceTypeDetails.evidenceType;
        evidenceBrokerConfigDtls.targetEvidenceType =
          sharedEvidenceTypeDetails.evidenceType;

      } else if (2 <= evidenceDetailsStringList.size()) {

        final LocalisableString errorMessage = new LocalisableString(
          BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_BOTH_ALL_OPTION_AND_INDIVIDUAL_EVIDENCE_TYPE_CANNOT_BE_SELECTED);
        ValidationManagerFactory.getManager()
          .addInfoMgrExceptionWithLookup(errorMessage, "",
            InformationalElement.InformationalType.kError, "a", 0);

      }
      // Every created row starts in the normal state, whatever status the shared details carried.
      evidenceBrokerConfigDtls.recordStatus = RECORDSTATUS.NORMAL;
      evidenceBrokerConfigDtlsList.dtls.addRef(evidenceBrokerConfigDtls);

    }

    // Validation runs over the whole list before any row is inserted.
    validateMultipleInsert(evidenceBrokerConfigDtlsList);

    for (int j = 0,
      listSize =
        evidenceBrokerConfigDtlsList
          .dtls.size(); j < listSize; j++) {

      // Stores -1 wildcard IDs as 0, the same form the duplicate check searches for.
      if (-1L == evidenceBrokerConfigDtlsList.dtls.item(j).sourceID) {
        evidenceBrokerConfigDtlsList.dtls.item(j).sourceID = 0L;
      }
      if (-1L == evidenceBrokerConfigDtlsList.dtls.item(j).targetID) {
        evidenceBrokerConfigDtlsList.dtls.item(j).targetID = 0L;
      }

      EvidenceBrokerConfigFactory.newInstance()
        .insert(evidenceBrokerConfigDtlsList.dtls.item(j));

    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected SharedEvidenceTypeDetails getEvidenceTypeDetailsFromString(
    final SharedEvidenceTypeStringDetails details) throws AppException,
      InformationalException {

    final SharedEvidenceTypeDetails sharedEvidenceTypeDetails =
      new SharedEvidenceTypeDetails();

    // Splits on '|' and trims each part. For example "TYPEA|Type A" gives type "TYPEA" and
    // description "Type A". Parts after the second are ignored, and with one part the description
    // keeps its default.
    final StringList evidenceTypeStringList = StringUtil
      .delimitedText2StringListWithTrim(details.evidenceTypeString, '|');

    for (int i = 0,
      s = evidenceTypeStringList.size(); i < s; i++) {
      // Only the first two positions are mapped, and any others are skipped.
      switch (i) {
        case kEvidenceTypePosition:
          sharedEvidenceTypeDetails.evidenceType =
            evidenceTypeStringList.item(i);
          break;
        case kEvidenceDescriptionPosition:
          sharedEvidenceTypeDetails.evidenceDescription =
            evidenceTypeStringList.item(i);
          break;
      }

    }
    return sharedEvidenceTypeDetails;
  }

  /**
   * Evidence type definition DAO
   */
  @Inject
  private EvidenceTypeDefDAO etDefDAO;

  /**
   * Evidence type version definition DAO
   */
  @Inject
  private EvidenceTypeVersionDefDAO etVerDefDAO;

  /**
   * Source EvidenceType
   */
  @Inject
  EvidenceTypeDef srcEvidTypeDef;

  /**
   * Target EvidenceType
   */
  @Inject
  EvidenceTypeDef targetEvidTypeDef;

  /**
   * Source EvidenceType
   */
  @Inject
  EvidenceType srcEvidenceType;

  /**
   * Target EvidenceType
   */
  @Inject
  EvidenceType targetEvidenceType;

  /**
   * Evidence TypeVersionDef
   */
  @Inject
  EvidenceTypeVersionDef evTypeVersionDef;

  /**
   * Evidence TypeVersionDef impl
   */
  @Inject
  EvidenceTypeVersionDefImpl evtd;

  /**
   * Position of the Product ID
   */
  protected static final int kProductIDPosition = 0;

  /**
   * Position of the Product name
   */
  protected static final int kProductNamePosition = 1;

  /**
   * Position of the ProductType
   */
  protected static final int kProductTypePosition = 2;

  /**
   * Position of the EvidenceType in a delimited text string
   */
  protected static final int kEvidenceTypePosition = 0;

  /**
   * Position of the Evidence Description in a delimited text string
   */
  protected static final int kEvidenceDescriptionPosition = 1;

  /**
   * CaseTypeEvidence Map
   */
  @Inject
  protected Map<String, CaseTypeEvidence> caseTypeEvidenceMap;

  /**
   * TargetSystemDAO
   */
  @Inject
  protected TargetSystemDAO targetSystemDAO;

}
