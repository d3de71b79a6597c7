package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CASEEVIDENCEEntry;
import norvora.codetable.impl.EVIDENCENATUREEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.dynamicevidence.codetable.impl.DE_DATATYPEEntry;
import norvora.dynamicevidence.definition.impl.Attribute;
import norvora.dynamicevidence.definition.impl.AttributeCategory;
import norvora.dynamicevidence.definition.impl.CalculatedAttribute;
import norvora.dynamicevidence.definition.impl.DataAttribute;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeDefDAO;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDef;
import norvora.dynamicevidence.definition.impl.EvidenceTypeVersionDefDAO;
import norvora.dynamicevidence.definition.impl.RelatedCaseParticipantAttribute;
import norvora.dynamicevidence.definition.impl.RelatedEmploymentAttribute;
import norvora.dynamicevidence.definition.ui.impl.AddressCluster;
import norvora.dynamicevidence.definition.ui.impl.ClusterCommon;
import norvora.dynamicevidence.definition.ui.impl.CommentsCluster;
import norvora.dynamicevidence.definition.ui.impl.FieldCommon;
import norvora.dynamicevidence.definition.ui.impl.LocalizableText;
import norvora.dynamicevidence.definition.ui.impl.RelCPCluster;
import norvora.dynamicevidence.definition.ui.impl.RelatedEmploymentCluster;
import norvora.dynamicevidence.definition.ui.impl.UserInterface;
import norvora.dynamicevidence.impl.DynamicEvidenceDataAttributeDetails;
import norvora.dynamicevidence.impl.DynamicEvidenceDataDetails;
import norvora.dynamicevidence.impl.DynamicEvidenceDataDetailsFactory;
import norvora.evidence.impl.EvidenceNature;
import norvora.evidencebroker.sl.entity.fact.EBAttributeMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableValueMappingFactory;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtlsList;
import norvora.evidencebroker.sl.entity.struct.EBAttributeTypeAndConfigKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerCodeTableMappingKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeAndConfigKey;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDtlsList;
import norvora.evidencebroker.sl.struct.NonIdenticalUnmappedAttributeDtlsList;
import norvora.evidencebroker.sl.struct.UnMappedCodetableValueList;
import norvora.message.BPOEVIDENCEBROKERCONFIGADMIN;
import norvora.util.administration.fact.CodeTableAdminFactory;
import norvora.util.administration.intf.CodeTableAdmin;
import norvora.util.administration.struct.AllEnabledCodeTableItems;
import norvora.util.administration.struct.AllEnabledCodeTableItemsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.ProgramLocale;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 *
 * EvidenceBrokerManagementUtility reading Dynamic Evidence Broker Type metadata and its DynamicEvidenceData.
 *
 */
@Deprecated 
public class EBMappingUtil {
  @Inject
  protected EvidenceTypeDefDAO evidenceTypeDefDAO;
  @Inject
  protected EvidenceTypeVersionDefDAO evidenceTypeVersionDefDAO;
  /**
   * Written by listNonIdenticalUnmappedAttributeMapping and getEvidenceDataAttribute and read by
   * getUnmappedAttribues, so an instance carries state from one call to the next.
   */
  protected EvidenceTypeDef sourceEvidenceTypeDef;
  protected EvidenceTypeDef targetEvidenceTypeDef;
  protected EvidenceTypeVersionDef sourceEvidenceTypeVersionDef;
  protected EvidenceTypeVersionDef targetEvidenceTypeVersionDef;
  @Inject
  protected EvidenceNature evidenceNature;
  
  /**
   * Default Constructor
   */
  @Deprecated
  public EBMappingUtil() {
    // Injecting entire instance
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists all the unmapped attribute details relating to Dynamic evidence type.
   * from supplied lhs and rhs evidence type code.
   *
   * @param evidenceTypeAndConfigKey - instance for EvidenceTypeAndConfigKey
   * @return List<NonIdenticalUnmappedAttributeDetails> unmapped attribute list.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @Deprecated
  public NonIdenticalUnmappedAttributeDtlsList listNonIdenticalUnmappedAttributeMapping(
    final EvidenceTypeAndConfigKey evidenceTypeAndConfigKey)
    throws AppException, InformationalException {
    // store all mapped Attribute Type View Details
    final NonIdenticalUnmappedAttributeDtlsList nonidenticalunmappedattributes
      = new NonIdenticalUnmappedAttributeDtlsList();

    // These two fields keep state for later calls: getUnmappedAttribues reads them after this
    // method returns, instead of looking the types up again.
    sourceEvidenceTypeDef =
      evidenceTypeDefDAO.readActiveEvidenceTypeDefByTypeCode(
        evidenceTypeAndConfigKey.lhsEvidenceType);
    targetEvidenceTypeDef =
      evidenceTypeDefDAO.readActiveEvidenceTypeDefByTypeCode(
        evidenceTypeAndConfigKey.rhsEvidenceType);
    
    // These locals have the same names as the fields above and hide them inside this method; the
    // version fields are not written here.
    final EvidenceTypeVersionDef sourceEvidenceTypeVersionDef =
      evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        this.sourceEvidenceTypeDef, Date.getCurrentDate());

    final EvidenceTypeVersionDef targetEvidenceTypeVersionDef =
      evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        this.targetEvidenceTypeDef, Date.getCurrentDate());

    // Get all attributes of source and target evidence type.
    final List<DataAttribute> sourceEvidenceDataAttribute =
      sourceEvidenceTypeVersionDef.getDataAttributes();
    final List<DataAttribute> targetEvidenceDataAttribute =
      targetEvidenceTypeVersionDef.getDataAttributes();

    // Each source entry fills only the lhs fields and each target entry only the rhs fields. The
    // two sides are kept in separate lists and are not paired.
    for (final DataAttribute dataAttribute : sourceEvidenceDataAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.lhsAttribute = dataAttribute.getName();
      eIEvidenceKey.dtls.lhsEvidenceType =
        evidenceTypeAndConfigKey.lhsEvidenceType;
      nonidenticalunmappedattributes.sourceDtls.dtls.addRef(eIEvidenceKey);
    }
    for (final DataAttribute dataAttribute : targetEvidenceDataAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.rhsAttribute = dataAttribute.getName();
      eIEvidenceKey.dtls.rhsEvidenceType =
        evidenceTypeAndConfigKey.rhsEvidenceType;
      nonidenticalunmappedattributes.targetDtls.dtls.addRef(eIEvidenceKey);
    }

    // Get Address Attributes of source and target evidence type.
    final List<Attribute> addressSourceAttribute =
      sourceEvidenceTypeVersionDef.getAddressAttributes();
    final List<Attribute> addressTargetAttribute =
      targetEvidenceTypeVersionDef.getAddressAttributes();

    for (final Attribute attribute : addressSourceAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.lhsAttribute = attribute.getName();
      eIEvidenceKey.dtls.lhsEvidenceType =
        evidenceTypeAndConfigKey.lhsEvidenceType;
      nonidenticalunmappedattributes.sourceDtls.dtls.addRef(eIEvidenceKey);
    }
    for (final Attribute attribute : addressTargetAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.rhsAttribute = attribute.getName();
      eIEvidenceKey.dtls.rhsEvidenceType =
        evidenceTypeAndConfigKey.rhsEvidenceType;
      nonidenticalunmappedattributes.targetDtls.dtls.addRef(eIEvidenceKey);
    }

