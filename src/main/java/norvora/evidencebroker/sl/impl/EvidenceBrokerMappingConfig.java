/*
 * Administers non-identical evidence broker mappings at three levels: attribute mappings between
 * an lhs and an rhs evidence type, the code table mapping under a code-typed attribute mapping,
 * and the code table value mappings under that. The two add methods check their input, queue
 * errors through the validation manager, call failOperation, and then insert rows with NORMAL
 * status. The list and view methods read NORMAL rows and add labels, flags and delete page IDs,
 * and they copy queued informational messages into the returned struct as partial-mapping
 * warnings. Deletion works downwards: deleteNonIdenticalAttributeMapping cancels value mappings,
 * then code table mappings, then the attribute mapping, while removeEBCodeTableMapping cancels
 * value mappings one ID at a time through deleteAttributeCodeTableMappings. Lookups of evidence
 * definitions, data types and unmapped items go through EBMappingUtil.
 */
package norvora.evidencebroker.sl.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.InformationalMsgDtls;
import norvora.dynamicevidence.codetable.impl.DE_DATATYPEEntry;
import norvora.dynamicevidence.definition.impl.DataAttribute;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDef;
import norvora.dynamicevidence.definition.ui.impl.UserInterface;
import norvora.dynamicevidence.impl.DynamicEvidenceDataDetails;
import norvora.dynamicevidence.impl.DynamicEvidenceDataDetailsFactory;
import norvora.evidencebroker.sl.entity.fact.EBAttributeMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableValueMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EBAttributeMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKeyAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtlsList;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeTypeAndConfigKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerCodeTableMappingKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeAndConfigKey;
import norvora.evidencebroker.sl.infrastructure.impl.EBMappingUtil;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingTabList;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDtlsList;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingKey;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceMappingDtls;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceMappingDtlsList;
import norvora.evidencebroker.sl.struct.NonIdenticalUnmappedAttributeDtlsList;
import norvora.evidencebroker.sl.struct.UnMappedCodetableValueList;
import norvora.evidencebroker.sl.struct.ViewCodetableValueMappingDetailsList;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.message.GENERAL;
import norvora.util.administration.fact.CodeTableAdminFactory;
import norvora.util.administration.intf.CodeTableAdmin;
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

/**
 * Evidence Broker Mapping related operations.
 */
