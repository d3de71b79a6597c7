package norvora.evidencebroker.sl.impl;
import norvora.codetable.EVIDENCESHARINGLIMITTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.dynamicevidence.codetable.impl.DE_DATATYPEEntry;
import norvora.dynamicevidence.definition.impl.Attribute;
import norvora.dynamicevidence.definition.impl.CalculatedAttribute;
import norvora.dynamicevidence.definition.impl.DataAttribute;
import norvora.dynamicevidence.definition.impl.RelatedCaseParticipantAttribute;
import norvora.evidencebroker.sl.entity.fact.EBAttributeMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableValueMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EBAttributeMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.util.administration.fact.CodeTableAdminFactory;
import norvora.util.administration.intf.CodeTableAdmin;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.resources.StringUtil;
import java.util.List;

/**
 * The class provides sharing administration.
 */
public abstract class EvidenceBrokerConfigAdmin extends
  norvora.evidencebroker.sl.base.EvidenceBrokerConfigAdmin{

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

}