    // Get Related Case participant Attributes of source and target evidence type.
    final List<RelatedCaseParticipantAttribute>
      relatedCaseParticipantSourceAttribute =
        sourceEvidenceTypeVersionDef.listRelatedCaseParticipantAttributes();

    final List<RelatedCaseParticipantAttribute>
      relatedCaseParticipantTargetAttribute =
        targetEvidenceTypeVersionDef.listRelatedCaseParticipantAttributes();

    for (final RelatedCaseParticipantAttribute relatedCaseParticipantAttribute : relatedCaseParticipantSourceAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.lhsAttribute =
        relatedCaseParticipantAttribute.getName();
      eIEvidenceKey.dtls.lhsEvidenceType =
        evidenceTypeAndConfigKey.lhsEvidenceType;
      nonidenticalunmappedattributes.sourceDtls.dtls.addRef(eIEvidenceKey);
    }

    for (final RelatedCaseParticipantAttribute relatedCaseParticipantAttribute : relatedCaseParticipantTargetAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.rhsAttribute =
        relatedCaseParticipantAttribute.getName();
      eIEvidenceKey.dtls.rhsEvidenceType =
        evidenceTypeAndConfigKey.rhsEvidenceType;
      nonidenticalunmappedattributes.targetDtls.dtls.addRef(eIEvidenceKey);
    }

    // Get Calculated Attributes of source and target evidence type.
    final List<CalculatedAttribute> calculatedSourceAttribute =
      sourceEvidenceTypeVersionDef.getCalculatedAttributes();
    final List<CalculatedAttribute> calculatedTargetAttribute =
      targetEvidenceTypeVersionDef.getCalculatedAttributes();

    for (final CalculatedAttribute currentCalculatedAttribute : calculatedSourceAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.lhsAttribute = currentCalculatedAttribute.getName();
      eIEvidenceKey.dtls.lhsEvidenceType =
        evidenceTypeAndConfigKey.lhsEvidenceType;
      nonidenticalunmappedattributes.sourceDtls.dtls.addRef(eIEvidenceKey);
    }

    for (final CalculatedAttribute currentCalculatedAttribute : calculatedTargetAttribute) {

      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.rhsAttribute = currentCalculatedAttribute.getName();
      eIEvidenceKey.dtls.rhsEvidenceType =
        evidenceTypeAndConfigKey.rhsEvidenceType;
      nonidenticalunmappedattributes.targetDtls.dtls.addRef(eIEvidenceKey);
    }
    final RelatedEmploymentAttribute relatedEmploymentSourceAttribute =
      sourceEvidenceTypeVersionDef.getRelatedEmploymentAttribute();
    final RelatedEmploymentAttribute relatedEmploymentTargetAttribute =
      targetEvidenceTypeVersionDef.getRelatedEmploymentAttribute();

    // Get Related Employment Attributes of source and target evidence type.

    if (null != relatedEmploymentSourceAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.lhsAttribute =
        relatedEmploymentSourceAttribute.getName();
      eIEvidenceKey.dtls.lhsEvidenceType =
        evidenceTypeAndConfigKey.lhsEvidenceType;
      nonidenticalunmappedattributes.sourceDtls.dtls.addRef(eIEvidenceKey);
    }

    if (null != relatedEmploymentTargetAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.rhsAttribute =
        relatedEmploymentTargetAttribute.getName();
      eIEvidenceKey.dtls.rhsEvidenceType =
        evidenceTypeAndConfigKey.rhsEvidenceType;
      nonidenticalunmappedattributes.targetDtls.dtls.addRef(eIEvidenceKey);
    }
    final Attribute commentSourceAttribute =
      sourceEvidenceTypeVersionDef.getCommentsAttribute();
    final Attribute commentTargetAttribute =
      targetEvidenceTypeVersionDef.getCommentsAttribute();

    // Get Comment Attributes of source and target evidence type.

    if (null != commentSourceAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.lhsAttribute = commentSourceAttribute.getName();
      eIEvidenceKey.dtls.lhsEvidenceType =
        evidenceTypeAndConfigKey.lhsEvidenceType;
      nonidenticalunmappedattributes.sourceDtls.dtls.addRef(eIEvidenceKey);
    }

    if (null != commentTargetAttribute) {
      final NonIdenticalAttributeMappingDetails eIEvidenceKey =
        new NonIdenticalAttributeMappingDetails();
      eIEvidenceKey.dtls.rhsAttribute = commentTargetAttribute.getName();
      eIEvidenceKey.dtls.rhsEvidenceType =
        evidenceTypeAndConfigKey.rhsEvidenceType;
      nonidenticalunmappedattributes.targetDtls.dtls.addRef(eIEvidenceKey);
    }

