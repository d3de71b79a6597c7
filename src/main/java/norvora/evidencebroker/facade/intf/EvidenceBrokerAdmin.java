package norvora.evidencebroker.facade.intf;

import norvora.core.facade.struct.SystemDetailsList;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.core.sl.struct.CaseEvidenceSharingConfigList;
import norvora.core.sl.struct.SharedEvidenceTypeSourceTargetList;
import norvora.evidencebroker.facade.struct.SharedEvidenceTypeDetailsSourceTargetList;
import norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigSourceAndTargetDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.sl.struct.ReadEvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.evidencebroker.sl.struct.SharingPartyLists;
import norvora.evidencebroker.sl.struct.SharingPartySourceAndTargetStringDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetEvidenceTypeList;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetNameDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetTypeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade contains methods to configure, list and delete Evidence Broker
 * configuration for Number Label Control Fields and Evidence
 * Type.
 *
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface EvidenceBrokerAdmin {

  // _________________________________________________________________________
  /**
   * This method lists the Identical Evidence Broker System Configuration
   * Details for Number Label Control Fields and Evidence Type.
   *
   */
  @Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
  public EvidenceBrokerConfigListDetailsList listIdenticalEvidenceBrokerConfig()
    throws
      AppException,
      InformationalException;

  // _________________________________________________________________________
  /**
   * This method lists the Non-Identical Evidence Broker System Configuration
   * Details for Evidence Type.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public EvidenceBrokerConfigListDetailsList
    listNonIdenticalEvidenceBrokerConfig()
      throws
        AppException,
        InformationalException;

  // _________________________________________________________________________
  /**
   * Modifies an existing Evidence Broker system configuration details.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyEvidenceBrokerConfig(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws
      AppException,
      InformationalException;

  // _________________________________________________________________________
  /**
   * Reads an existing Evidence Broker System Configuration Details.
   *
   */
  @Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
  public ReadEvidenceSharingConfigDetails readEvidenceBrokerConfig(
    final EvidenceBrokerConfigKey evidenceBrokerConfigKey)
    throws
      AppException,
      InformationalException;

  // _________________________________________________________________________
  /**
   * Cancels existing Evidence Broker System Configuration for Evidence Broker
   * configuration Id and Version No.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelEvidenceBrokerConfig(
    final EvidenceBrokerConfigIDAndVersionNoDetails evidenceBrokerConfigIDAndVersionNoDetails)
    throws
      AppException,
      InformationalException;

  // _________________________________________________________________________
  /**
   * This method lists the non-identical all the evidence broker
   * configuration for a source and target configured for
   * non-identical evidence.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public EvidenceBrokerConfigListDetailsList
    listNonIdenticalEvidenceBrokerConfigBySourceAndTarget(
      final SourceAndTargetKey sourceAndTargetKey)
      throws
        AppException,
        InformationalException;

  // _________________________________________________________________________
  /**
   * This method will list the source and target details for the
   * non-identical evidences available.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public SharingPartyLists listEvidenceBrokerConfigSourceAndTarget()
    throws
      AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * Creates Identical Evidence Broker configuration.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createIdenticalEvidenceBrokerConfig(
    final MultipleEvidenceSharingConfigCreateDetails
      multipleEvidenceSharingConfigCreateDetails)
      throws
        AppException,
        InformationalException;

  // __________________________________________________________________________
  /**
   * Creates Non-Identical Evidence Broker configuration. For Creating
   * Non-Identical Evidence Broker configurations.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  @Deprecated
  public void createNonIdenticalEvidenceBrokerConfig(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws
      AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * Retrieves the selected Source and Target Details of the Sharing Partner
   * for setting the field in Evidence Broker Configuration page
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public EvidenceBrokerConfigSourceAndTargetDetails selectSourceAndTarget(
    final SharingPartySourceAndTargetStringDetails sharingPartySourceAndTargetStringDetails)
    throws
      AppException,
      InformationalException;

  // __________________________________________________________________________
  /**
   * Lists all evidences available for sharing between a given Sharing Parties
   * based on the evidence types with their evidence table links mapped,
   * evidence table not having share indicator off and having enabled share
   * rules.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public SharedEvidenceTypeDetailsList listEvidenceAvailableForSharingParties(
    final SourceAndTargetKey sourceAndTargetKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation causes the business logic to remove a product evidence
   * link to be removed from the informational table view
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void unsetProductEvidenceLinkShareInd(
    final ProductEvidenceLinkKey productEvidenceLinkKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation causes the business logic to add a
   * product evidence link to be added from the informational table view
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setProductEvidenceLinkShareInd(
    final ProductEvidenceLinkKey productEvidenceLinkKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation causes the business logic to remove a Administatrive
   * evidence link to be removed from the informational table view
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void unsetAdminICEvidenceLinkShareInd(
    final AdminICEvidenceLinkKey adminICEvidenceLinkKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation causes the business logic to add a Administative
   * evidence link to be added from the informational table view
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setAdminICEvidenceLinkShareInd(
    final AdminICEvidenceLinkKey adminICEvidenceLinkKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * Lists all evidences available for sharing between a given Sharing Parties
   * based on the evidence types with their evidence table links mapped,
   * evidence table not having share indicator off and having enabled share
   * rules.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public SharedEvidenceTypeDetailsSourceTargetList
    listEvidenceAvailableForSharing(
      final SourceAndTargetKey sourceAndTargetKey)
      throws
        AppException,
        InformationalException;

  // ___________________________________________________________________________
  /**
   * This method lists the Identical Evidence Sharing Configuration Details.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public EvidenceBrokerConfigDetailsList listIdenticalEvidenceSharingConfig()
    throws
      AppException,
      InformationalException;

  // _________________________________________________________________________
  /**
   * This method lists the Non-Identical Evidence Sharing Configuration Details
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public EvidenceBrokerConfigDetailsList listNonIdenticalEvidenceSharingConfig()
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This method will list all source and target details available for
   * Evidence sharing configuration.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CaseEvidenceSharingConfigList listEvidenceSharingConfigSourceAndTarget()
    throws
      AppException,
      InformationalException;

  /**
   * Lists Evidence types available for sharing between a given Sharing Parties
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public norvora.core.sl.struct.SharedEvidenceTypeDetailsList
    listEvidenceTypesForSharing(final SourceAndTargetKey sourceAndTargetKey)
      throws
        AppException,
        InformationalException;

  // ___________________________________________________________________________
  /**
   * Reads Evidence Sharing Configuration Details
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public EvidenceSharingConfigDetails readEvidenceSharingConfigDetails(
    final EvidenceBrokerConfigKey evidenceBrokerConfigKey)
    throws
      AppException,
      InformationalException;

  /**
   * This will return the name of the source and target details.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SourceAndTargetNameDetails getSourceAndTargetCaseCategoryDesc(
    final SourceAndTargetTypeKey sourceAndTargetTypeKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This method will return the list of source and target evidence
   * sharing configuration details based on the case category.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.INTERNAL)
  public EvidenceBrokerConfigDetailsList listEvidenceSharingConfigBySourceAndTarget(
    final SourceAndTargetKey sourceAndTargetKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This method will list the evidences available for sharing configuration
   * based on the sharing party id.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SharedEvidenceTypeSourceTargetList listEvidenceTypesAvailableForSharing(
    final SourceAndTargetKey sourceAndTargetKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This method creates evidence sharing configuration
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createNonIdenticalEvidenceSharingConfig(
    final EvidenceBrokerConfigurationDetails evidenceBrokerConfigurationDetails)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This method will list down all the target system type details.
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public SystemDetailsList listEvidenceBrokerTargetSystems()
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This method will list down evidence sharing configuration details available
   * for case category
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public EvidenceBrokerConfigurationDetailsList
    getEvidenceSharingConfigDetailsListBySourceAndTarget(
      final SourceAndTargetKey sourceAndTargetKey)
      throws
        AppException,
        InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation causes the business logic to remove a Person Dynamic
   * evidence link to be removed from the informational table view
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void unsetPDCEvidenceLinkShareInd(
    final PDCEvidenceLinkKey pdcEvidenceLinkKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation causes the business logic to add a
   * Person Dynamic evidence link to be added from the informational table view
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void setPDCvidenceLinkShareInd(
    final PDCEvidenceLinkKey pdcEvidenceLinkKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation will create evidence attribute configuration.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createNonIdenticalAttributeConfig(
    final EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This operation will cancel existing evidence attribute configuration.
   *
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelNonIdenticalAttributeConfig(
    final EvidenceAttributeConfigIDAndVersionKey evidenceAttributeConfigIDAndVersionKey)
    throws
      AppException,
      InformationalException;

  /**
   * It gets a list all evidence types ready for non identical configuration
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SourceAndTargetEvidenceTypeList
    listEvidenceTypesForMapping()
      throws
        AppException,
        InformationalException;

}