@Deprecated
public abstract class EvidenceBrokerMappingConfig
  extends norvora.evidencebroker.sl.base.EvidenceBrokerMappingConfig {

  // ___________________________________________________________________________
  /**
   * Creates an attribute code table mapping.
   *
   * @param ebCodeTableMappingDetails
   * The details of a code table value mapping.
   *
   * @return dtls
   * The key of the attribute configuration mapped codetable.
   */
  @Override
  @Deprecated
  public EBCodeTableMappingKey addAttributeCodeTableMappings(
    final EBCodeTableMappingDetails ebCodeTableMappingDetails)
    throws AppException, InformationalException {
    // The transaction's informational manager collects the error queued below, and failOperation
    // acts on it.
    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    // Both sides of the value pair are required, so a mapping with only one code value is
    // rejected. A value that is null or empty on either side queues the same error.
    if (StringUtil.isNullOrEmpty(ebCodeTableMappingDetails.dtls.lhsCodeTableValue) || StringUtil.isNullOrEmpty(ebCodeTableMappingDetails.dtls.rhsCodeTableValue)) {
      LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_EVIDENCE_CODE_EMPTY_VALUE);
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 75);
    }
    // This call sits after the check so that any error queued above is acted on before the insert.
    informationalManager.failOperation();
    EBCodeTableMappingKey ebCodeTableMappingKey = new EBCodeTableMappingKey();
    EBCodeTableValueMappingDtls ebCodeTableMappingDtls = new EBCodeTableValueMappingDtls();

    // Only the table names, the parent code table mapping ID and the two values are copied from
    // the input. The stored row always starts with NORMAL status, whatever the caller sent.
    ebCodeTableMappingDtls.lhsCodeTableName = ebCodeTableMappingDetails.dtls.lhsCodeTableName;
    ebCodeTableMappingDtls.rhsCodeTableName = ebCodeTableMappingDetails.dtls.rhsCodeTableName;
    ebCodeTableMappingDtls.ebCodeTableMappingID = ebCodeTableMappingDetails.dtls.ebCodeTableMappingID;
    ebCodeTableMappingDtls.lhsCodeTableValue = ebCodeTableMappingDetails.dtls.lhsCodeTableValue;
    ebCodeTableMappingDtls.rhsCodeTableValue = ebCodeTableMappingDetails.dtls.rhsCodeTableValue;
    ebCodeTableMappingDtls.recordStatus = RECORDSTATUS.NORMAL;

    // The insert writes through the entity's factory instance. The value mapping ID is read from
    // the struct after this call, not from the input.
    EBCodeTableValueMappingFactory.newInstance().insert(ebCodeTableMappingDtls);

    // The returned key's ebCodeTableMappingID field is filled with the new value mapping's ID, as
    // read from the struct after the insert.
    ebCodeTableMappingKey.ebCodeTableMappingID = ebCodeTableMappingDtls.ebCodeTableValueMappingID;

    return ebCodeTableMappingKey;
  }

  // ___________________________________________________________________________
  /**
   * Creates an attribute mapping between an lhs attribute and an rhs attribute.
   * 
   * @param nonIdenticalAttributeMappingDetails
   * The details of non-identical attribute mapping.
   *
   * @return dtls
   * The key of the non-identical attribute mapping.
   */

  @Override
  @Deprecated
  public NonIdenticalAttributeMappingKey addNonIdenticalAttributeMapping(
    final NonIdenticalAttributeMappingDetails nonIdenticalAttributeMappingDetails)
    throws AppException, InformationalException {

    // The attribute checks follow the same queue-then-failOperation pattern as
    // addAttributeCodeTableMappings.
    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    if (StringUtil.isNullOrEmpty(nonIdenticalAttributeMappingDetails.dtls.lhsAttribute) || StringUtil.isNullOrEmpty(nonIdenticalAttributeMappingDetails.dtls.rhsAttribute)) {
      LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_EVIDENCE_ATTRIBUTE_EMPTY_VALUE);
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 75);
    }
    // This is reached whether or not the check above queued an error, and it runs before any data
    // type validation or insert.
    informationalManager.failOperation();

    NonIdenticalAttributeMappingKey nonIdenticalAttributeMappingKey = new NonIdenticalAttributeMappingKey();
    EBAttributeMappingDtls eBAttributeMappingDtls = new EBAttributeMappingDtls();
    EBMappingUtil eBMappingUtil = new EBMappingUtil();

    // The row links to its attribute configuration through ebAttributeConfigID and records the
    // attribute and evidence type for each side.
    eBAttributeMappingDtls.ebAttributeConfigID = nonIdenticalAttributeMappingDetails.dtls.ebAttributeConfigID;
    eBAttributeMappingDtls.lhsAttribute = nonIdenticalAttributeMappingDetails.dtls.lhsAttribute;
    eBAttributeMappingDtls.rhsAttribute = nonIdenticalAttributeMappingDetails.dtls.rhsAttribute;
    eBAttributeMappingDtls.lhsEvidenceType = nonIdenticalAttributeMappingDetails.dtls.lhsEvidenceType;
    eBAttributeMappingDtls.rhsEvidenceType = nonIdenticalAttributeMappingDetails.dtls.rhsEvidenceType;
    // validate data type
    eBMappingUtil.validateDataType(eBAttributeMappingDtls);

    // The lhs data attribute is looked up here, but it is used only after the insert, to decide
    // whether code tables must be mapped as well.
    DataAttribute lhsDataAttribute = eBMappingUtil.getEvidenceDataAttribute(
      eBAttributeMappingDtls.lhsEvidenceType,
      eBAttributeMappingDtls.lhsAttribute);

    eBAttributeMappingDtls.recordStatus = RECORDSTATUS.NORMAL;
    // The insert runs before mapCodeTables so that eBAttributeMappingDtls carries the stored row's
    // ebAttributeMappingID when it is passed on.
    EBAttributeMappingFactory.newInstance().insert(eBAttributeMappingDtls);

    nonIdenticalAttributeMappingKey.ebAttributeMappingID = eBAttributeMappingDtls.ebAttributeMappingID;

    // A null lhs attribute, or any data type other than DE_CODE, leaves hasCodeTableType false and
    // creates no code table mapping.
    if (null != lhsDataAttribute
      && DE_DATATYPEEntry.DE_CODE.equals(lhsDataAttribute.getDomainType().getDataType())) {
      nonIdenticalAttributeMappingKey.hasCodeTableType = true;
      eBMappingUtil.mapCodeTables(eBAttributeMappingDtls);
    }
    // The ebCodeTableMappingID field of the returned key is filled with the attribute mapping ID.
    nonIdenticalAttributeMappingKey.ebCodeTableMappingID = eBAttributeMappingDtls.ebAttributeMappingID;
    return nonIdenticalAttributeMappingKey;
  }

  // ___________________________________________________________________________
  /**
   * List non-identical attribute mapped data to view mapping page.
   *
   * @param eBAttributeConfigMappingKey
   * Evidence broker attribute configuration mapping key
   *
   * @return nonIdenticalAttributeMappingList
   * List of non-identical attribute mapped data.
   */

  @Override
  @Deprecated
  public NonIdenticalAttributeMappingDtlsList listNonIdenticalAttributeMapping(
    final EBAttributeConfigMappingKey eBAttributeConfigMappingKey)
    throws AppException, InformationalException {

    NonIdenticalAttributeMappingDtlsList nonIdenticalAttributeMappingList = new NonIdenticalAttributeMappingDtlsList();

    EBAttributeMappingDtlsList eBAttributeMappingDtlsList = new EBAttributeMappingDtlsList();
    EBAttributeConfigMappingStatusKey ebAttributeConfigMappingStatusKey = new EBAttributeConfigMappingStatusKey();
    // Only mappings with NORMAL status under the given attribute configuration are searched for.
    ebAttributeConfigMappingStatusKey.ebAttributeConfigID = eBAttributeConfigMappingKey.ebAttributeConfigID;
    ebAttributeConfigMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    eBAttributeMappingDtlsList = EBAttributeMappingFactory.newInstance().searchByEBAttributeConfigKeyAndStatus(
      ebAttributeConfigMappingStatusKey);

    EBMappingUtil ebMappingUitl = new EBMappingUtil();

    EvidenceBrokerCodeTableMappingKey evidenceBrokerCodeTableMappingKey = new EvidenceBrokerCodeTableMappingKey();
    EBCodeTableValueMappingDetailsList ebCodeTableValueMappingDetailsList = new EBCodeTableValueMappingDetailsList();
    CodeTableAdmin aCodeTableAdmin = CodeTableAdminFactory.newInstance();

    // With no mappings found, the list stays empty, but the partial-mapping check below still
    // runs.
    if (0 < eBAttributeMappingDtlsList.dtls.size()) {

      // The evidence type definitions, dynamic evidence data and user interfaces come from the
      // first row only. They are then reused to build the labels for every row, and all rows share
      // the one attribute configuration ID.
      EvidenceTypeVersionDef lhsEvidenceTypeVersion = ebMappingUitl.getEvidenceTypeVersionDef(
        eBAttributeMappingDtlsList.dtls.get(0).lhsEvidenceType);

      DynamicEvidenceDataDetails lhsDynamicEvidenceDataDetails = DynamicEvidenceDataDetailsFactory.newInstance(
        lhsEvidenceTypeVersion);
      UserInterface lhsUserInterface = lhsEvidenceTypeVersion.getUserInterface();

      EvidenceTypeVersionDef rhsEvidenceTypeVersion = ebMappingUitl.getEvidenceTypeVersionDef(
        eBAttributeMappingDtlsList.dtls.get(0).rhsEvidenceType);

      DynamicEvidenceDataDetails rhsDynamicEvidenceDataDetails = DynamicEvidenceDataDetailsFactory.newInstance(
        rhsEvidenceTypeVersion);
      UserInterface rhsUserInterface = rhsEvidenceTypeVersion.getUserInterface();

      for (EBAttributeMappingDtls ebAttributeMappingDtls : eBAttributeMappingDtlsList.dtls.items()) {
        NonIdenticalAttributeMappingDetails nonIdenticalAttributeMappingDetails = new NonIdenticalAttributeMappingDetails();

        // Each side's label is resolved from its own evidence type's user interface and data
        // details, using the attribute name stored on the row.
        nonIdenticalAttributeMappingDetails.lhsAttributeLabel = ebMappingUitl.getAttributeLabelForListAttributeMappingPage(
          ebAttributeMappingDtls.lhsAttribute, lhsUserInterface,
          lhsDynamicEvidenceDataDetails, lhsEvidenceTypeVersion);

        nonIdenticalAttributeMappingDetails.rhsAttributeLabel = ebMappingUitl.getAttributeLabelForListAttributeMappingPage(
          ebAttributeMappingDtls.rhsAttribute, rhsUserInterface,
          rhsDynamicEvidenceDataDetails, rhsEvidenceTypeVersion);

        // The stored mapping row is copied into the result, so later checks read the evidence type
        // and attribute from dtls.
        nonIdenticalAttributeMappingDetails.dtls.assign(ebAttributeMappingDtls);

        // Rows with CANCELLED status are left out of the returned list entirely.
        if (!RECORDSTATUS.CANCELLED.equals(ebAttributeMappingDtls.recordStatus)) {
          // Mapped codetables for lhsAttribute
          nonIdenticalAttributeMappingDetails.hasCodeTableDataType = ebMappingUitl.isDataTypeCodeTable(
            nonIdenticalAttributeMappingDetails.dtls.lhsEvidenceType,
            nonIdenticalAttributeMappingDetails.dtls.lhsAttribute);
            
          // This default delete page is kept when the attribute is not code-typed or has no NORMAL
          // value mappings. It is replaced further down when value mappings exist.
          nonIdenticalAttributeMappingDetails.deleteConfirmationPageID = "EBMappingConfig_deleteNonIdenticalAttributeMappingWCTPage.do";
          if (nonIdenticalAttributeMappingDetails.hasCodeTableDataType) {

            AttributeMappingStatusKey attributeMappingStatusKey = new AttributeMappingStatusKey();
            attributeMappingStatusKey.ebAttributeMappingID = ebAttributeMappingDtls.ebAttributeMappingID;
            attributeMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

            EBCodeTableMappingDetailsList ebCodeTableMappingDetailsList = EBCodeTableMappingFactory.newInstance().searchByAttributeMappingKeyAndStatus(
              attributeMappingStatusKey);
            // The list is reset for each row, so that value mappings found for an earlier row are
            // not counted for a row that has no NORMAL code table mapping.
            ebCodeTableValueMappingDetailsList = new EBCodeTableValueMappingDetailsList();

            // Only the first NORMAL code table mapping of the attribute mapping is used to fetch
            // its NORMAL value mappings.
            if (0 < ebCodeTableMappingDetailsList.dtls.size()) {
              evidenceBrokerCodeTableMappingKey.ebCodeTableMappingID = ebCodeTableMappingDetailsList.dtls.item(
                0).ebCodeTableMappingID;

              EBCodeTableMappingStatusKey ebCodeTableMappingStatusKey = new EBCodeTableMappingStatusKey();
              ebCodeTableMappingStatusKey.ebCodeTableMappingID = ebCodeTableMappingDetailsList.dtls.item(
                0).ebCodeTableMappingID;
              ebCodeTableMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

              ebCodeTableValueMappingDetailsList = EBCodeTableValueMappingFactory.newInstance().searchByCodeTableMappingKeyAndStatus(
                ebCodeTableMappingStatusKey);

            }
            // Once value mappings exist, the row gets the other delete page and the value view is
            // turned on.
            if (0 < ebCodeTableValueMappingDetailsList.dtls.size()) {
              nonIdenticalAttributeMappingDetails.deleteConfirmationPageID = "EBMappingConfig_deleteNonIdenticalAttributeMappingPage.do";
              nonIdenticalAttributeMappingDetails.enableCodetableValueView = true;
              // Counts the enabled items that the logged-in user sees in each table. The table
              // names come from the first value mapping.
              int lhsCodeTableLength = aCodeTableAdmin.getAllEnabledItemsForLoggedInUser(
                ebCodeTableValueMappingDetailsList.dtls.item(
                  0).lhsCodeTableName).dtls.size();
              int rhsCodeTableLength = aCodeTableAdmin.getAllEnabledItemsForLoggedInUser(
                ebCodeTableValueMappingDetailsList.dtls.item(
                  0).rhsCodeTableName).dtls.size();
              // When either table's enabled item count equals the number of value mappings,
              // hasCodeTableDataType is set back to false. For example, if the lhs table has 5
              // enabled items and 5 value mappings exist, the flag becomes false, even if the rhs
              // table has 7 items.
              if ((lhsCodeTableLength == ebCodeTableValueMappingDetailsList.dtls.size())
                || rhsCodeTableLength == ebCodeTableValueMappingDetailsList.dtls.size()) {
                nonIdenticalAttributeMappingDetails.hasCodeTableDataType = false;
              }
            }

          }

          // Only rows that are not cancelled reach this point, so the result holds just those
          // rows.
          nonIdenticalAttributeMappingList.dtls.addRef(nonIdenticalAttributeMappingDetails);
        }

      }
    }
    EBMappingUtil ebMappingUtil = new EBMappingUtil();
    EvidenceBrokerAttributeConfigKey evidenceBrokerAttributeConfigKey = new EvidenceBrokerAttributeConfigKey();
    evidenceBrokerAttributeConfigKey.evidenceBrokerAttributeID = eBAttributeConfigMappingKey.ebAttributeConfigID;
    // The attribute configuration is read by its ID to find out whether the configuration is fully
    // mapped.
    EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls = EvidenceBrokerAttributeConfigFactory.newInstance().read(
      evidenceBrokerAttributeConfigKey);

    // A warning is added only when some attributes remain unmapped and not all of them are
    // unmapped because of unmatched data types.
    if (!ebMappingUtil.hasAllAttributeMapped(evidenceBrokerAttributeConfigDtls)
      && !ebMappingUtil.hasAllUnmappedAttribesOfUnmatchedDatatypes(
        evidenceBrokerAttributeConfigDtls)) {
      String[] infos;
      InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      infos = informationalManager.obtainInformationalAsString();

      LocalisableString infoMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.INF_ERR_NON_IDENTICAL_EVIDENCE_ATTRIBUTE_PARTIAL_MAPPING);
      // The warning is added to the transaction's manager as kWarning, not as an error.
      informationalManager.addInformationalMsg(infoMessage,
        "", InformationalElement.InformationalType.kWarning);
      // The messages are read again after the warning is added. The copy below therefore includes
      // the warning and any messages already in the transaction.
      infos = informationalManager.obtainInformationalAsString();

      for (final String message : infos) {
        final InformationalMsgDtls msgDtls = new InformationalMsgDtls();
        msgDtls.informationMsgTxt = message;
        nonIdenticalAttributeMappingList.info.dtls.add(msgDtls);
      }
    }

    return nonIdenticalAttributeMappingList;

  }

  // ___________________________________________________________________________
  /**
   * List all non-identical evidence mapping configuration evidences.
   *
   * @return nonIdenticalEvidenceMappingDtlsListObj
   * List of non-identical evidence mapping configuration evidences.
   */
  @Override
  @Deprecated
  public NonIdenticalEvidenceMappingDtlsList listNonIdenticalEvidenceMappingConfig()
    throws AppException, InformationalException {

    EvidenceBrokerAttributeConfig evidenceBrokerAttributeConfig = EvidenceBrokerAttributeConfigFactory.newInstance();

    EvidenceBrokerAttributeConfigDtlsList attributeConfigDtlsList = evidenceBrokerAttributeConfig.readAll();

    NonIdenticalEvidenceMappingDtlsList nonIdenticalEvidenceMappingDtlsListObj = new NonIdenticalEvidenceMappingDtlsList();

    NonIdenticalEvidenceMappingDtls nonIdenticalEvidenceMappingDtlsObj = null;

    EBMappingUtil eBMappingUtil = new EBMappingUtil();

    for (EvidenceBrokerAttributeConfigDtls attributeConfigDtls : attributeConfigDtlsList.dtls.items()) {

      // Only configurations with ebAttributeMappingTypeInd set and a status other than CANCELLED
      // are listed; all others are skipped.
      if (attributeConfigDtls.ebAttributeMappingTypeInd
        && !RECORDSTATUS.CANCELLED.equals(attributeConfigDtls.recordStatus)) {

        nonIdenticalEvidenceMappingDtlsObj = new NonIdenticalEvidenceMappingDtls();
        // The configuration row is stored directly in the result item, which then gets two flags
        // from EBMappingUtil.
        nonIdenticalEvidenceMappingDtlsObj.dtls = attributeConfigDtls;

        nonIdenticalEvidenceMappingDtlsObj.hasAttributeMapping = eBMappingUtil.enableAttributeMapping(
          attributeConfigDtls);

        nonIdenticalEvidenceMappingDtlsObj.enableAttributeView = eBMappingUtil.enableViewAttributeMapping(
          attributeConfigDtls);

        nonIdenticalEvidenceMappingDtlsListObj.dtls.add(
          nonIdenticalEvidenceMappingDtlsObj);

      }

    }
    return nonIdenticalEvidenceMappingDtlsListObj;
  }

  // ___________________________________________________________________________
  /**
   * List the unmapped attributes that has to be mapped.
   *
   * @param evidenceTypeAndConfigKey
   * Evidence type and configuration key data.
   *
   * @return nonIdenticalUnmappedAttributeMappingDtlsList
   * List of unmapped attributes.
   */
  @Override
  @Deprecated
  public NonIdenticalUnmappedAttributeDtlsList listNonIdenticalUnmappedAttributeMapping(
    final EvidenceTypeAndConfigKey evidenceTypeAndConfigKey)
    throws AppException, InformationalException {

    NonIdenticalAttributeMappingDtlsList nonIdenticalAttributeMappingDtlsList = new NonIdenticalAttributeMappingDtlsList();
    EBMappingUtil ebMappingUtil = new EBMappingUtil();

    // The list of unmapped attributes is built entirely by EBMappingUtil from the evidence type
    // and configuration key.
    NonIdenticalUnmappedAttributeDtlsList nonIdenticalUnmappedAttributeMappingDtlsList = ebMappingUtil.getUnmappedAttribues(
      evidenceTypeAndConfigKey);
    nonIdenticalAttributeMappingDtlsList.assign(nonIdenticalUnmappedAttributeMappingDtlsList);

    return nonIdenticalUnmappedAttributeMappingDtlsList;
  }

  // ___________________________________________________________________________
  /**
   * List unmapped attribute codetable items.
   *
   * @param ebcodetableTypeAndConfigKey
   * Evidence type and configuration key data.
   *
   * @return unMappedCodetableValueList
   * List of unmapped attribute codetable items.
   */

  @Override
  @Deprecated
  public UnMappedCodetableValueList listUnMappedAttributeCodeTables(
    final EBAttributeTypeAndConfigKey ebcodetableTypeAndConfigKey)
    throws AppException, InformationalException {

    EBMappingUtil ebMappingUtil = new EBMappingUtil();

    // The unmapped code table items are computed by EBMappingUtil and returned unchanged.
    UnMappedCodetableValueList unMappedCodetableValueList = ebMappingUtil.listUnmappedCodetableMapping(
      ebcodetableTypeAndConfigKey);
    return unMappedCodetableValueList;

  }

  // ___________________________________________________________________________
  /**
   * To view the mapping of two codetables. Not implemented.
   *
   * @param ebCodeTableMappingKey
   * Evidence broker code table mapping key
   *
   * @return Always null.
   */
  @Override
  public EBCodeTableMappingDetails viewAttributeCodeTableMappings(
    final EBCodeTableMappingKey ebCodeTableMappingKey) throws AppException,
      InformationalException {

    // Always returns null, whatever the key.
    return null;
  }

  // ___________________________________________________________________________
  /**
   * To delete non-identical code table mapping within two codetables.
   *
   * @param ebCodeTableValueMappingDtls
   * The details of a code table value mapping.
   */

  @Override
  @Deprecated
  public void deleteAttributeCodeTableMappings(
    final EBCodeTableValueMappingDtls ebCodeTableValueMappingDtls)
    throws AppException, InformationalException {

    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    EBCodeTableValueMappingKey codeTableValueMappingKey = new EBCodeTableValueMappingKey();
    // Only the ID is taken from the input to read the stored row; the version number used for the
    // cancel also comes from the input.
    codeTableValueMappingKey.ebCodeTableValueMappingID = ebCodeTableValueMappingDtls.ebCodeTableValueMappingID;

    EBCodeTableValueMapping codeTableValueMapping = EBCodeTableValueMappingFactory.newInstance();

    EBCodeTableValueMappingDtls ebCodeTableValueMappingDetails = codeTableValueMapping.read(codeTableValueMappingKey);

    // A row that is already CANCELLED queues an error, and failOperation below acts on it before
    // the cancel.
    if (RECORDSTATUS.CANCELLED.equals(ebCodeTableValueMappingDetails.recordStatus)) {
      LocalisableString errorMessage = new LocalisableString(
        GENERAL.ERR_GENERAL_FV_RECORD_ALREADY_CANCELLED);
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 75);
    }
    informationalManager.failOperation();

    RecordStatusAndVersionNo recordStatusAndVersionNo = new RecordStatusAndVersionNo();

    recordStatusAndVersionNo.recordStatus = RECORDSTATUS.CANCELLED;
    // The cancel uses the version number the caller supplied, not the one read above. Callers such
    // as removeEBCodeTableMapping therefore fill it in from a fresh read.
    recordStatusAndVersionNo.versionNo = ebCodeTableValueMappingDtls.versionNo;

    // The row is cancelled by a status change rather than removed.
    codeTableValueMapping.cancel(codeTableValueMappingKey,
      recordStatusAndVersionNo);

  }

  // ___________________________________________________________________________
  /**
   * To delete non-identical code table mapping within two codetables.
   *
   * @param codeTableValueMappingKey
   * The key on a code table value mapping.
   */

  @Deprecated
  public void deleteAttributeCodeTableMappingsUpdated(
    final EBCodeTableValueMappingKey codeTableValueMappingKey)
    throws AppException, InformationalException {

    EBCodeTableValueMapping codeTableValueMapping = EBCodeTableValueMappingFactory.newInstance();
    // The row is read before it is removed so that its parent code table mapping ID is still
    // available afterwards.
    EBCodeTableValueMappingDtls ebCodeTableValueMappingDtls = codeTableValueMapping.read(codeTableValueMappingKey);
    // delete code table value
    codeTableValueMapping.remove(codeTableValueMappingKey);

    EvidenceBrokerCodeTableMappingKey ebCodeTableMappingKey = new EvidenceBrokerCodeTableMappingKey();
    ebCodeTableMappingKey.ebCodeTableMappingID = ebCodeTableValueMappingDtls.ebCodeTableMappingID;

    // The search key carries only the parent code table mapping ID, with no status. Value rows in
    // any status, cancelled ones included, therefore keep the parent from being cancelled.
    EBCodeTableValueMappingDetailsList listCodeTableValueMappingDetailsList = codeTableValueMapping.searchByCodeTableMappingKey(
      ebCodeTableMappingKey);

    // When the last value row of a code table mapping has been removed, the parent mapping is set
    // to CANCELLED through a read-then-modify.
    if (0 == listCodeTableValueMappingDetailsList.dtls.size()) {
      // delete code table mapping
      EBCodeTableMapping codeTableMapping = EBCodeTableMappingFactory.newInstance();
      EBCodeTableMappingKey codeTableMappingKey = new EBCodeTableMappingKey();
      codeTableMappingKey.ebCodeTableMappingID = ebCodeTableValueMappingDtls.ebCodeTableMappingID;
      EBCodeTableMappingDtls codeTableMappingDtls = codeTableMapping.read(codeTableMappingKey);
      codeTableMappingDtls.recordStatus = RECORDSTATUS.CANCELLED;
      codeTableMapping.modify(codeTableMappingKey, codeTableMappingDtls);
    }

  }

  // __________________________________________________________________________
  /**
   * Cancels the code table value mappings of the code table mapping identified
   * by the given {@link EBCodeTableMappingStatusKey}.
   *
   * @param ebCodeTableMappingKey
   * {@link EBCodeTableMappingStatusKey#ebCodeTableMappingID} and {@link
   * EBCodeTableMappingStatusKey#recordStatus} of the value mappings to cancel.
   *
   */
  @Deprecated
  protected void deleteCodeTableValueMappingByCodeTableMapping(
    final EBCodeTableMappingStatusKey ebCodeTableMappingKey)
    throws AppException, InformationalException {

    EBCodeTableValueMapping codeTableValueMapping = EBCodeTableValueMappingFactory.newInstance();
    // The status in the caller's key picks which value rows are cancelled.
    // deleteAllCodeTableMappingByEbAttributeMappingID passes NORMAL.
    EBCodeTableValueMappingDetailsList listCodeTableValueMappingDetailsList = codeTableValueMapping.searchByCodeTableMappingKeyAndStatus(
      ebCodeTableMappingKey);
    // One key object is reused for every row, and its ID is overwritten before each read and
    // modify.
    EBCodeTableValueMappingKey codeTableValueMappingKey = new EBCodeTableValueMappingKey();

    for (EBCodeTableValueMappingDetails detail : listCodeTableValueMappingDetailsList.dtls) {

      codeTableValueMappingKey.ebCodeTableValueMappingID = detail.ebCodeTableValueMappingID;

      // Each row is read again by its ID, so that modify receives the full stored record with only
      // the status changed.
      final EBCodeTableValueMappingDtls codeTableValueMappingDtls = codeTableValueMapping.read(
        codeTableValueMappingKey);
      codeTableValueMappingDtls.recordStatus = RECORDSTATUS.CANCELLED;

      codeTableValueMapping.modify(codeTableValueMappingKey,
        codeTableValueMappingDtls);
    }

  }

  // ___________________________________________________________________________
  /**
   * Delete all the codetable mapping and its values for the given input Attribute 
   *
   * @param attributeMappingKeyAndVersionNo
   * attribute mapping key and verion number
   */

  @Deprecated
  protected void deleteAllCodeTableMappingByEbAttributeMappingID(
    final AttributeMappingKeyAndVersionNo attributeMappingKeyAndVersionNo)
    throws AppException, InformationalException {

    // get code table attribute mapping key
    EBCodeTableMapping codeTableMapping = EBCodeTableMappingFactory.newInstance();
    // Only NORMAL code table mappings of the attribute mapping are searched, so mappings already
    // cancelled are not touched again.
    AttributeMappingStatusKey attributeMappingKey = new AttributeMappingStatusKey();
    attributeMappingKey.ebAttributeMappingID = attributeMappingKeyAndVersionNo.ebAttributeMappingID;
    attributeMappingKey.recordStatus = RECORDSTATUS.NORMAL;
    EBCodeTableMappingDetailsList codeTableMappingDetailsList = codeTableMapping.searchByAttributeMappingKeyAndStatus(
      attributeMappingKey);
    // The status key stays NORMAL for the whole loop, and only its mapping ID changes on each
    // pass.
    EBCodeTableMappingStatusKey ebCodeTableMappingKey = new EBCodeTableMappingStatusKey();
    ebCodeTableMappingKey.recordStatus = RECORDSTATUS.NORMAL;
    EBCodeTableMappingKey codeTableMappingKey = new EBCodeTableMappingKey();

    for (norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetails ebCodeTableMappingDetails : codeTableMappingDetailsList.dtls) {

      ebCodeTableMappingKey.ebCodeTableMappingID = ebCodeTableMappingDetails.ebCodeTableMappingID;

      // A mapping's value rows are cancelled before the mapping itself is set to CANCELLED.
      deleteCodeTableValueMappingByCodeTableMapping(ebCodeTableMappingKey);

      codeTableMappingKey.ebCodeTableMappingID = ebCodeTableMappingKey.ebCodeTableMappingID;

      final EBCodeTableMappingDtls codeTableMappingDtls = codeTableMapping.read(
        codeTableMappingKey);
      codeTableMappingDtls.recordStatus = RECORDSTATUS.CANCELLED;

      codeTableMapping.modify(codeTableMappingKey, codeTableMappingDtls);
    }

  }

  // ___________________________________________________________________________
  /**
   * To delete non-identical attribute mapping within two attributes.
   *
   * @param attributeMappingKeyAndVersionNo
   * attribute mapping key and verion number
   */
  @Override
  @Deprecated
  public void deleteNonIdenticalAttributeMapping(
    final AttributeMappingKeyAndVersionNo attributeMappingKeyAndVersionNo)
    throws AppException, InformationalException {

    EBAttributeMapping ebAttributeMapping = EBAttributeMappingFactory.newInstance();

    // Child code table mappings and their values are cancelled before the attribute mapping
    // itself.
    deleteAllCodeTableMappingByEbAttributeMappingID(
      attributeMappingKeyAndVersionNo);

    EBAttributeMappingKey ebAttributeMappingKey = new EBAttributeMappingKey();

    ebAttributeMappingKey.ebAttributeMappingID = attributeMappingKeyAndVersionNo.ebAttributeMappingID;

    RecordStatusAndVersionNo recordStatusAndVersionNo = new RecordStatusAndVersionNo();

    recordStatusAndVersionNo.recordStatus = RECORDSTATUS.CANCELLED;
    // The attribute mapping's cancel carries the version number from the caller's key, not from a
    // fresh read.
    recordStatusAndVersionNo.versionNo = attributeMappingKeyAndVersionNo.versionNo;

    ebAttributeMapping.cancel(ebAttributeMappingKey, recordStatusAndVersionNo);

  }

  // ___________________________________________________________________________
  /**
   * To view the non-identical attribute mapped Codetables.
   *
   * @param attributeMappingKey
   *  Evidence Broker non-identical attribute mapping
   *
   * @return eBCodeTableValueMappingDetailsList
   *    The mapped code table value details.
   */
  @Override
  @Deprecated
  public ViewCodetableValueMappingDetailsList viewCodeTableValueMappingAttributes(
    final AttributeMappingKey attributeMappingKey)
    throws AppException, InformationalException {

    EBCodeTableMapping ebCodeTableMapping = EBCodeTableMappingFactory.newInstance();
    EBCodeTableValueMapping ebCodeTableValueMapping = EBCodeTableValueMappingFactory.newInstance();

    EvidenceBrokerCodeTableMappingKey evidenceBrokerCodeTableMappingKey = new EvidenceBrokerCodeTableMappingKey();

    AttributeMappingStatusKey attributeMappingStatusKey = new AttributeMappingStatusKey();

    attributeMappingStatusKey.ebAttributeMappingID = attributeMappingKey.ebAttributeMappingID;
    attributeMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    // Only the first NORMAL code table mapping of the attribute mapping is shown.
    EBCodeTableMappingDetailsList eBCodeTableMappingDetailsList = ebCodeTableMapping.searchByAttributeMappingKeyAndStatus(
      attributeMappingStatusKey);
    String codetableName;
    ViewCodetableValueMappingDetailsList eBCodeTableValueMappingDetailsList = new ViewCodetableValueMappingDetailsList();

    // With no NORMAL code table mapping, an empty list is returned and no warning is added.
    if (null != eBCodeTableMappingDetailsList
      && 0 < eBCodeTableMappingDetailsList.dtls.size()) {

      codetableName = eBCodeTableMappingDetailsList.dtls.get(0).lhsCodeTableName;

      evidenceBrokerCodeTableMappingKey.ebCodeTableMappingID = eBCodeTableMappingDetailsList.dtls.get(
        0).ebCodeTableMappingID;

      CodeTableAdmin aCodeTableAdmin = CodeTableAdminFactory.newInstance();

      // The count of enabled items in the lhs table, as seen by the logged-in user, is later
      // compared with the number of value mappings.
      int codeTableLength = aCodeTableAdmin.getAllEnabledItemsForLoggedInUser(
        codetableName).dtls.size();

      EBCodeTableMappingStatusKey ebCodeTableMappingStatusKey = new EBCodeTableMappingStatusKey();
      ebCodeTableMappingStatusKey.ebCodeTableMappingID =
        eBCodeTableMappingDetailsList.dtls.get(0).ebCodeTableMappingID;
      ebCodeTableMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

      final EBCodeTableValueMappingDetailsList ebCodeTableValueMappingDetailsList = ebCodeTableValueMapping.searchByCodeTableMappingKeyAndStatus(
        ebCodeTableMappingStatusKey);

      for (final EBCodeTableValueMappingDetails ebCodeTableValueMappingDetails : ebCodeTableValueMappingDetailsList.dtls) {

        // Each stored code is replaced in place by the value that CodeTable.getOneItem returns for
        // its table and code, before the row is added to the view list.
        ebCodeTableValueMappingDetails.lhsCodeTableValue = CodeTable.getOneItem(
          ebCodeTableValueMappingDetails.lhsCodeTableName,
          ebCodeTableValueMappingDetails.lhsCodeTableValue);
        ebCodeTableValueMappingDetails.rhsCodeTableValue = CodeTable.getOneItem(
          ebCodeTableValueMappingDetails.rhsCodeTableName,
          ebCodeTableValueMappingDetails.rhsCodeTableValue);

        ebCodeTableValueMappingDetails.ebCodeTableValueMappingID = ebCodeTableValueMappingDetails.ebCodeTableValueMappingID;

        eBCodeTableValueMappingDetailsList.listDtls.add(
          ebCodeTableValueMappingDetails);
      }

      // A warning is added when the count differs. For example, 6 enabled lhs items but 4 value
      // mappings gives a warning, while 6 and 6 gives none.
      if (codeTableLength != eBCodeTableValueMappingDetailsList.listDtls.size()) {
        String[] infos;
        InformationalManager informationalManager = TransactionInfo.getInformationalManager();
        infos = informationalManager.obtainInformationalAsString();
        final ProcessEvidenceHelper processEvidenceHelper = new ProcessEvidenceHelper();
        // The message defaults to the brokering-disabled text and is switched to the plain
        // partial-mapping text when brokering of unmapped code table evidence is enabled.
        LocalisableString infoMessage = new LocalisableString(
          BPOEVIDENCEBROKERCONFIGADMIN.INF_ERR_NON_IDENTICAL_EVIDENCE_CODETABLE_PARTIAL_MAPPING_AND_BROKERING_DISABLED);
        if (processEvidenceHelper.isUnmappedCodetableEvidenceBrokeringEnabled()) {
          infoMessage = new LocalisableString(
            BPOEVIDENCEBROKERCONFIGADMIN.INF_ERR_NON_IDENTICAL_EVIDENCE_CODETABLE_PARTIAL_MAPPING);
        }
        informationalManager.addInformationalMsg(infoMessage,
          "", InformationalElement.InformationalType.kWarning);

        // The messages are read after the warning is added, so the copy includes it along with any
        // messages already queued in the transaction.
        infos = informationalManager.obtainInformationalAsString();

        for (final String message : infos) {
          final InformationalMsgDtls msgDtls = new InformationalMsgDtls();
          msgDtls.informationMsgTxt = message;
          eBCodeTableValueMappingDetailsList.dtlsLIst.dtls.add(msgDtls);

        }
      }
    }

    return eBCodeTableValueMappingDetailsList;
  }

  /**
   * To remove EBCodeTableMapping Details.
   *
   * @param eBCodeTableMappingTabList
   *  Tabs of EBCodeTableMapping
   * 
   */   
  @Override
  @Deprecated
  public void removeEBCodeTableMapping(
    EBCodeTableMappingTabList eBCodeTableMappingTabList)
    throws AppException, InformationalException {

    // The tab-separated ID text is split into trimmed strings, one per code table value mapping to
    // cancel.
    StringList codetableMappingList = StringUtil.tabText2StringListWithTrim(eBCodeTableMappingTabList.codetableMappingList);
    final int startIndex = 0;

    // startIndex is 0, so this check queues an error when no IDs were given.
    if (startIndex == codetableMappingList.size()) {
      LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_EVIDENCE_REMOVE_CODE_EMPTY_VALUE);
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", InformationalElement.InformationalType.kError, "a", 75);
    }
    // An empty ID list is acted on here, before any ID is parsed or cancelled.
    TransactionInfo.getInformationalManager().failOperation();
    for (String codetableValueMappingID : codetableMappingList) {
      EBCodeTableValueMappingDtls ebCodeTableValueMappingDtls = new EBCodeTableValueMappingDtls();
      // Each entry is parsed with new Long, which throws NumberFormatException for text that is
      // not a number.
      ebCodeTableValueMappingDtls.ebCodeTableValueMappingID = new Long(codetableValueMappingID);
      // The cancel must carry the stored version number, so the row is read for it first.
      final EBCodeTableValueMappingKey codeTableValueMappingKey = new EBCodeTableValueMappingKey();
      codeTableValueMappingKey.ebCodeTableValueMappingID = ebCodeTableValueMappingDtls.ebCodeTableValueMappingID;
      ebCodeTableValueMappingDtls.versionNo = EBCodeTableValueMappingFactory.newInstance().read(
        codeTableValueMappingKey).versionNo;
      // Each ID goes through deleteAttributeCodeTableMappings in turn, so each one gets its own
      // already-cancelled check.
      deleteAttributeCodeTableMappings(ebCodeTableValueMappingDtls);
    }
  }

}
