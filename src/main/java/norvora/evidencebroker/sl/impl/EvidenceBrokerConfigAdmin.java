package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARELASTOPTION;
import norvora.codetable.EVIDENCESHARINGLIMITTYPE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.SHARINGPARTYCASETYPEEntry;
import norvora.core.sl.impl.CaseTypeEvidence;
import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.CaseEvidenceSharingConfigList;
import norvora.core.struct.EvidenceType;
import norvora.ctm.targetsystem.impl.TargetSystemDAO;
import norvora.dynamicevidence.codetable.impl.DE_DATATYPEEntry;
import norvora.dynamicevidence.definition.impl.Attribute;
import norvora.dynamicevidence.definition.impl.CalculatedAttribute;
import norvora.dynamicevidence.definition.impl.DataAttribute;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDefDAO;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDefDAO;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDefImpl;
import norvora.dynamicevidence.definition.impl.RelatedCaseParticipantAttribute;
import norvora.evidence.impl.EvidenceTypeFactory;
import norvora.evidencebroker.sl.entity.fact.EBAttributeMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableValueMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EBAttributeMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKeyAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtlsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeCodeKey;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SharedTargetEvidenceAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SharedTypeAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SourceTargetIDTypeStatusKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerMappingConfigFactory;
import norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigSourceAndTargetDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.EvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.sl.struct.ReadEvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeStringDetails;
import norvora.evidencebroker.sl.struct.SharedTypeKey;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyDetailsList;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.evidencebroker.sl.struct.SharingPartyLists;
import norvora.evidencebroker.sl.struct.SharingPartySourceAndTargetStringDetails;
import norvora.evidencebroker.sl.struct.SharingPartyStringDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetEvidenceTypeList;
import norvora.evidencebroker.sl.struct.SourceAndTargetEvidenceTypes;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetNameDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetTypeKey;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.message.BPOEVIDENCECONTROLLER;
import norvora.message.BPOWILDCARDTEXT;
import norvora.message.GENERAL;
import norvora.util.administration.fact.CodeTableAdminFactory;
import norvora.util.administration.intf.CodeTableAdmin;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;
import norvora.util.type.StringList;
import norvora.util.type.struct.Struct;

