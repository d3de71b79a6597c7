package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.struct.SharedEvidenceTypeDetails;
import norvora.core.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.core.sl.struct.SharingPartyDetails;
import norvora.core.struct.EvidenceType;
import norvora.dynamicevidence.definition.impl.Attribute;
import norvora.dynamicevidence.definition.impl.CalculatedAttribute;
import norvora.dynamicevidence.definition.impl.DataAttribute;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDefDAO;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDefDAO;
import norvora.dynamicevidence.definition.impl.RelatedCaseParticipantAttribute;
import norvora.evidencebroker.sl.entity.fact.EBAttributeMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EBAttributeMapping;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKeyAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerMappingConfigFactory;
import norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetEvidenceTypeList;
import norvora.evidencebroker.sl.struct.SourceAndTargetEvidenceTypes;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.message.GENERAL;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Java implementation of Administer Configuration business objects.
 */
public abstract class EvidenceBrokerConfigAdmin extends
  norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin {

  @Inject
  private EvidenceTypeDefDAO etDefDAO;

  @Inject
  private EvidenceTypeVersionDefDAO etVerDefDAO;

  @Inject
  EvidenceTypeDef srcEvidTypeDef;

  @Inject
  EvidenceTypeDef targetEvidTypeDef;

  @Inject
  EvidenceType srcEvidenceType;

  @Inject
  EvidenceType targetEvidenceType;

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
    final SharingPartyDetails sharingPartyDetails)
    throws AppException, InformationalException {

    boolean isEvidenceSharable = false;

    final SharingPartyKey sharingPartyKey = new SharingPartyKey();
    sharingPartyKey.sharingPartyCaseType = sharingPartyDetails.sharingPartyCaseType;
    sharingPartyKey.sharingPartyID = sharingPartyDetails.sharingPartyID;
    SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new SharedEvidenceTypeDetailsList();

    // get the list of shareable evidences - as the evidence maybe enabled for
    // sharing, however, may not be accessible by a particular combination of
    // case and participant role
    if (!sharingPartyDetails.sharingPartyCaseType.equals("")
      && 0L != sharingPartyDetails.sharingPartyID) {

      sharedSourceEvidenceTypeDetailsList = listEvidenceTypeForSharing(sharingPartyKey);
    }

    // iterate through the list of evidences and determine if the given
    // target evidence is enabled for sharing
    for (final SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {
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

    SharedEvidenceTypeDetailsList sharedSourceEvidenceTypeDetailsList = new SharedEvidenceTypeDetailsList();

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
    for (final SharedEvidenceTypeDetails sharedEvidenceTypeDetails : sharedSourceEvidenceTypeDetailsList.listDetails.items()) {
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