    return nonidenticalunmappedattributes;
  }

  /**
   * Get all Non Identical Attributes Mapping record.
   *
   * @param ebAttributeConfigMappingKey
   * @return List<NonIdenticalAttributeMappingDetails> List of Non Identical Attributes Mapping instance
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @Deprecated
  public NonIdenticalAttributeMappingDtlsList listNonIdenticalAttributeMapping(
    final EBAttributeConfigMappingKey ebAttributeConfigMappingKey)
    throws AppException, InformationalException {

    final NonIdenticalAttributeMappingDtlsList nonIdenticalAttributeMappingList =
      new NonIdenticalAttributeMappingDtlsList();

    final EBAttributeConfigMappingStatusKey ebAttributeConfigMappingStatusKey =
      new EBAttributeConfigMappingStatusKey();

    ebAttributeConfigMappingStatusKey.ebAttributeConfigID =
      ebAttributeConfigMappingKey.ebAttributeConfigID;
    ebAttributeConfigMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    // Only mappings with NORMAL status are returned for this attribute configuration.
    final EBAttributeMappingDtlsList eBAttributeMappingDtlsList =
      EBAttributeMappingFactory.newInstance().searchByEBAttributeConfigKeyAndStatus(
        ebAttributeConfigMappingStatusKey);
    // A separate instance is used because isDataTypeCodeTable goes through
    // getEvidenceDataAttribute, which overwrites sourceEvidenceTypeDef. On this instance that
    // write would replace the source type set by listNonIdenticalUnmappedAttributeMapping, which
    // getUnmappedAttribues reads right after this method returns.
    final EBMappingUtil ebMappingUitl = new EBMappingUtil();

    // loop through all attribute configurations
    for (final EBAttributeMappingDtls ebAttributeMappingDtls : eBAttributeMappingDtlsList.dtls
      .items()) {

      final NonIdenticalAttributeMappingDetails nonIdenticalAttributeMappingDetails =
        new NonIdenticalAttributeMappingDetails();

      nonIdenticalAttributeMappingDetails.dtls.assign(ebAttributeMappingDtls);

      // Cancelled records are skipped. hasCodeTableDataType is judged from the lhs attribute alone
      // and only among data attributes, so other attribute kinds get false.
      if (!RECORDSTATUS.CANCELLED.equals(ebAttributeMappingDtls.recordStatus)) {
        nonIdenticalAttributeMappingDetails.hasCodeTableDataType =
          ebMappingUitl.isDataTypeCodeTable(
            nonIdenticalAttributeMappingDetails.dtls.lhsEvidenceType,
            nonIdenticalAttributeMappingDetails.dtls.lhsAttribute);
        nonIdenticalAttributeMappingList.dtls.addRef(
          nonIdenticalAttributeMappingDetails);
      }
    }
    return nonIdenticalAttributeMappingList;
  }

  /**
   * Lists all the unmapped attribute details relating to Dynamic evidence type.
   * from supplied lhs and rhs evidence type code and mapped attributes
   *
   * @param evidenceTypeAndConfigKey - instance for EvidenceTypeAndConfigKey
   * @return List<NonIdenticalUnmappedAttributeDetails> unmapped attribute list.
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @Deprecated
  public NonIdenticalUnmappedAttributeDtlsList getUnmappedAttribues(
    final EvidenceTypeAndConfigKey evidenceTypeAndConfigKey)
    throws AppException, InformationalException {

    final NonIdenticalUnmappedAttributeDtlsList nonDtls =
      new NonIdenticalUnmappedAttributeDtlsList();

    // fetches all unmapped attributes relating to lhs and rhs evidencetypes
    final NonIdenticalUnmappedAttributeDtlsList nonIdenticalUnmappedAttributeDtlsList =
      listNonIdenticalUnmappedAttributeMapping(evidenceTypeAndConfigKey);

    final EBAttributeConfigMappingKey ebAttributeConfigMappingKey =
      new EBAttributeConfigMappingKey();
    ebAttributeConfigMappingKey.ebAttributeConfigID =
      evidenceTypeAndConfigKey.ebAttributeConfigID;

    // fetchs the list of mapped attributes of the lhs and rhs evidencetypes
    final NonIdenticalAttributeMappingDtlsList nonIdenticalAttributeMappingDtlsList =
      listNonIdenticalAttributeMapping(ebAttributeConfigMappingKey);

    // Reads the sourceEvidenceTypeDef and targetEvidenceTypeDef fields set by the
    // listNonIdenticalUnmappedAttributeMapping call above, so that call must stay before this
    // line. Any call to getEvidenceDataAttribute in between would change the source type read
    // here.
    final EvidenceTypeVersionDef evSourceTypeVersion =
      this.evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        this.sourceEvidenceTypeDef, Date.getCurrentDate());
    final EvidenceTypeVersionDef evTargetTypeVersion =
      this.evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        this.targetEvidenceTypeDef, Date.getCurrentDate());

    /**
     * DynamicEvidenceDataDetails - Dynamic evidence details metadata
     */
    final DynamicEvidenceDataDetails dynamicEvidenceSourceDataDetails =
      DynamicEvidenceDataDetailsFactory.newInstance(evSourceTypeVersion);
    final DynamicEvidenceDataDetails dynamicEvidenceTargetDataDetails =
      DynamicEvidenceDataDetailsFactory.newInstance(evTargetTypeVersion);

    final Set<String> lhsAttribute = new HashSet<>();
    final Set<String> rhsAttribute = new HashSet<>();

    // filtering all the attributes mapped
    for (final NonIdenticalAttributeMappingDetails nonIdenticalAttributeMappingDetails : nonIdenticalAttributeMappingDtlsList.dtls
      .items()) {
      lhsAttribute.add(nonIdenticalAttributeMappingDetails.dtls.lhsAttribute);
      rhsAttribute.add(nonIdenticalAttributeMappingDetails.dtls.rhsAttribute);
    }

    // filtering all the unmapped attributes from 
    // the lhs list of attributes relating to lhs
    for (final NonIdenticalAttributeMappingDetails nonIdenticalAttributeMappingDetails : nonIdenticalUnmappedAttributeDtlsList.sourceDtls.dtls
      .items()) {

      // Membership is by exact string, so a mapped name that differs only in case or spacing still
      // counts as unmapped here.
      if (!lhsAttribute.contains(
        nonIdenticalAttributeMappingDetails.dtls.lhsAttribute)) {

        // Lookups go through the whole dynamic evidence details, not only data attributes, because
        // the unmapped list also holds address, related case participant, calculated, employment
        // and comments attributes.
        final DynamicEvidenceDataAttributeDetails dynamicEvidenceDataAttributeDetails =
          dynamicEvidenceSourceDataDetails.getAttribute(
            nonIdenticalAttributeMappingDetails.dtls.lhsAttribute);

        final Attribute attribute =
          dynamicEvidenceDataAttributeDetails.getMetadata();
        final String datatype =
          attribute.getDomainType().getDataType().getCode();
        final EvidenceTypeVersionDef lhsEvidenceTypeVersion =
          getEvidenceTypeVersionDef(
            nonIdenticalAttributeMappingDetails.dtls.lhsEvidenceType);
        final UserInterface lhsUserInterface =
          lhsEvidenceTypeVersion.getUserInterface();

        final DynamicEvidenceDataDetails lhsDynamicEvidenceDataDetails =
          DynamicEvidenceDataDetailsFactory.newInstance(lhsEvidenceTypeVersion);

        final String lhsAttributeLabelName = getLabelDetails(
          nonIdenticalAttributeMappingDetails.dtls.lhsAttribute,
          lhsUserInterface, lhsDynamicEvidenceDataDetails,
          lhsEvidenceTypeVersion);
        // Label Display
        final StringBuilder lhsAttributeDetails = new StringBuilder();
        // Display form is label, space, then the name and datatype code in brackets. For example,
        // label "Income", attribute "amount" and datatype code X give "Income (amount - X)". An
        // empty label gives " (amount - X)".
        lhsAttributeDetails.append(lhsAttributeLabelName).append(" ")
          .append("(")
          .append(nonIdenticalAttributeMappingDetails.dtls.lhsAttribute)
          .append(" ").append("-").append(" ").append(datatype).append(")");

        nonIdenticalAttributeMappingDetails.lhsAttributeLabel =
          lhsAttributeDetails.toString();

        nonDtls.sourceDtls.dtls.addRef(nonIdenticalAttributeMappingDetails);

      }

    }

    // filtering all the unmapped attributes from 
    // the rhs list of attributes relating to rhs

    for (final NonIdenticalAttributeMappingDetails nonIdenticalAttributeMappingDetails : nonIdenticalUnmappedAttributeDtlsList.targetDtls.dtls
      .items()) {

      if (!rhsAttribute.contains(
        nonIdenticalAttributeMappingDetails.dtls.rhsAttribute)) {

        final DynamicEvidenceDataAttributeDetails dynamicEvidenceDataAttributeDetails =
          dynamicEvidenceTargetDataDetails.getAttribute(
            nonIdenticalAttributeMappingDetails.dtls.rhsAttribute);

        final Attribute attribute =
          dynamicEvidenceDataAttributeDetails.getMetadata();
        final String datatype =
          attribute.getDomainType().getDataType().getCode();
        final EvidenceTypeVersionDef rhsEvidenceTypeVersion =
          getEvidenceTypeVersionDef(
            nonIdenticalAttributeMappingDetails.dtls.rhsEvidenceType);

        final UserInterface rhsUserInterface =
          rhsEvidenceTypeVersion.getUserInterface();
        final DynamicEvidenceDataDetails rhsDynamicEvidenceDataDetails =
          DynamicEvidenceDataDetailsFactory.newInstance(rhsEvidenceTypeVersion);

        final String rhsAttributeLabelName = getLabelDetails(
          nonIdenticalAttributeMappingDetails.dtls.rhsAttribute,
          rhsUserInterface, rhsDynamicEvidenceDataDetails,
          rhsEvidenceTypeVersion);
        // Label Display
        final StringBuilder rhsAttributeDetails = new StringBuilder();
        rhsAttributeDetails.append(rhsAttributeLabelName).append(" ")
          .append("(")
          .append(nonIdenticalAttributeMappingDetails.dtls.rhsAttribute)
          .append(" ").append("-").append(" ").append(datatype).append(")");

        nonIdenticalAttributeMappingDetails.rhsAttributeLabel =
          rhsAttributeDetails.toString();

        nonDtls.targetDtls.dtls.addRef(nonIdenticalAttributeMappingDetails);

      }

    }

    // The filtered lists, with labels filled, are copied over the full lists returned by
    // listNonIdenticalUnmappedAttributeMapping, and that object is returned.
    return (NonIdenticalUnmappedAttributeDtlsList) nonIdenticalUnmappedAttributeDtlsList
      .assign(nonDtls);
  }

  /**
   * Get Evidence Data Attribute Details for the given lhs evidence type
   *
   * @param evidenceType - LHS Evidence type, the type whose attribute have to
   *   be mapped
   * @return List<DataAttribute> List of Data attributes
   */
  @Deprecated
  public List<DataAttribute> getEvidenceDataAttribute(
    final String evidenceType) {
    // Side effect: this overwrites the sourceEvidenceTypeDef field even when evidenceType is a
    // target type, as in the rhs lookup in mapCodeTables. Other methods read that field later, so
    // calling this changes their result.
    this.sourceEvidenceTypeDef =
      evidenceTypeDefDAO.readActiveEvidenceTypeDefByTypeCode(evidenceType);
    final EvidenceTypeVersionDef evidenceTypeVersionDef =
      evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        this.sourceEvidenceTypeDef, Date.getCurrentDate());
    final List<DataAttribute> listOfDataAttributes =
      evidenceTypeVersionDef.getDataAttributes();

    return listOfDataAttributes;
  }

  /**
   * Get Evidence Data Attribute Details for the given lhs/rhs evidence type
   *
   * @param evidenceType - LHS/RHS Evidence type, the type whose attribute have
   *   to be mapped
   * @param attributeName
   * @return DataAttribute - matching data attribute, an attribute of source or
   *    target (lhs or rhs) Evidence Type
   */
  @Deprecated
  public DataAttribute getEvidenceDataAttribute(final String evidenceType,
    final String attributeName) {

    final List<DataAttribute> listOfDataAttributes =
      getEvidenceDataAttribute(evidenceType);
    DataAttribute associatedDataAttribute = null;
    // Only data attributes are searched; address, related case participant, calculated, employment
    // and comments attributes are never found here. The first match wins, and null is returned
    // when nothing matches.
    for (final DataAttribute dataAttribute : listOfDataAttributes) {
      // Both names are trimmed before comparing, so surrounding spaces do not matter, while case
      // does. A null attributeName throws.
      if (dataAttribute.getName().trim().equals(attributeName.trim())) {
        associatedDataAttribute = dataAttribute;
        break;
      }
    }

    return associatedDataAttribute;
  }

  /**
   * Maps RHS Code tables values to LHS
   *
   * @param EBAttributeMappingDtls source and target Evidence type attribute, between which a mapping is created
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @Deprecated
  public void mapCodeTables(
    final EBAttributeMappingDtls eBAttributeMappingDtls)
    throws AppException, InformationalException {

    // get the attribute details of the source and target evidence type

    final DataAttribute lhsDataAttribute = getEvidenceDataAttribute(
      eBAttributeMappingDtls.lhsEvidenceType,
      eBAttributeMappingDtls.lhsAttribute);
    final DataAttribute rhsDataAttribute = getEvidenceDataAttribute(
      eBAttributeMappingDtls.rhsEvidenceType,
      eBAttributeMappingDtls.rhsAttribute);

    // create code table mapping

    createCodeTablesAttributesOfEvidenceTypes(eBAttributeMappingDtls,
      lhsDataAttribute, rhsDataAttribute);
  }

  /**
   * check whether the attribute is of codetable type
   *
   * @param DataAttribute whose data type has to be determined.
   * @return true if data type is codetable, otherwise false
   */
  @Deprecated
  public boolean isDataTypeCodeTable(final DataAttribute dataAttribute) {

    // if data type is codetable return true

    if (DE_DATATYPEEntry.DE_CODE
      .equals(dataAttribute.getDomainType().getDataType())) {

      return true;
    }
    return false;
  }

  /**
   * check whether the attribute is of codetable type
   *
   * @param EvidenceType,
   * @param AttributeName,
   *          whose data type has to be determined.
   * @return true if data type is codetable, otherwise false
   */
  @Deprecated
  public boolean isDataTypeCodeTable(final String evidenceType,
    final String attributeName) {

    // get the required data attribute

    final DataAttribute dataAttribute =
      getEvidenceDataAttribute(evidenceType, attributeName);

    // if data type is codetable return true

    if (null != dataAttribute && DE_DATATYPEEntry.DE_CODE
      .equals(dataAttribute.getDomainType().getDataType())) {

      return true;
    }
    return false;
  }

  /**
   * creates code table mapping for the given evidence type attribute
   *
   * @param EBAttributeMappingDtls - attribute mapping details
   * @param DataAttribute for source evidence type
   * @param DataAttribute for target evidence type
   * @throws AppException - Application Exception
   * @throws InformationalException - Informational Exception
   */
  @Deprecated
  public void createCodeTablesAttributesOfEvidenceTypes(
    final EBAttributeMappingDtls ebAttributeMappingDtls,
    final DataAttribute lhsDataAttribute,
    final DataAttribute rhsDataAttribute)
    throws AppException, InformationalException {

    final EBCodeTableMapping ebCodeTableMapping =
      EBCodeTableMappingFactory.newInstance();
    final EBCodeTableValueMapping ebCodeTableValueMapping =
      EBCodeTableValueMappingFactory.newInstance();

    final EBCodeTableMappingDtls ebCodeTableMappingDtls =
      new EBCodeTableMappingDtls();
    final EBCodeTableValueMappingDtls ebCodeTableValueMappingDtls =
      new EBCodeTableValueMappingDtls();

    // get the codetables names

    ebCodeTableMappingDtls.lhsCodeTableName =
      lhsDataAttribute.getDomainType().getCodeTableOptions().getCodetableName();
    ebCodeTableMappingDtls.rhsCodeTableName =
      rhsDataAttribute.getDomainType().getCodeTableOptions().getCodetableName();

    ebCodeTableMappingDtls.recordStatus = RECORDSTATUS.NORMAL;
    ebCodeTableMappingDtls.ebAttributeMappingID =
      ebAttributeMappingDtls.ebAttributeMappingID;

    // Creating mapping for the codetable
    ebCodeTableMapping.insert(ebCodeTableMappingDtls);

    final CodeTableAdmin aCodeTableAdmin =
      CodeTableAdminFactory.newInstance();

    // Only when both attributes use the same code table are value mappings created, one per
    // enabled item, each mapping a code to itself. With different code tables only the header row
    // is inserted, and listUnmappedCodetableMapping then lists every item as unmapped.
    if (ebCodeTableMappingDtls.lhsCodeTableName.equals(
      ebCodeTableMappingDtls.rhsCodeTableName)) {

      // gets all items from source codetable and
      // insert them as identically mapped codetable values

      final AllEnabledCodeTableItemsList allEnabledCodeTableItemsList =
        aCodeTableAdmin.getAllEnabledItemsForLoggedInUser(
          ebCodeTableMappingDtls.lhsCodeTableName);

      for (final AllEnabledCodeTableItems allEnabledCodeTableItems : allEnabledCodeTableItemsList.dtls
        .items()) {
        // The same details object is reused for every insert; every field is set again on each
        // pass so no value from the previous row carries over.
        ebCodeTableValueMappingDtls.ebCodeTableMappingID =
          ebCodeTableMappingDtls.ebCodeTableMappingID;
        ebCodeTableValueMappingDtls.lhsCodeTableName =
          ebCodeTableMappingDtls.lhsCodeTableName;
        ebCodeTableValueMappingDtls.rhsCodeTableName =
          ebCodeTableMappingDtls.rhsCodeTableName;
        ebCodeTableValueMappingDtls.lhsCodeTableValue =
          allEnabledCodeTableItems.code;
        ebCodeTableValueMappingDtls.rhsCodeTableValue =
          allEnabledCodeTableItems.code;
        ebCodeTableValueMappingDtls.recordStatus = RECORDSTATUS.NORMAL;
        ebCodeTableValueMapping.insert(ebCodeTableValueMappingDtls);
      }
    }
  }

  /**
   * Checks if the attribute types are same in both source and target
   * Evidence Types
   *
   * @param EBAttributeMappingDtls - attribute mapping details
   * @throws InformationalException Informational exception
   */
  @Deprecated
  public void validateDataType(final EBAttributeMappingDtls ebAttributeMappingDtls)
    throws InformationalException {

    final InformationalManager informationalManager =
      TransactionInfo.getInformationalManager();
    // populate RHS and LHS evidence attribute type
    // fetches the Attribute Details for corresponding to rhs and lhs evidencetypes 


    final Attribute lhsAttribute = getAttributeDetails(
      ebAttributeMappingDtls.lhsEvidenceType,
      ebAttributeMappingDtls.lhsAttribute);
    final Attribute rhsAttribute = getAttributeDetails(
      ebAttributeMappingDtls.rhsEvidenceType,
      ebAttributeMappingDtls.rhsAttribute);

    // if data types do not match throw error
    // checks the datatype of lhs and rhs evidencetypes.


    if (!lhsAttribute.getDomainType().getDataType()
      .equals(rhsAttribute.getDomainType().getDataType())) {

      final LocalisableString errorMessage = new LocalisableString(
        BPOEVIDENCEBROKERCONFIGADMIN.ERR_NON_IDENTICAL_ATTRIBUTE_DATATYPE_MISMATCH);
      // throws error message upon the datatype check failure

      final InformationalElement.InformationalType returnType =
        InformationalElement.InformationalType.kError;
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        errorMessage, "", returnType,
        "a", 75);

    }

    // This is called whether or not a mismatch was found, so errors already recorded in this
    // transaction's informational manager also stop the operation here.
    informationalManager.failOperation();
  }

  /**
   * Checks if the attribute mapping can be enabled using edit option
   *
   * @param EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls
   * @throws AppException - Application exception
   * @throws InformationalException Informational exception
   */
  @Deprecated
  public boolean enableAttributeMapping(
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    // Returns true only if both types are dynamic, neither side is fully mapped by count, and at
    // least one unmapped lhs and rhs attribute share a datatype.
    boolean enableAttributeMapping = false;
    // attribute mapping can be enabled only
    // if both the evidencetypes are dynamic, a mapping
    // doesn't exists, and a possible mapping can be created

    if (isDynamicEvidence(evidenceBrokerAttributeConfigDtls.sourceEvidenceType)
      && isDynamicEvidence(
        evidenceBrokerAttributeConfigDtls.targetEvidenceType)) {

      // Checking whether the all the attributes of the lhs
      // evidence type has a valid mapping
      if (!hasAllAttributeMapped(evidenceBrokerAttributeConfigDtls)) {

        // determining whether the unmapped attributes of
        // all data types can be mapped
        enableAttributeMapping =
          !hasAllUnmappedAttribesOfUnmatchedDatatypes(evidenceBrokerAttributeConfigDtls);
      }
    }
    return enableAttributeMapping;
  }

  /**
   * Checks if the attribute mapping page can be viewed
   *
   * @param EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls
   * @throws AppException - Application exception
   * @throws InformationalException Informational exception
   */
  @Deprecated
  public boolean enableViewAttributeMapping(
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    boolean enableAttributeMapping = false;
    // attribute mapping view page can be viewed only if
    // both the evidencetypes are dynamic

    if (isDynamicEvidence(evidenceBrokerAttributeConfigDtls.sourceEvidenceType)
      && isDynamicEvidence(
        evidenceBrokerAttributeConfigDtls.targetEvidenceType)) {
      // count the active attribute mappings
      final EBAttributeConfigMappingStatusKey ebAttributeConfigMappingStatusKey =
        new EBAttributeConfigMappingStatusKey();
      ebAttributeConfigMappingStatusKey.ebAttributeConfigID =
        evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
      ebAttributeConfigMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

      // Only mappings with NORMAL status are counted; the page is viewable when at least one
      // exists.
      final int mappedAttributeSize = EBAttributeMappingFactory.newInstance()
        .searchByEBAttributeConfigKeyAndStatus(
          ebAttributeConfigMappingStatusKey).dtls.size();
      // attribute mappings exist, hence the page can be viewed

      if (0 < mappedAttributeSize) {

        enableAttributeMapping = true;
      }
    }
    return enableAttributeMapping;
  }

  /**
   * Checks if all attributes of LHS evidence type has attribute mapping
   *
   * @param EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls
   * @throws AppException - Application exception
   * @throws InformationalException Informational exception
   */
  @Deprecated
  public boolean hasAllAttributeMapped(
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    // get valid attribute configs exists for evidencetype config
    final EBAttributeConfigMappingStatusKey ebAttributeConfigMappingStatusKey =
      new EBAttributeConfigMappingStatusKey();
    ebAttributeConfigMappingStatusKey.ebAttributeConfigID =
      evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
    ebAttributeConfigMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    // fetches the mapped attributes
    final int mappedAttributeSize = EBAttributeMappingFactory.newInstance()
      .searchByEBAttributeConfigKeyAndStatus(ebAttributeConfigMappingStatusKey).dtls.size();
    // fetches attributes for lhs and rhs evidencetype
    final int lhsEvidenceAttributeListSize =
      getDynamicEvidenceDataAttributeDetails(
        evidenceBrokerAttributeConfigDtls.sourceEvidenceType).size();
    final int rhsEvidenceAttributeListSize =
      getDynamicEvidenceDataAttributeDetails(
        evidenceBrokerAttributeConfigDtls.targetEvidenceType).size();

    boolean hasAllAttributeMapped = false;
    // returns true if all the attributes of lhs or rhs
    // is mapped

    if (mappedAttributeSize == lhsEvidenceAttributeListSize
      || mappedAttributeSize == rhsEvidenceAttributeListSize) {

      hasAllAttributeMapped = true;
    }
    return hasAllAttributeMapped;

  }

  /**
   * Checks if the evidence type is dynamic
   *
   * @param String LHS Evidence Type informational exception
   *
   * @return boolean true if the evidence type is dynamic
   * @throws Informational exception
   */
  @Deprecated
  protected boolean isDynamicEvidence(final String evidenceType)
    throws AppException, InformationalException {

    boolean isDynamicEvidence = false;

    // Get Evidence Type from lhs evidence type code.
    final EVIDENCENATUREEntry evidenceTypeNature =
      evidenceNature.getEvidenceNatureCode(CASEEVIDENCEEntry.get(evidenceType));

    // Compared by code, so the nature entry returned for the type must not be null.
    if (EVIDENCENATUREEntry.DYNAMIC.getCode()
      .equals(evidenceTypeNature.getCode())) {
      isDynamicEvidence = true;
    }

    return isDynamicEvidence;
  }

  /**
   * Get all data details about Evidence Data Attribute in the given
   * evidence type.
   *
   * @param evidenceType - LHS Evidence type
   *
   * @return List<DynamicEvidenceDataAttributeDetails> List of DynamicEvidenceDataAttributeDetails
   */
  @Deprecated
  public List<DynamicEvidenceDataAttributeDetails> getDynamicEvidenceDataAttributeDetails(
    final String evidenceType) {

    final EvidenceTypeDef evidenceTypeDef =
      evidenceTypeDefDAO.readActiveEvidenceTypeDefByTypeCode(evidenceType);
    final EvidenceTypeVersionDef evidenceTypeVersion =
      evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        evidenceTypeDef, Date.getCurrentDate());

    final DynamicEvidenceDataDetails dynamicEvidenceDataDetails =
      DynamicEvidenceDataDetailsFactory.newInstance(evidenceTypeVersion);

    // Every attribute kind of the version active today is returned, so the counts in
    // hasAllAttributeMapped include more than data attributes.
    return dynamicEvidenceDataDetails.getAttributes();
  }

  /**
   * Get Evidence Data Attribute Details for the given lhs/rhs
   * evidence type and attribute name.
   *
   * @param evidenceType - LHS/RHS Evidence type
   *
   * @return DynamicEvidenceDataAttributeDetails data attribute
   */
  @Deprecated
  public DynamicEvidenceDataAttributeDetails getDynamicEvidenceDataAttributeDetails(
    final String evidenceType, final String attributeName) {

    final EvidenceTypeDef evidenceTypeDef =
      evidenceTypeDefDAO.readActiveEvidenceTypeDefByTypeCode(evidenceType);
    final EvidenceTypeVersionDef evidenceTypeVersion =
      evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        evidenceTypeDef, Date.getCurrentDate());

    final DynamicEvidenceDataDetails dynamicEvidenceDataDetails =
      DynamicEvidenceDataDetailsFactory.newInstance(evidenceTypeVersion);

    final DynamicEvidenceDataAttributeDetails dynamicEvidenceDataAttributeDetails =
      dynamicEvidenceDataDetails.getAttribute(attributeName);

    return dynamicEvidenceDataAttributeDetails;
  }

  /**
   * Get Evidence Data Attribute Details for the given lhs/rhs
   * evidence type and attribute name.
   *
   * @param evidenceType - LHS/RHS Evidence type
   * @param attribute - LHS/RHS Evidence Attribute
   *
   * @return Attribute data attribute associated
   */
  @Deprecated
  public Attribute getAttributeDetails(final String evidenceType,
    final String attributeName) {

    final DynamicEvidenceDataAttributeDetails dynamicEvidenceDataAttributeDetails =
      getDynamicEvidenceDataAttributeDetails(evidenceType, attributeName);

    final Attribute attribute = dynamicEvidenceDataAttributeDetails.getMetadata();

    return attribute;
  }

  /**
   * Get all Codetable Mapping record.
   *
   * @param ebAttributeTypeAndConfigKey
   * @return UnMappedCodetableValueList List of EBCodeTableMapping and EBCodeTableValueMapping instance
   * @throws AppException
   * @throws InformationalException
   * 
   */
  @Deprecated
  public UnMappedCodetableValueList listUnmappedCodetableMapping(
    final EBAttributeTypeAndConfigKey ebAttributeTypeAndConfigKey)
    throws AppException, InformationalException {

    final UnMappedCodetableValueList unMappedCodetableValueList =
      new UnMappedCodetableValueList();

    // search by Attribute Mapping Key
    final AttributeMappingKey attributeMappingKey =
      new AttributeMappingKey();

    // set EBAttributeMappingID on AttributeMappingKey
    attributeMappingKey.ebAttributeMappingID =
      ebAttributeTypeAndConfigKey.ebAttributeMappingID;

    final AttributeMappingStatusKey attributeMappingStatusKey =
      new AttributeMappingStatusKey();
    attributeMappingStatusKey.ebAttributeMappingID =
      ebAttributeTypeAndConfigKey.ebAttributeMappingID;
    attributeMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    final EBCodeTableMappingDetailsList eBCodeTableMappingDetailsList =
      EBCodeTableMappingFactory.newInstance()
        .searchByAttributeMappingKeyAndStatus(attributeMappingStatusKey);

    // codetable mapping for the given attribute mapping exists
    if (0 < eBCodeTableMappingDetailsList.dtls.size()) {

      // as only one codetable mapping will exists for the given attribute
      // mapping

      final EvidenceBrokerCodeTableMappingKey attrKey =
        new EvidenceBrokerCodeTableMappingKey();

      // Only the first code table mapping is used; an attribute mapping is expected to have one at
      // most.
      final EBCodeTableMappingDetails ebCodeTableMappingDetails =
        eBCodeTableMappingDetailsList.dtls.get(0);

      attrKey.ebCodeTableMappingID =
        ebCodeTableMappingDetails.ebCodeTableMappingID;

      // search by EB Code Table Mapping Status key
      final EBCodeTableMappingStatusKey ebCodeTableMappingStatusKey =
        new EBCodeTableMappingStatusKey();

      ebCodeTableMappingStatusKey.ebCodeTableMappingID =
        ebCodeTableMappingDetails.ebCodeTableMappingID;
      ebCodeTableMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

      final EBCodeTableValueMappingDetailsList ebCodeTableValueMappingDetailsList =
        EBCodeTableValueMappingFactory.newInstance()
          .searchByCodeTableMappingKeyAndStatus(ebCodeTableMappingStatusKey);

      // API to list all Enabled Code Table Items
      final CodeTableAdmin aCodeTableAdmin =
        CodeTableAdminFactory.newInstance();

      // Only items enabled for the logged-in user are listed, so disabled codes never appear as
      // unmapped.
      final AllEnabledCodeTableItemsList allLHSEnabledCodeTableItemsList =
        aCodeTableAdmin.getAllEnabledItemsForLoggedInUser(
          ebCodeTableMappingDetails.lhsCodeTableName);
      final AllEnabledCodeTableItemsList allRHSEnabledCodeTableItemsList =
        aCodeTableAdmin.getAllEnabledItemsForLoggedInUser(
          ebCodeTableMappingDetails.rhsCodeTableName);

      // These names and the ID are set only when a code table mapping exists; otherwise an empty
      // list with no names is returned.
      unMappedCodetableValueList.lhsCodeTableName =
        ebCodeTableMappingDetails.lhsCodeTableName;
      unMappedCodetableValueList.rhsCodeTableName =
        ebCodeTableMappingDetails.rhsCodeTableName;
      unMappedCodetableValueList.ebCodeTableMappingID =
        ebCodeTableMappingDetails.ebCodeTableMappingID;

      // mapping not yet started, display all items as unmapped items from both source and target
      if (0 == ebCodeTableValueMappingDetailsList.dtls.size()) {

        for (final AllEnabledCodeTableItems allEnabledCodeTableItem : allLHSEnabledCodeTableItemsList.dtls
          .items()) {
          final norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails eBCodeTableMapping =
            new norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails();
          eBCodeTableMapping.dtls.lhsCodeTableValue =
            allEnabledCodeTableItem.code;
          eBCodeTableMapping.lhsCodeTableDescription =
            allEnabledCodeTableItem.description;
          unMappedCodetableValueList.sourceDtls.dtls.add(eBCodeTableMapping);
        }

        for (final AllEnabledCodeTableItems allEnabledCodeTableItem : allRHSEnabledCodeTableItemsList.dtls
          .items()) {
          final norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails eBCodeTableMapping =
            new norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails();
          eBCodeTableMapping.dtls.rhsCodeTableValue =
            allEnabledCodeTableItem.code;
          eBCodeTableMapping.rhsCodeTableDescription =
            allEnabledCodeTableItem.description;
          unMappedCodetableValueList.targetDtls.dtls.add(eBCodeTableMapping);
        }
      }
      else {

        // Codes are collected per side, so an lhs code is hidden only when it is mapped as an lhs
        // value, and the same holds on the rhs.
        final Set<String> lhsCodeTableValue = new HashSet<>();
        final Set<String> rhsCodeTableValue = new HashSet<>();

        for (final EBCodeTableValueMappingDetails ebCodeTableValueMappingDetails : ebCodeTableValueMappingDetailsList.dtls
          .items()) {

          lhsCodeTableValue.add(ebCodeTableValueMappingDetails.lhsCodeTableValue);
          rhsCodeTableValue.add(ebCodeTableValueMappingDetails.rhsCodeTableValue);
        }

        for (final AllEnabledCodeTableItems allEnabledCodeTableItem : allLHSEnabledCodeTableItemsList.dtls
          .items()) {

          if (!lhsCodeTableValue.contains(allEnabledCodeTableItem.code)) {

            final norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails eBCodeTableMapping =
              new norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails();
            eBCodeTableMapping.dtls.lhsCodeTableValue =
              allEnabledCodeTableItem.code;
            eBCodeTableMapping.lhsCodeTableDescription =
              allEnabledCodeTableItem.description;

            unMappedCodetableValueList.sourceDtls.dtls.add(eBCodeTableMapping);
          }
        }
        for (final AllEnabledCodeTableItems allEnabledCodeTableItem : allRHSEnabledCodeTableItemsList.dtls
          .items()) {

          if (!rhsCodeTableValue.contains(allEnabledCodeTableItem.code)) {

            final norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails eBCodeTableMapping =
              new norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails();
            eBCodeTableMapping.dtls.rhsCodeTableValue =
              allEnabledCodeTableItem.code;
            eBCodeTableMapping.rhsCodeTableDescription =
              allEnabledCodeTableItem.description;

            unMappedCodetableValueList.targetDtls.dtls.add(eBCodeTableMapping);
          }
        }
      }
    }
    return unMappedCodetableValueList;
  }

  /**
   * Checks to determine whether the unmapped attributes
   * of unmatched data types can be mapped
   *
   * @param EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls
   * @throws AppException - Application exception
   * @throws InformationalException Informational exception
   * @return boolean
   */
  @Deprecated
  public boolean hasAllUnmappedAttribesOfUnmatchedDatatypes(
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws AppException, InformationalException {

    // search for the unique set of attributes mapped for the given
    // evidenceconfig
    final EBAttributeConfigMappingStatusKey ebAttributeConfigMappingStatusKey =
      new EBAttributeConfigMappingStatusKey();
    ebAttributeConfigMappingStatusKey.ebAttributeConfigID =
      evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
    ebAttributeConfigMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;

    final EBAttributeMappingDtlsList mappedAttributes =
      EBAttributeMappingFactory.newInstance()
        .searchByEBAttributeConfigKeyAndStatus(ebAttributeConfigMappingStatusKey);

    final List<DynamicEvidenceDataAttributeDetails> lhsEvidenceAttributeList =
      getDynamicEvidenceDataAttributeDetails(
        evidenceBrokerAttributeConfigDtls.sourceEvidenceType);

    final List<DynamicEvidenceDataAttributeDetails> rhsEvidenceAttributeList =
      getDynamicEvidenceDataAttributeDetails(
        evidenceBrokerAttributeConfigDtls.targetEvidenceType);

    boolean allUnmappedAttributesOfUnmatchedDatatypes = true;

    // Removal goes through the iterator, as removing from the list inside a for-each loop would
    // throw ConcurrentModificationException. Names are compared ignoring case here, while
    // getUnmappedAttribues matches mapped names exactly.
    for (final Iterator<DynamicEvidenceDataAttributeDetails> lhsEvidenceAttributeListIterator =
      lhsEvidenceAttributeList.iterator(); lhsEvidenceAttributeListIterator.hasNext();) {

      final String lhsAttributeName =
        lhsEvidenceAttributeListIterator.next().getName();
      // Unique List of lhs evidence attributes returned from mapped attributes
      for (final EBAttributeMappingDtls ebAttributeMappingDtls : mappedAttributes.dtls) {

        if (ebAttributeMappingDtls.lhsAttribute
          .equalsIgnoreCase(lhsAttributeName)) {
          lhsEvidenceAttributeListIterator.remove();
          break;
        }
      }
    }
    for (final Iterator<DynamicEvidenceDataAttributeDetails> rhsEvidenceAttributeListIterator =
      rhsEvidenceAttributeList.iterator(); rhsEvidenceAttributeListIterator.hasNext();) {

      final String rhsAttributeName =
        rhsEvidenceAttributeListIterator.next().getName();
      // Unique List of rhs evidence attributes returned from mapped attributes
      for (final EBAttributeMappingDtls ebAttributeMappingDtls : mappedAttributes.dtls) {

        if (ebAttributeMappingDtls.rhsAttribute
          .equalsIgnoreCase(rhsAttributeName)) {
          rhsEvidenceAttributeListIterator.remove();
          break;
        }
      }
    }
    // After the removals, both lists hold only unmapped attributes. The result stays true unless
    // some remaining lhs attribute shares a datatype code, ignoring case, with some remaining rhs
    // attribute. For example, lhs {date} against rhs {code, string} gives true, and lhs {date}
    // against rhs {date} gives false. If either list is empty, the result is true.
    for (final Iterator<DynamicEvidenceDataAttributeDetails> lhsEvidenceAttributeListIterator =
      lhsEvidenceAttributeList.iterator(); lhsEvidenceAttributeListIterator.hasNext();) {

      final DynamicEvidenceDataAttributeDetails lhsDynamicEvidenceDataAttributeDetails =
        lhsEvidenceAttributeListIterator.next();
      for (int i = 0; i < rhsEvidenceAttributeList.size(); i++) {

        final DynamicEvidenceDataAttributeDetails rhsDynamicEvidenceDataAttributeDetails =
          rhsEvidenceAttributeList.get(i);
        final boolean result =
          lhsDynamicEvidenceDataAttributeDetails.getMetadata()
            .getDomainType().getDataType().getCode()
            .equalsIgnoreCase(rhsDynamicEvidenceDataAttributeDetails
              .getMetadata().getDomainType().getDataType().getCode());
        // checks lhs and rhs evidencetype attributes for match
        if (result) {
          // One matching pair is enough to show that a further mapping can be made, so the search
          // stops.
          allUnmappedAttributesOfUnmatchedDatatypes = false;
          break;
        }
      }
      // a possible mapping was found, no further attributes need checking
      if (!allUnmappedAttributesOfUnmatchedDatatypes) {
        break;
      }
    }
    return allUnmappedAttributesOfUnmatchedDatatypes;
  }

  /**
   * Fetches Label details
   *
   * @param String attribute name
   * @param UserInterface Userinterface metadata
   * @param DynamicEvidenceDataDetails dynamic evidence details metadata
   * @param EvidenceTypeVersionDef Evidencetype version details
   * @throws AppException - Application exception
   * @throws InformationalException Informational exception
   * @return String Label Details
   */
  @Deprecated
  public String getLabelDetails(final String attributeName,
    final UserInterface userInterface,
    final DynamicEvidenceDataDetails dynamicEvidenceDataDetails,
    final EvidenceTypeVersionDef evidenceTypeVersion)
    throws AppException, InformationalException {

    String labelName = "";

    // The label is resolved in the locale of the current transaction.
    final Locale locale =
      ProgramLocale.parseLocale(TransactionInfo.getProgramLocale());

    final List<ClusterCommon> clusterCommonList =
          userInterface.getClustersList();

    for (final ClusterCommon clusterCommon : clusterCommonList) {
      // Search for onViewPage
      if (clusterCommon.isOnViewPage()) {
        // Search for given attribute
        final List<FieldCommon> fieldCommonList = clusterCommon.getFields();
        for (final FieldCommon fieldCommon : fieldCommonList) {
          final String fieldName =
                fieldCommon.getSource();
          if (fieldName != null && fieldName.equals(attributeName)) {
            // get label
            final DynamicEvidenceDataAttributeDetails attributeDetails =
              dynamicEvidenceDataDetails.getAttribute(attributeName);

            final LocalizableText localizableLabel =
              findLabel(attributeDetails, clusterCommon, fieldCommon);
            // A field with no label does not end the search; later fields and clusters are still
            // tried.
            if (localizableLabel != null) {
              labelName = localizableLabel.getValue(evidenceTypeVersion,
                locale);
              break;
            }
          }
        }
      }
      // The break above leaves only the field loop; this check ends the cluster loop once a
      // cluster has produced a label. If nothing matches, the empty label is returned.
      if (labelName != "") {
        break;
      }
    }
    return labelName;
  }

  /**
   * Fetches Field Label details
   *
   * @param DynamicEvidenceDataAttributeDetails data attribute
   * @param Cluster details
   * @param Field Details
   * @return LocalizableText Localizable text
   */
  @Deprecated
  private LocalizableText findLabel(
    final DynamicEvidenceDataAttributeDetails attributeDetails,
    final ClusterCommon clusterCommon, final FieldCommon fieldCommon) {

    final Attribute attribute = attributeDetails.getMetadata();

    final AttributeCategory attributeType = attribute.getAttributeCategory();
    LocalizableText localizableText = null;

    // Check for type

    switch (attributeType) {

      case ADDRESS_ATTRIBUTE:
        final AddressCluster addressCluster = (AddressCluster) clusterCommon;
        localizableText = addressCluster.getTitle();
      break;

      case RELATED_CP_ATTRIBUTE:

        final RelCPCluster relCP = (RelCPCluster) clusterCommon;
        localizableText = relCP.getClusterName();
      break;

      case EMPLOYMENT_ATTRIBUTE:

        final RelatedEmploymentCluster relEmpCluster =
          (RelatedEmploymentCluster) clusterCommon;
        localizableText = relEmpCluster.getTitle();
      break;

      case COMMENTS_ATTRIBUTE:

        final CommentsCluster commentsCluster = (CommentsCluster) clusterCommon;
        localizableText = commentsCluster.getTitle();
      break;

      default:
        // Plain data and calculated attributes, and any other category, use the field's own label.
        localizableText = fieldCommon.getLabel();
    }
    return localizableText;

  }

  /**
   * Get Evidence Type Version Metadata Details for the given lhs evidence type
   *
   * @param evidenceType - LHS Evidence type, the type whose attribute have to
   *   be mapped
   * @return EvidenceTypeVersionDef EvidenceTypeVersionDef instance
   */
  @Deprecated
  public EvidenceTypeVersionDef getEvidenceTypeVersionDef(
    final String evidenceType) {
    // Get Evidence Type Version Details
    final EvidenceTypeVersionDef evidenceTypeVersion =
      evidenceTypeVersionDefDAO.getActiveEvidenceTypeVersionAtDate(
        evidenceType, Date.getCurrentDate());

    return evidenceTypeVersion;
  }

  /**
   * Lists all the label name and name of the Dynamic Attribute.
   *
   * @param attributeName - string attributeName
   * @return String Display Name.
   * @throws InformationalException Informational exception
   * @throws AppException  - Application exception
   */
  @Deprecated
  public String getAttributeLabelForListAttributeMappingPage(
    final String attributeName, final UserInterface userInterface,
    final DynamicEvidenceDataDetails dynamicEvidenceDataDetails,
    final EvidenceTypeVersionDef evidenceTypeVersion)
    throws AppException, InformationalException {

    // Label Display
    final String labelName = getLabelDetails(attributeName, userInterface,
      dynamicEvidenceDataDetails, evidenceTypeVersion);

    // For example, label "Income" and attribute "amount" give "Income (amount)", and an empty
    // label gives " (amount)".
    final String labelToDisplay = new StringBuilder().append(labelName)
      .append(" ").append("(").append(attributeName).append(")").toString();

    return labelToDisplay;
  }
}