/**
 * Administration of evidence broker configurations: listing, validating,
 * creating and cancelling them, and parsing evidence type strings.
 * <p>
 * Administration operations for evidence broker sharing configuration. Empty case types, evidence
 * types and zero party IDs in a configuration are shown to the user as wildcard text, and code
 * table values are shown in the user's locale.
 * <p>
 * This class turns configuration rows that use empty case types, zero IDs or empty evidence types
 * as wildcards into concrete source and target rows.
 * <p>
 * Shared helpers for evidence broker configuration administration. They match a sharing key
 * against stored records using wildcards, copy a record with a source or target party filled in,
 * add duplicate-record validation errors, and expand one record into one row per shared evidence
 * type.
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

      sharingPartyKeyTarget.sharingPartyCaseType =
        evidenceBrokerConfigDtlsList.dtls.item(i).targetType;
      sharingPartyKeyTarget.sharingPartyID =
        evidenceBrokerConfigDtlsList.dtls.item(i).targetID;
      // ID 0 is the stored wildcard and is shown as the wildcard text rather than looked up.
      evidenceConfigListDetails.sourcePartyName = 0 != sharingPartyKeySource.sharingPartyID
        ? getSharingPartyDetails(sharingPartyKeySource).partyName : getWildCardText();
      evidenceConfigListDetails.targetPartyName = 0 != sharingPartyKeyTarget.sharingPartyID
        ? getSharingPartyDetails(sharingPartyKeyTarget).partyName : getWildCardText();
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

      SharedEvidenceTypeDetails sharedEvidenceTypeDetailsSource = sharedSourceEvidenceTypeDetailsList.listDetails.item(i);

      for (int j = 0; j < targetListSize; j++) {

        SharedEvidenceTypeDetails sharedEvidenceTypeDetailsTarget = sharedTargetEvidenceTypeDetailsList.listDetails.item(j);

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
      if (0L != evidenceBrokerConfigDtlsList.dtls.item(i).sourceSystemID) {
        evidenceBrokerConfigDetails.sourceSystemName = targetSystemDAO.get(
          evidenceBrokerConfigDtlsList.dtls.item(i).sourceSystemID).getSystemName();
      }
      if (0L != evidenceBrokerConfigDtlsList.dtls.item(i).externalSystem) {
        evidenceBrokerConfigDetails.targetSystemName = targetSystemDAO.get(
          evidenceBrokerConfigDtlsList.dtls.item(i).externalSystem).getSystemName();
      }

      evidenceBrokerConfigDetails.evidenceConfigdetails.assign(
        evidenceBrokerConfigDtlsList.dtls.item(i));
      // This key is reused across iterations. Both fields are overwritten on every pass, so no
      // value carries over from the previous row.
      sharingPartyKeySource.sharingPartyCaseType = evidenceBrokerConfigDtlsList.dtls.item(
        i).sourceType;
      sharingPartyKeySource.sharingPartyID = evidenceBrokerConfigDtlsList.dtls.item(
        i).sourceID;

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
      sharingPartyKeyTarget.sharingPartyCaseType = evidenceBrokerConfigDtlsList.dtls.item(
        i).targetType;
      sharingPartyKeyTarget.sharingPartyID = evidenceBrokerConfigDtlsList.dtls.item(
        i).targetID;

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
      evidenceBrokerConfigDetails.sourceSystemName = targetSystemDAO.get(
        readEvidenceSharingConfigDetails.sharingConfigDetails.sourceSystemID).getSystemName();
    }
    if (0L != readEvidenceSharingConfigDetails.sharingConfigDetails.externalSystem) {
      evidenceBrokerConfigDetails.targetSystemName = targetSystemDAO.get(
        readEvidenceSharingConfigDetails.sharingConfigDetails.externalSystem).getSystemName();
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
      evidenceBrokerConfigDetails.assign(norvoraValueList.get(i));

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
          final norvora.core.sl.struct.SharingPartyDetailsList sharingPartyDetailsList
            = EvidenceTypeFactory.newInstance().getSourceAndTargetSharingPartyLists();
          for (norvora.core.sl.struct.SharingPartyDetails sharingPartyDetails : sharingPartyDetailsList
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
                final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList
                  = listCommonSharableEvidenceType(sourceAndTargetKey);
                for (norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails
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
                final norvora.core.sl.struct.SharingPartyKey sharingPartyKey = new norvora.core.sl.struct.SharingPartyKey();
                sharingPartyKey.sharingPartyCaseType
                  = evidenceBrokerConfigDtls.targetType;
                sharingPartyKey.sharingPartyID
                  = evidenceBrokerConfigDtls.targetID;
                final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList
                  = EvidenceTypeFactory.newInstance()
                    .listEvidenceForSharingParty(sharingPartyKey);
                for (norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails :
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
      // An empty or -1 source evidence type is shown as the wildcard text instead of being looked
      // up in the CASEEVIDENCE code table.
      if (details.sourceEvidenceType.equals(String.valueOf(-1L))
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
      if (details.sourceEvidenceType.equals(String.valueOf(-1L))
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

      if (details.sourceEvidenceType.equals(String.valueOf(-1L))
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
      if (details.sourceEvidenceType.equals(String.valueOf(-1L))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }
      if (details.targetEvidenceType.equals(String.valueOf(-1L))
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
      if (details.sourceEvidenceType.equals(String.valueOf(-1L))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }
      if (details.targetEvidenceType.equals(String.valueOf(-1L))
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

      if (details.sourceEvidenceType.equals(String.valueOf(-1L))
        || details.sourceEvidenceType.equals("")) {
        errorMessage.arg(BPOWILDCARDTEXT.WILD_CARD_TEXT.getMessageText());
      } else {
        errorMessage.arg(CodeTable.getOneItemForUserLocale(
          CASEEVIDENCE.TABLENAME, details.sourceEvidenceType));
      }
      if (details.targetEvidenceType.equals(String.valueOf(-1L))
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

  /**
   * Adds to the given list one configuration per evidence type that is
   * shared by both the source and the target of the given configuration.
   *
   * @param evidenceSharingConfigDtlsList list the configurations are added to
   * @param evidenceBrokerConfigDtls configuration holding source and target
   * @throws AppException
   * @throws InformationalException
   */
  protected void populateBothSourceAndTargetEvidenceTypes(
    final EvidenceBrokerConfigDtlsList evidenceSharingConfigDtlsList,
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    // One key serves both lookups. It holds the source fields for the first call and is then
    // overwritten with the target fields for the second.
    final SharingPartyKey sharingPartyKey = new SharingPartyKey();

    // List source evidence types
    sharingPartyKey.sharingPartyCaseType = evidenceBrokerConfigDtls.sourceType;
    sharingPartyKey.sharingPartyID = evidenceBrokerConfigDtls.sourceID;
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList =
      new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
    // If the source type is empty or the source ID is zero, this list stays empty, the
    // intersection below is empty and no configuration is added. The target check below works the
    // same way.
    if (!evidenceBrokerConfigDtls.sourceType.equals("") &&
        (evidenceBrokerConfigDtls.sourceID != 0)) {
      sharedSourceEvidenceTypeDetailsList =
        listEvidenceTypeForSharing(sharingPartyKey);
    }

    // List target evidence types
    sharingPartyKey.sharingPartyCaseType = evidenceBrokerConfigDtls.targetType;
    sharingPartyKey.sharingPartyID = evidenceBrokerConfigDtls.targetID;
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedTargetEvidenceTypeDetailsList =
      new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();
    if (!evidenceBrokerConfigDtls.targetType.equals("") &&
        (evidenceBrokerConfigDtls.targetID != 0)) {
      sharedTargetEvidenceTypeDetailsList =
        listEvidenceTypeForSharing(sharingPartyKey);
    }

    final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList =
      filterSourceTargetCommonEvidenceTypes(sharedSourceEvidenceTypeDetailsList,
        sharedTargetEvidenceTypeDetailsList);

    // Convert list of evidence types into a list of 'pegged'
    // evidence types
    for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedEvidenceTypeDetailsList.listDetails
      .items()) {

      // A new record is built on every pass before addRef, so each added entry keeps its own
      // evidence type rather than the last one set.
      final EvidenceBrokerConfigDtls evidenceBrokerConfigDetails =
        new EvidenceBrokerConfigDtls();

      // Populate the key details
      evidenceBrokerConfigDetails.assign(evidenceBrokerConfigDtls);

      // Source and target evidence types get the same common type, so each added configuration
      // maps a type to itself. Every other field comes from the assign above.
      evidenceBrokerConfigDetails.sourceEvidenceType =
        sharedEvidenceTypeDetails.evidenceType;
      evidenceBrokerConfigDetails.targetEvidenceType =
        sharedEvidenceTypeDetails.evidenceType;

      // Add the configuration with the source and target evidence type
      evidenceSharingConfigDtlsList.dtls.addRef(evidenceBrokerConfigDetails);
    }
  }

  /**
   * Validation on auto activate and on the share limit options.
   * @param evidenceBrokerConfigdetails
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateEvidenceBrokerConfigDetails(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigdetails)
    throws AppException, InformationalException {

    // Ensure that if auto activate is checked that
    // auto accept is checked
    if (evidenceBrokerConfigdetails.autoActivateInd
        && !evidenceBrokerConfigdetails.autoAcceptInd) {

      final LocalisableString errorMessage =
        new LocalisableString(
          BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARINGADMINISTRATION_XRV_AUTO_ACTIVATE_CANNOT_BE_CHECKED_UNLESS_AUTO_ACCEPT_IS_ALSO_CHECKED);

      // The method carries on after adding an error, so one call can add several errors. For
      // example, an auto activate error and a share last error can be added together.
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);

    }

    // Share latest requires shareLastNumber to be 0 and shareLastOption to be null or empty. Share
    // last requires the number to be non-zero and the option to be set. Any other limit type
    // leaves both fields unchecked.
    if (EVIDENCESHARINGLIMITTYPE.SHARELATEST
      .equals(evidenceBrokerConfigdetails.shareLimitType)) {
      // Ensure that neither of the share last fields has been set
      if ((0 != evidenceBrokerConfigdetails.shareLastNumber)
          || !StringUtil
            .isNullOrEmpty(evidenceBrokerConfigdetails.shareLastOption)) {
        // Error.
        final LocalisableString errorMessage =
          new LocalisableString(
            BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARE_LAST_OPTION_MAY_NOT_BE_SELECTED);
        // Generate an error.
        ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
          errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
      }

    } else
      if (EVIDENCESHARINGLIMITTYPE.SHARELAST
        .equals(evidenceBrokerConfigdetails.shareLimitType)) {
      // Ensure that the required fields have been filled in.
      // If the amount is zero:
      if (0 == evidenceBrokerConfigdetails.shareLastNumber) {
        // Error.
        final LocalisableString errorMessage =
          new LocalisableString(
            BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARE_LAST_AMOUNT_MUST_BE_GREATER_THAN_ZERO);
        // Generate an error.
        ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
          errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
      }
      // If the option is null or empty:
      if (StringUtil.isNullOrEmpty(evidenceBrokerConfigdetails.shareLastOption)) {
        // Error.
        final LocalisableString errorMessage =
          new LocalisableString(
            BPOEVIDENCEBROKERCONFIGADMIN.ERR_SHARE_LAST_OPTION_MUST_BE_SPECIFIED);
        // Generate an error.
        ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
          errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
      }
    }
  }

  /**
   * This method will get a intersection of source and target evidence types,
   * using a nested loop.
   *
   * @param sharedSourceEvidenceTypeDetailsList -
   *            not null.
   * @param sharedTargetEvidenceTypeDetailsList -
   *            not null.
   * @return SharedEvidenceTypeDetailsList -
   *         List of the common evidence types.
   */
  protected norvora.core.sl.struct.SharedEvidenceTypeDetailsList filterSourceTargetCommonEvidenceTypes(
    final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList,
    final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedTargetEvidenceTypeDetailsList) {
    // Final list containing the common source target evidence types
    final norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedEvidenceTypeDetailsList =
      new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    // Capacity is reserved for the smaller list. With 5 source and 3 target types, 3 is reserved.
    // On a tie the source size is used, which gives the same value.
    final int sourceListSize =
      sharedSourceEvidenceTypeDetailsList.listDetails.size();
    final int targetListSize =
      sharedTargetEvidenceTypeDetailsList.listDetails.size();
    // Set the capacity of the collection to the smaller of the two list sizes
    int allocationSize;

    if (sourceListSize > targetListSize) {
      allocationSize = targetListSize;
    } else {
      allocationSize = sourceListSize;
    }

    sharedEvidenceTypeDetailsList.listDetails.ensureCapacity(allocationSize);

    // Iterate through the source evidence types
    for (int i = 0; i < sourceListSize; i++) {
      // Store the repeat source list item - active
      final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetailsSource =
        sharedSourceEvidenceTypeDetailsList.listDetails.item(i);

      // Cycle through the target evidence types to find
      // one with the same evidence type
      for (int j = 0; j < targetListSize; j++) {
        // Store the repeat target list item - passive
        final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetailsTarget =
          sharedTargetEvidenceTypeDetailsList.listDetails.item(j);
        // Compare where the two lists have a matching value
        if (sharedEvidenceTypeDetailsSource.evidenceType
          .equals(sharedEvidenceTypeDetailsTarget.evidenceType)) {
          // A source entry is added once for every target entry with the same evidenceType, so a
          // type listed twice in the target list appears twice in the result. Result order follows
          // the source list, and the match is a case-sensitive equals.
          sharedEvidenceTypeDetailsList.listDetails
            .addRef(sharedEvidenceTypeDetailsSource);
        }
      }
    }

    // Empty when either input list is empty.
    return sharedEvidenceTypeDetailsList;
  }

  /**
   * Create evidence broker attribute configuration details and it's respective
   * attribute mapping if the source and target evidence types are Dynamic Evidence.
   *
   * @param evidenceBrokerAttributeConfigDtls
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void createNonIdenticalAttributeConfig(
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    EvidenceBrokerAttributeConfig evidenceBrokerAttributeConfig =
      EvidenceBrokerAttributeConfigFactory.newInstance();

    ProcessEvidenceHelper processEvidenceHelper = new ProcessEvidenceHelper();

    // All existing configurations are read once, before the insert. Both checks below therefore
    // see only the rows already stored, not the new one.
    EvidenceBrokerAttributeConfigDtlsList evidenceBrokerAttributeConfigDtlsList =
      evidenceBrokerAttributeConfig.readAll();

    validateEvidenceMapping(evidenceBrokerAttributeConfigDtlsList,
      evidenceBrokerAttributeConfigDtls.sourceEvidenceType,
      evidenceBrokerAttributeConfigDtls.targetEvidenceType);

    validateDuplicateEvidenceMapping(evidenceBrokerAttributeConfigDtlsList,
      evidenceBrokerAttributeConfigDtls.sourceEvidenceType,
      evidenceBrokerAttributeConfigDtls.targetEvidenceType);

    // Both values are set on every configuration this method writes, whatever the caller passed
    // in.
    evidenceBrokerAttributeConfigDtls.recordStatus = RECORDSTATUS.DEFAULTCODE;

    evidenceBrokerAttributeConfigDtls.ebAttributeMappingTypeInd = true;

    // Create the Evidence broker attribute configuration details
    evidenceBrokerAttributeConfig.insert(evidenceBrokerAttributeConfigDtls);

    // Check for the evidence type of Dynamic evidence source and target,
    // then retrieve respective attribute details from the selected evidence type.
    if (processEvidenceHelper.isDynamicEvidence(
      evidenceBrokerAttributeConfigDtls.sourceEvidenceType)
        && processEvidenceHelper.isDynamicEvidence(
          evidenceBrokerAttributeConfigDtls.targetEvidenceType)) {

      // The configuration row is written first, and the attribute mappings created here copy its
      // evidenceBrokerAttributeID into ebAttributeConfigID. When either evidence type is not
      // dynamic evidence, only the configuration row is written.
      createAttributesOfEvidenceTypes(evidenceBrokerAttributeConfigDtls);
    }
  }

  /**
   * Retrieve the code table details from the selected evidence types attributes.
   * Create the code table mapping and, if the code table names match,
   * the respective code item mappings.
   *
   * @param ebAttributeMappingDtls
   *
   * @param srcDataAttribute
   * @param targetDataAttribute
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCodeTablesAttributesOfEvidenceTypes(
    final EBAttributeMappingDtls ebAttributeMappingDtls,
    final DataAttribute srcDataAttribute,
    final DataAttribute targetDataAttribute)
    throws AppException, InformationalException {

    // A single value-mapping record is reused for every item, and each field it needs is set again
    // on each pass before the insert.
    EBCodeTableMapping ebCodeTableMapping =
      EBCodeTableMappingFactory.newInstance();
    EBCodeTableValueMapping ebCodeTableValueMapping =
      EBCodeTableValueMappingFactory.newInstance();
    EBCodeTableMappingDtls ebCodeTableMappingDtls =
      new EBCodeTableMappingDtls();
    EBCodeTableValueMappingDtls ebCodeTableValueMappingDtls =
      new EBCodeTableValueMappingDtls();

    // This method is only called from createDateAttributesForEvidenceTypes when both attributes
    // have the code data type.
    ebCodeTableMappingDtls.lhsCodeTableName =
      srcDataAttribute.getDomainType().getCodeTableOptions().getCodetableName();
    ebCodeTableMappingDtls.rhsCodeTableName =
      targetDataAttribute.getDomainType().getCodeTableOptions()
        .getCodetableName();
    ebCodeTableMappingDtls.recordStatus = RECORDSTATUS.NORMAL;
    // The code table mapping is inserted whatever the two table names are. Value mappings below
    // are added only when the names match ignoring case.
    ebCodeTableMappingDtls.ebAttributeMappingID =
      ebAttributeMappingDtls.ebAttributeMappingID;

    // Insert the code table mapping details
    ebCodeTableMapping.insert(ebCodeTableMappingDtls);

    // Create code table value mapping for source and target.

    CodeTableAdmin codeTableAdmin = CodeTableAdminFactory.newInstance();

    // Check the LHS and RHS code table name are same or not.
    // If same then create code table value mapping.
    if (ebCodeTableMappingDtls.lhsCodeTableName
      .equalsIgnoreCase(ebCodeTableMappingDtls.rhsCodeTableName)) {

      // Nothing is mapped unless both tables return at least one item. Only the items this call
      // returns are mapped, so the mapped set can differ with the logged-in user.
      if (0 < codeTableAdmin
        .getAllEnabledItemsForLoggedInUser(
          ebCodeTableMappingDtls.lhsCodeTableName).dtls.size()
          && 0 < codeTableAdmin
            .getAllEnabledItemsForLoggedInUser(
              ebCodeTableMappingDtls.rhsCodeTableName).dtls.size()) {
        // The item list is fetched again here, and once more on every pass of the loop.
        int codeTableAttributeLength = codeTableAdmin
          .getAllEnabledItemsForLoggedInUser(
            ebCodeTableMappingDtls.lhsCodeTableName).dtls.size();
        for (int k = 0; k < codeTableAttributeLength; k++) {

          // This is read after the insert above, so each value mapping points at the code table
          // mapping just written.
          ebCodeTableValueMappingDtls.ebCodeTableMappingID =
            ebCodeTableMappingDtls.ebCodeTableMappingID;
          ebCodeTableValueMappingDtls.lhsCodeTableName =
            ebCodeTableMappingDtls.lhsCodeTableName;
          ebCodeTableValueMappingDtls.rhsCodeTableName =
            ebCodeTableMappingDtls.rhsCodeTableName;

          ebCodeTableValueMappingDtls.lhsCodeTableValue =
            codeTableAdmin
              .getAllEnabledItemsForLoggedInUser(
                ebCodeTableMappingDtls.lhsCodeTableName).dtls.item(k).code;
          // Each code maps to itself. A source value of X gets a target value of X.
          ebCodeTableValueMappingDtls.rhsCodeTableValue =
            ebCodeTableValueMappingDtls.lhsCodeTableValue;
          ebCodeTableValueMappingDtls.recordStatus = RECORDSTATUS.NORMAL;

          // Insert the code table value mapping details
          ebCodeTableValueMapping.insert(ebCodeTableValueMappingDtls);
        }
      }
    }
  }

  /**
   * Create Address type attribute mapping details by comparing source and target address attribute details
   * The names and data types should match for created source and target address attribute mapping details.
   *
   * @param srcAddressAttributes
   * @param targetAddressAttributes
   * @param evidenceBrokerAttributeConfigDtls
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createAddressAttributesForEvidenceTypes(
    final List<Attribute> srcAddressAttributes,
    final List<Attribute> targetAddressAttributes,
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    // Compare source evidence address attributes with target evidence address attributes.
    // If same then create the attribute mapping for address type attributes in source and target evidence.

    EBAttributeMappingDtls ebAttributeMappingDtls =
      new EBAttributeMappingDtls();
    // One mapping record is reused for every match, and each insert writes the values set just
    // before it. Names match ignoring case and data types must be equal. A source attribute whose
    // name matches two targets differing only in case yields two rows, and rhsAttribute keeps the
    // target's own spelling.
    EBAttributeMapping ebAttributeMapping =
      EBAttributeMappingFactory.newInstance();

    for (int i = 0; i < srcAddressAttributes.size(); i++) {
      Attribute srcAttribute = srcAddressAttributes.get(i);
      for (int j = 0; j < targetAddressAttributes.size(); j++) {
        Attribute targetAttribute = targetAddressAttributes.get(j);

        if (srcAttribute.getName().equalsIgnoreCase(targetAttribute.getName())
            && srcAttribute.getDomainType().getDataType().equals(
              targetAttribute.getDomainType().getDataType())) {

          ebAttributeMappingDtls.lhsAttribute = srcAttribute.getName();
          ebAttributeMappingDtls.rhsAttribute = targetAttribute.getName();
          ebAttributeMappingDtls.ebAttributeConfigID =
            evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
          ebAttributeMappingDtls.lhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
          ebAttributeMappingDtls.rhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.targetEvidenceType;
          ebAttributeMappingDtls.recordStatus = RECORDSTATUS.NORMAL;

          ebAttributeMapping.insert(ebAttributeMappingDtls);
        }
      }
    }
  }

  /**
   * Create calculated attribute mapping details by comparing source and target calculated attribute details
   * The names and data types should match for created source and target calculated attribute mapping details.
   *
   * @param srcCalculatedAttributes
   * @param targetCalculatedAttributes
   * @param evidenceBrokerAttributeConfigDtls
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCalculatedAttributesForEvidenceTypes(
    final List<CalculatedAttribute> srcCalculatedAttributes,
    final List<CalculatedAttribute> targetCalculatedAttributes,
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    // Compare source evidence calculated attributes with target evidence calculated attributes.
    // If same then create the attribute mapping for calculated type attributes in source and target evidence.

    EBAttributeMappingDtls ebAttributeMappingDtls =
      new EBAttributeMappingDtls();
    // Same matching rule as for address attributes. Each match inserts one row with the values set
    // just before it.
    EBAttributeMapping ebAttributeMapping =
      EBAttributeMappingFactory.newInstance();

    for (int i = 0; i < srcCalculatedAttributes.size(); i++) {
      Attribute srcAttribute = srcCalculatedAttributes.get(i);
      for (int j = 0; j < targetCalculatedAttributes.size(); j++) {
        Attribute targetAttribute = targetCalculatedAttributes.get(j);

        if (srcAttribute.getName().equalsIgnoreCase(targetAttribute.getName())
            && srcAttribute.getDomainType().getDataType().equals(
              targetAttribute.getDomainType().getDataType())) {

          ebAttributeMappingDtls.lhsAttribute = srcAttribute.getName();
          ebAttributeMappingDtls.rhsAttribute = targetAttribute.getName();
          ebAttributeMappingDtls.ebAttributeConfigID =
            evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
          ebAttributeMappingDtls.lhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
          ebAttributeMappingDtls.rhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.targetEvidenceType;
          ebAttributeMappingDtls.recordStatus = RECORDSTATUS.NORMAL;

          ebAttributeMapping.insert(ebAttributeMappingDtls);
        }
      }
    }
  }

  /**
   * Create data attribute mapping details by comparing source and target data attribute details
   * The names and data types should match for created source and target data attribute mapping details.
   * Code type attributes also get their code table mapping.
   *
   * @param srcDataAttributes
   * @param targetDataAttributes
   * @param evidenceBrokerAttributeConfigDtls
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createDateAttributesForEvidenceTypes(
    final List<DataAttribute> srcDataAttributes,
    final List<DataAttribute> targetDataAttributes,
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    // Compare source evidence data attributes with target evidence data attributes.
    // If same then create the attribute mapping for data attributes in source and target evidence.

    EBAttributeMappingDtls ebAttributeMappingDtls =
      new EBAttributeMappingDtls();
    // Same matching rule as for address attributes. In addition, when both sides have the code
    // data type, a code table mapping is created for the match.
    EBAttributeMapping ebAttributeMapping =
      EBAttributeMappingFactory.newInstance();

    for (int i = 0; i < srcDataAttributes.size(); i++) {
      DataAttribute srcDataAttribute = srcDataAttributes.get(i);
      for (int j = 0; j < targetDataAttributes.size(); j++) {
        DataAttribute targetDataAttribute = targetDataAttributes.get(j);

        if (srcDataAttribute.getName().equalsIgnoreCase(
          targetDataAttribute.getName())
            && srcDataAttribute.getDomainType().getDataType().equals(
              targetDataAttribute.getDomainType().getDataType())) {

          ebAttributeMappingDtls.lhsAttribute = srcDataAttribute.getName();
          ebAttributeMappingDtls.rhsAttribute = targetDataAttribute.getName();
          ebAttributeMappingDtls.ebAttributeConfigID =
            evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
          ebAttributeMappingDtls.lhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
          ebAttributeMappingDtls.rhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.targetEvidenceType;
          ebAttributeMappingDtls.recordStatus = RECORDSTATUS.NORMAL;

          ebAttributeMapping.insert(ebAttributeMappingDtls);

          // If the data type is code, then call the code table mapping method.
          if (DE_DATATYPEEntry.DE_CODE
            .equals(srcDataAttribute.getDomainType().getDataType())
              && DE_DATATYPEEntry.DE_CODE
                .equals(targetDataAttribute.getDomainType().getDataType())) {

            // Runs after the attribute mapping insert and receives the same record, whose
            // ebAttributeMappingID becomes the parent of the code table mapping.
            createCodeTablesAttributesOfEvidenceTypes(ebAttributeMappingDtls,
              srcDataAttribute, targetDataAttribute);
          }
        }
      }
    }
  }

  /**
   * Create related case participant type attribute mapping details by comparing
   * source and target related case participant attribute details
   * The names and data types should match for created source and target related case
   * participant attribute mapping details.
   *
   * @param srcRelatedCaseParticipantAttributes
   * @param targetRelatedCaseParticipantAttributes
   * @param evidenceBrokerAttributeConfigDtls
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createRelatedCaseParticipantAttributesForEvidenceTypes(
    final List<RelatedCaseParticipantAttribute> srcRelatedCaseParticipantAttributes,
    final List<RelatedCaseParticipantAttribute> targetRelatedCaseParticipantAttributes,
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    // Compare source related case participant attributes with target evidence
    // related case participant attributes.
    // If same then create the attribute mapping for related case participant type
    // attributes in source and target evidence.

    EBAttributeMappingDtls ebAttributeMappingDtls =
      new EBAttributeMappingDtls();
    // Same matching rule as for address attributes. Each match inserts one row with the values set
    // just before it.
    EBAttributeMapping ebAttributeMapping =
      EBAttributeMappingFactory.newInstance();

    for (int i = 0; i < srcRelatedCaseParticipantAttributes.size(); i++) {
      Attribute srcAttribute = srcRelatedCaseParticipantAttributes.get(i);
      for (int j = 0; j < targetRelatedCaseParticipantAttributes.size(); j++) {
        Attribute targetAttribute = targetRelatedCaseParticipantAttributes.get(j);

        if (srcAttribute.getName().equalsIgnoreCase(targetAttribute.getName())
            && srcAttribute.getDomainType().getDataType().equals(
              targetAttribute.getDomainType().getDataType())) {

          ebAttributeMappingDtls.lhsAttribute = srcAttribute.getName();
          ebAttributeMappingDtls.rhsAttribute = targetAttribute.getName();
          ebAttributeMappingDtls.ebAttributeConfigID =
            evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
          ebAttributeMappingDtls.lhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
          ebAttributeMappingDtls.rhsEvidenceType =
            evidenceBrokerAttributeConfigDtls.targetEvidenceType;
          ebAttributeMappingDtls.recordStatus = RECORDSTATUS.NORMAL;

          ebAttributeMapping.insert(ebAttributeMappingDtls);
        }
      }

    }
  }







  /**
   * Creates the attribute mappings between the active versions of the source
   * and target evidence types of the given configuration.
   *
   * @param evidenceBrokerAttributeConfigDtls
   * The attribute configuration holding the source and target evidence types.
   */
  protected void createAttributesOfEvidenceTypes(final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    int targetEvTypelength = 0;
    int srcEvTypelength = 0;

    final EBAttributeMappingDtlsList ebAttributeMappingDtlsList = new EBAttributeMappingDtlsList();

    final EBAttributeMapping ebAttributeMapping = EBAttributeMappingFactory.newInstance();

    // These injected holders are overwritten on every call, so they always hold the types of the
    // most recent configuration processed.
    srcEvidenceType.evidenceType = evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
    targetEvidenceType.evidenceType = evidenceBrokerAttributeConfigDtls.targetEvidenceType;

    srcEvidTypeDef = etDefDAO.readActiveEvidenceTypeDefByTypeCode(srcEvidenceType.evidenceType);

    targetEvidTypeDef = etDefDAO.readActiveEvidenceTypeDefByTypeCode(targetEvidenceType.evidenceType);

    // Attribute mappings are created only when both source and target types have an active
    // definition; if either lookup returns null, the method returns without inserting anything.
    if (null != srcEvidTypeDef && null != targetEvidTypeDef) {

      // Attributes come from the version that is active today, so the mappings follow the current
      // shape of each type rather than any earlier or future version.
      final EvidenceTypeVersionDef srcEvidenceTypeVersion = etVerDefDAO.getActiveEvidenceTypeVersionAtDate(srcEvidTypeDef, Date.getCurrentDate());

      final EvidenceTypeVersionDef targetEvidenceTypeVersion = etVerDefDAO.getActiveEvidenceTypeVersionAtDate(targetEvidTypeDef, Date.getCurrentDate());

      final List<DataAttribute> srcDataAttributes = srcEvidenceTypeVersion.getDataAttributes();

      final List<DataAttribute> targetDataAttributes = targetEvidenceTypeVersion.getDataAttributes();

      final EBAttributeMappingDtls ebAttributeMappingDtls = new EBAttributeMappingDtls();

      // Data attributes are handed on only when both sides have at least one; otherwise there is
      // nothing to pair.
      if (srcDataAttributes.size() > 0 && targetDataAttributes.size() > 0) {

        this.createDateAttributesForEvidenceTypes(srcDataAttributes,
          targetDataAttributes, evidenceBrokerAttributeConfigDtls);
      }

      final List<Attribute> srcAddressAttributes = srcEvidenceTypeVersion.getAddressAttributes();

      final List<Attribute> targetAddressAttributes = targetEvidenceTypeVersion.getAddressAttributes();

      targetEvTypelength = targetAddressAttributes.size();
      srcEvTypelength = srcAddressAttributes.size();

      // Same rule as for data attributes: proceeds only when neither address list is empty.
      if (!((0 == srcAddressAttributes.size()) || (0 == targetAddressAttributes.size()))) {

        this.createAddressAttributesForEvidenceTypes(srcAddressAttributes,
          targetAddressAttributes, evidenceBrokerAttributeConfigDtls);

      }

      final List<CalculatedAttribute> srcCalculatedAttributes = srcEvidenceTypeVersion.getCalculatedAttributes();

      final List<CalculatedAttribute> targetCalculatedAttributes = targetEvidenceTypeVersion.getCalculatedAttributes();

      // Calculated attributes are paired only when both versions declare at least one.
      if (!((0 == srcCalculatedAttributes.size()) || (0 == targetCalculatedAttributes.size()))) {

        this.createCalculatedAttributesForEvidenceTypes(
          srcCalculatedAttributes, targetCalculatedAttributes,
          evidenceBrokerAttributeConfigDtls);

      }

      final List<RelatedCaseParticipantAttribute> srcRelParticipantAttributes = srcEvidenceTypeVersion.listRelatedCaseParticipantAttributes();

      final List<RelatedCaseParticipantAttribute> targetRelParticipantdAttributes = targetEvidenceTypeVersion.listRelatedCaseParticipantAttributes();

      // Related case participant attributes are paired only when both sides have some.
      if (!((0 == srcRelParticipantAttributes.size()) || (0 == targetRelParticipantdAttributes.size()))) {

        this.createRelatedCaseParticipantAttributesForEvidenceTypes(
          srcRelParticipantAttributes, targetRelParticipantdAttributes,
          evidenceBrokerAttributeConfigDtls);

      }

      final Attribute srcCommentsAttributes = srcEvidenceTypeVersion.getCommentsAttribute();

      final Attribute targetCommentsAttributes = targetEvidenceTypeVersion.getCommentsAttribute();

      // A comments mapping is written only when both types have a comments attribute, their names
      // match ignoring case, and their domain data types are equal. If either side lacks one,
      // nothing is mapped for comments.
      if (null == srcCommentsAttributes || null == targetCommentsAttributes) {

      } else if (srcCommentsAttributes.getName().equalsIgnoreCase(targetCommentsAttributes.getName()) && srcCommentsAttributes.getDomainType().getDataType()
        .equals(targetCommentsAttributes.getDomainType().getDataType())) {

        // The source attribute is stored on the left-hand side and the target on the right. The
        // record is created with a normal status, so the status search in
        // cancelNonIdenticalAttributeConfig finds it.
        ebAttributeMappingDtls.lhsAttribute = srcCommentsAttributes.getName();
        ebAttributeMappingDtls.rhsAttribute = targetCommentsAttributes.getName();
        ebAttributeMappingDtls.ebAttributeConfigID = evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
        ebAttributeMappingDtls.lhsEvidenceType = evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
        ebAttributeMappingDtls.rhsEvidenceType = evidenceBrokerAttributeConfigDtls.targetEvidenceType;
        ebAttributeMappingDtls.recordStatus = RECORDSTATUS.NORMAL;
        ebAttributeMapping.insert(ebAttributeMappingDtls);

      }

    }

  }

  /**
   * Method to validate mapping configuration.
   *
   * @param evidenceBrokerAttributeConfigList The list of evidenceBrokerAttributeConfig of Dtls.
   * @param evidenceType1 Source evidence type.
   * @param evidneceType2 Target evidence type.
   * @throws InformationalException
   */

  protected void validateEvidenceMapping(
    final EvidenceBrokerAttributeConfigDtlsList evidenceBrokerAttributeConfigList,
    final String evidenceType1, final String evidneceType2)
    throws InformationalException {

    // If source or target evidence is empty
    if ((evidenceType1.isEmpty() && evidneceType2.isEmpty())
      || (!evidenceType1.isEmpty() && evidneceType2.isEmpty())
      || (evidenceType1.isEmpty() && !evidneceType2.isEmpty())) {
      // This condition holds whenever either type is empty, including when both are empty.
      final LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_EVIDENCE_TYPES_EMPTY_VALUES);
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
      TransactionInfo.getInformationalManager().failOperation();

    }
    // If source & target evidence are same
    if (evidenceType1.equalsIgnoreCase(evidneceType2)) {
      final LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_EVIDENCE_TYPES_SAME);
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 0);
      TransactionInfo.getInformationalManager().failOperation();
    }

    final EvidenceBrokerAttributeConfig ebAttributeConfig = EvidenceBrokerAttributeConfigFactory.newInstance();
    final ProcessEvidenceHelper processEvidenceHelper = new ProcessEvidenceHelper();

    TransactionInfo.getInformationalManager().failOperation();

  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public SourceAndTargetEvidenceTypeList listEvidenceTypesForMapping()
    throws AppException, InformationalException {

    final EvidenceBrokerConfig evidenceBrokerConfig = EvidenceBrokerConfigFactory.newInstance();
    final SourceAndTargetEvidenceTypeList sourceAndTargetEvidenceTypeList = new SourceAndTargetEvidenceTypeList();

    // readAll also returns cancelled records; they are filtered out in the loop below.
    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigList = evidenceBrokerConfig.readAll();
    final Set<String> sourceEvidenceTypeSet = new HashSet<String>();
    final Set<String> targetEvidenceTypeSet = new HashSet<String>();

    for (final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls : evidenceBrokerConfigList.dtls.items()) {

      // if evidence brokering record status is cancelled then do not show it
      // for selection
      if (!evidenceBrokerConfigDtls.recordStatus.equalsIgnoreCase(RECORDSTATUS.CANCELLED)) {

        // skip records whose source and target evidence types are the same
        if (!evidenceBrokerConfigDtls.sourceEvidenceType.equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

          final SourceAndTargetEvidenceTypes sourceEvidenceType = new SourceAndTargetEvidenceTypes();
          // Fetch the source evidence type from the evidence broker
          // configuration record
          sourceEvidenceType.evidenceType = evidenceBrokerConfigDtls.sourceEvidenceType;
          // add the source evidence type to source list of Hash Set tp void
          // duplicate elements it the list
          if (sourceEvidenceTypeSet.add(sourceEvidenceType.evidenceType)) {

            // find the description of the perticular evidence from the code
            // table
            sourceEvidenceType.evidenceDescription = CodeTable.getOneItemForUserLocale(
              norvora.codetable.CASEEVIDENCE.TABLENAME,
              evidenceBrokerConfigDtls.sourceEvidenceType);
            // add the evidence type and description into the list
            sourceAndTargetEvidenceTypeList.listSource.add(sourceEvidenceType);

          }

          final SourceAndTargetEvidenceTypes targetEvidenceType = new SourceAndTargetEvidenceTypes();
          // fetch the target evidence type from the evidence broker
          // configuration record
          targetEvidenceType.evidenceType = evidenceBrokerConfigDtls.targetEvidenceType;
          // add the target evidence type to the list of Hash Set as well to
          // void duplicate members in the list
          if (targetEvidenceTypeSet.add(targetEvidenceType.evidenceType)) {

            // find the description of the perticular evidence from the code
            // table
            targetEvidenceType.evidenceDescription = CodeTable.getOneItemForUserLocale(
              norvora.codetable.CASEEVIDENCE.TABLENAME,
              evidenceBrokerConfigDtls.targetEvidenceType);
            // add the evidence type and description into the list
            sourceAndTargetEvidenceTypeList.listTarget.add(targetEvidenceType);

          }

        }

      }

    }

    // Each list keeps the order in which types first appear in readAll, with at most one entry per
    // type code.
    return sourceAndTargetEvidenceTypeList;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelNonIdenticalAttributeConfig(
    final EvidenceAttributeConfigIDAndVersionKey key)
    throws AppException, InformationalException {
    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    final EvidenceBrokerAttributeConfig evidenceBrokerAttributeConfig = EvidenceBrokerAttributeConfigFactory.newInstance();

    final EvidenceBrokerAttributeConfigKey attributeConfigKey = new EvidenceBrokerAttributeConfigKey();
    attributeConfigKey.evidenceBrokerAttributeID = key.evidenceBrokerAttributeConfigID;
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls = evidenceBrokerAttributeConfig.read(attributeConfigKey);

    // Check if the attribute configuration is already cancelled.
    if (RECORDSTATUS.CANCELLED.equals(evidenceBrokerAttributeConfigDtls.recordStatus)) {
      final LocalisableString errorMessage = new LocalisableString(
        GENERAL.ERR_GENERAL_FV_RECORD_ALREADY_CANCELLED);
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 75);
    }
    // Called before any mapping is touched, so a recorded error stops the cancel with nothing
    // deleted or modified.
    informationalManager.failOperation();

    final EBAttributeConfigMappingStatusKey attributeConfigMappingKey = new EBAttributeConfigMappingStatusKey();
    attributeConfigMappingKey.ebAttributeConfigID = attributeConfigKey.evidenceBrokerAttributeID;
    attributeConfigMappingKey.recordStatus = RECORDSTATUS.NORMAL;

    final EBAttributeMapping ebAttributeMapping = EBAttributeMappingFactory.newInstance();
    // Only mappings in normal status are fetched, so mappings that are already removed are not
    // deleted again.
    final EBAttributeMappingDtlsList attributeMappingDtlsList = ebAttributeMapping.searchByEBAttributeConfigKeyAndStatus(attributeConfigMappingKey);
    // One key struct is reused for every mapping. Its ID and version are reset on each pass before
    // the delete call.
    final AttributeMappingKeyAndVersionNo attributeMappingKeyAndVersionNo = new AttributeMappingKeyAndVersionNo();
    final EvidenceBrokerMappingConfig evidenceBrokerMappingConfig = EvidenceBrokerMappingConfigFactory.newInstance();

    for (final EBAttributeMappingDtls detail : attributeMappingDtlsList.dtls) {
      attributeMappingKeyAndVersionNo.ebAttributeMappingID = detail.ebAttributeMappingID;
      attributeMappingKeyAndVersionNo.versionNo = detail.versionNo;
      // Every active mapping is removed before the configuration itself is marked cancelled.
      evidenceBrokerMappingConfig.deleteNonIdenticalAttributeMapping(
        attributeMappingKeyAndVersionNo);
    }

    evidenceBrokerAttributeConfigDtls.recordStatus = RECORDSTATUS.CANCELLED;
    // The caller's version number replaces the one just read, so the modify is checked against the
    // version the caller saw.
    evidenceBrokerAttributeConfigDtls.versionNo = key.versionNo;
    evidenceBrokerAttributeConfig.modify(attributeConfigKey,
      evidenceBrokerAttributeConfigDtls);
  }

  public boolean isReverseBrokeringExist(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    final EvidenceBrokerConfig evidenceBrokerConfig = EvidenceBrokerConfigFactory.newInstance();

    return false;
  }

  /**
   * Determines if the selected target evidence can be shared to the given
   * sharing party or not.
   *
   * @param evidenceBrokerConfigDtls
   * @param sharingPartyDetails
   *
   * @return boolean
   * @throws AppException
   * @throws InformationalException
   */
  protected boolean isEvidenceSharableToTargetCase(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls,
    final norvora.core.sl.struct.SharingPartyDetails sharingPartyDetails)
    throws AppException, InformationalException {

    boolean isEvidenceSharable = false;

    final SharingPartyKey sharingPartyKey = new SharingPartyKey();
    sharingPartyKey.sharingPartyCaseType = sharingPartyDetails.sharingPartyCaseType;
    sharingPartyKey.sharingPartyID = sharingPartyDetails.sharingPartyID;
    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    // get the list of shareable evidences - as the evidence maybe enabled for
    // sharing, however, may not be accessible by a particular combination of
    // case and participant role
    if (!sharingPartyDetails.sharingPartyCaseType.equals("")
      && 0L != sharingPartyDetails.sharingPartyID) {

      sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(sharingPartyKey);
    }

    // iterate through the list of evidences and determine if the given
    // target evidence is enabled for sharing
    for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {
      // compare the given target evidence with available evidence
      if (evidenceBrokerConfigDtls.targetEvidenceType.equals(sharedEvidenceTypeDetails.evidenceType)) {
        isEvidenceSharable = true;
        break;
      }
    }

    // Returns false when the party is not identified or the target type is not among the types it
    // may share.
    return isEvidenceSharable;
  }

  /**
   * Determines if the selected source evidence is enabled for sharing or not.
   *
   * @param sharedSourceEvidenceAndStatusKey
   *
   * @return boolean
   * @throws AppException
   * @throws InformationalException
   */
  protected boolean isSourceEvidenceEnabledForSharing(
    final SharedSourceEvidenceAndStatusKey sharedSourceEvidenceAndStatusKey)
    throws AppException, InformationalException {

    boolean isEvidenceSharable = false;

    norvora.core.sl.struct.SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new norvora.core.sl.struct.SharedEvidenceTypeDetailsList();

    // get the list of shareable evidences - as the evidence maybe enabled for
    // sharing, however, may not be accessible by a particular combination of
    // case and participant role
    if (!sharedSourceEvidenceAndStatusKey.sourceType.equals("")
      && 0L != sharedSourceEvidenceAndStatusKey.sourceID) {
      final SharingPartyKey sharingPartyKey = new SharingPartyKey();
      sharingPartyKey.sharingPartyCaseType = sharedSourceEvidenceAndStatusKey.sourceType;
      sharingPartyKey.sharingPartyID = sharedSourceEvidenceAndStatusKey.sourceID;

      sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(sharingPartyKey);
    }

    // iterate through the list of evidences and determine if the given
    // source evidence is enabled for sharing
    for (final norvora.core.sl.struct.SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {
      // compare the given source evidence with available source evidence
      if (sharedSourceEvidenceAndStatusKey.sourceEvidenceType.equals(sharedEvidenceTypeDetails.evidenceType)) {
        isEvidenceSharable = true;
        // break the loop as shareable source evidence has been found
        break;
      }
    }

    // Returns true only when the source evidence type is in the list shared for this source.
    return isEvidenceSharable;
  }

  /**
  * Returns the records of the given EvidenceBrokerConfigDtlsList whose
  * record status is not cancelled.
  *
  * @param evidenceBrokerConfigDtlsList
  * EvidenceBrokerConfigDtls to be filtered.
  *
  */
  protected EvidenceBrokerConfigDtlsList filterActiveEvidenceBrokerConfigDtls(
    final EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList) {

    // results list
    final EvidenceBrokerConfigDtlsList filteredEvidenceBrokerConfigDtlsList = new EvidenceBrokerConfigDtlsList();

    // for a given EvidenceBrokerConfigDtls
    for (final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls : evidenceBrokerConfigDtlsList.dtls) {
      // filter on - record status not cancelled
      if (!RECORDSTATUS.CANCELLED.equalsIgnoreCase(
        evidenceBrokerConfigDtls.recordStatus)) {

        // add to results list
        filteredEvidenceBrokerConfigDtlsList.dtls.addRef(evidenceBrokerConfigDtls);

      }
    }
    // Keeps the input order. An empty input gives an empty list, and a status check that ignores
    // case drops every cancelled record.
    return filteredEvidenceBrokerConfigDtlsList;
  }

  /**
   * Method to validate mapping configuration before creating.
   *
   * @param evidenceBrokerAttributeConfigList The list of evidenceBrokerAttributeConfig of Dtls.
   * @param sourceEvidenceType Source evidence type.
   * @param targetEvidenceType Target evidence type.
   * @throws AppException
   * @throws InformationalException
   */

  protected void validateDuplicateEvidenceMapping(
    final EvidenceBrokerAttributeConfigDtlsList evidenceBrokerAttributeConfigList,
    final String sourceEvidenceType, final String targetEvidenceType)
    throws AppException, InformationalException {

    // Once set, this flag stays set, but the loop breaks as soon as it becomes true.
    boolean isDuplicateMapping = false;
    // Chooses which error text is reported; it is set when the matching configuration has
    // ebAttributeMappingTypeInd false.
    boolean isSusperseededConfigurations = false;
    final EvidenceBrokerAttributeConfig ebAttributeConfig = EvidenceBrokerAttributeConfigFactory.newInstance();
    // If source & target evidence are already in mapping configurations.
    final ProcessEvidenceHelper processEvidenceHelper = new ProcessEvidenceHelper();

    // Cancelled configurations are ignored, so a cancelled pair can be configured again.
    for (final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls : evidenceBrokerAttributeConfigList.dtls.items()) {
      // check if evidence mapping configurations has cancelled records or not
      if (!(RECORDSTATUS.CANCELLED.equals(
        evidenceBrokerAttributeConfigDtls.recordStatus))) {
        // check if source and target evidence types are Dynamic
        if (processEvidenceHelper.isDynamicEvidence(sourceEvidenceType)
          && processEvidenceHelper.isDynamicEvidence(targetEvidenceType)) {
          // the same pair of evidence types is already configured
          // in either direction
          if ((evidenceBrokerAttributeConfigDtls.sourceEvidenceType.equalsIgnoreCase(
            sourceEvidenceType)
            && evidenceBrokerAttributeConfigDtls.targetEvidenceType.equalsIgnoreCase(
              targetEvidenceType))
            || (evidenceBrokerAttributeConfigDtls.sourceEvidenceType.equalsIgnoreCase(
              targetEvidenceType)
              && evidenceBrokerAttributeConfigDtls.targetEvidenceType.equalsIgnoreCase(
                sourceEvidenceType))) {
            // check ebAttributeMappingTypeInd flag to display different error
            // message
            if (!evidenceBrokerAttributeConfigDtls.ebAttributeMappingTypeInd) {
              isSusperseededConfigurations = true;
            }
            isDuplicateMapping = true;
          }
        } else {
          // the same source and target evidence types are already configured
          // in the same direction
          if (evidenceBrokerAttributeConfigDtls.sourceEvidenceType.equalsIgnoreCase(
            sourceEvidenceType)
            && evidenceBrokerAttributeConfigDtls.targetEvidenceType.equalsIgnoreCase(
              targetEvidenceType)) {
            // check ebAttributeMappingTypeInd flag to display different error
            // message
            if (!evidenceBrokerAttributeConfigDtls.ebAttributeMappingTypeInd) {
              isSusperseededConfigurations = true;
            }
            isDuplicateMapping = true;
          }
        }

        if (isDuplicateMapping) {

          // This is the default message. It is replaced when the matching configuration has
          // ebAttributeMappingTypeInd false.
          LocalisableString errorMessage = new LocalisableString(
            BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_EVIDENCE_SHARING_CREATE_NEW_CONFIGURATION_ALREADY_EXISTS);
          // check if the evidence type has superseded configuration or not
          if (isSusperseededConfigurations) {

            errorMessage = new LocalisableString(
              BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_EVIDENCE_SHARING_CREATE_EXIST_CONFIGURATION_ALREADY_EXISTS);

          }

          ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
            errorMessage, // Message
            "",
            InformationalElement.InformationalType.kError,
            "a",
            0);
          // At most one duplicate error is recorded: the first non-cancelled match in list order.
          break;
        }
      }

    }
    // Called whether or not a duplicate was found, so any errors already recorded are raised here
    // along with this check's error.
    TransactionInfo.getInformationalManager().failOperation();

  }
}
