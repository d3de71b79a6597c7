package norvora.evidencebroker.sl.intf;

import norvora.core.sl.struct.CaseEvidenceSharingConfigList;
import norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SharedTargetEvidenceAndStatusKey;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigSourceAndTargetDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.EvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.sl.struct.ReadEvidenceSharingConfigDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetailsList;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartyKey;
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
 * Interface for managing the Evidence Broker Configuration. The
 * functionality for evidence sharing configuration includes the following
 * 1. Listing the sharing parties based on the criteria 2. Listing the
 * evidence sharing config details based on source and target 3. Reading and
 * Creating of the saved evidence sharing config 4. Modify the saved
 * evidence sharing config 5. List the evidence types across case types 6.
 * Create a new non-identical evidence configuration
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBrokerConfigAdmin {

  // ___________________________________________________________________________
  // UI methods

  /**
   * Inserts multiple Evidence Broker Configuration details into the system
   * from the create configuration wizard.
   *
   * @param multipleEvidenceSharingConfigCreateDetails structure which
   * holds details of the evidence sharing configuration to be saved
   */
  public void createMultipleEvidenceBrokerConfig(
    final MultipleEvidenceSharingConfigCreateDetails multipleEvidenceSharingConfigCreateDetails)
    throws AppException, InformationalException;

  /**
   * Delete the "draft" state evidence sharing configuration from the
   * Evidence Broker Configuration Wizard by the Admin user
   *
   * @param evidenceBrokerConfigIDAndVersionNoDetails key of the evidence
   * sharing config that needs to be deleted
   */
  public void cancelEvidenceBrokerConfig(
    final EvidenceBrokerConfigIDAndVersionNoDetails evidenceBrokerConfigIDAndVersionNoDetails)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  // Public methods

  /**
   * Create an evidence sharing configuration.
   *
   * @deprecated Sharing configuration can be created using the struct
   * <code>MultipleEvidenceSharingConfigCreateDetails</code>. See
   * <code>createMultipleEvidenceBrokerConfig</code>.
   * @param newEvidenceBrokerConfigDtls Details of Evidence broker
   * configuration - consists of source and target in encoded format.
   */
  @Deprecated
  public void createEvidenceBrokerConfig(
    final EvidenceBrokerConfigDtls newEvidenceBrokerConfigDtls)
    throws AppException, InformationalException;

  /**
   * Modify an evidence sharing configuration.
   *
   * @param evidenceBrokerConfigDtls Details of Evidence broker
   * configuration - consists of source and target in encoded format.
   */
  
  public void modifyEvidenceBrokerConfig(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException;

  /**
   * Reads an evidence sharing configuration.
   *
   * @deprecated Sharing configuration settings can be read using
   * the method
   * <code>readEvidenceSharingConfigDetails</code>
   * @param evidenceBrokerConfigKey The primary key of the Evidence Broker
   * Config.
   *
   * @return Details of Evidence broker configuration - consists of
   * source/target, evidence list, case type and evidence config id in
   * encoded format.
   */
  @Deprecated
  public ReadEvidenceSharingConfigDetails
    readEvidenceBrokerConfig(
      final EvidenceBrokerConfigKey evidenceBrokerConfigKey)
      throws AppException, InformationalException;

  /**
   * Lists all Sharing Party using an empty key. This will tell the UI which
   * Sharing Party can share evidence to any other sharing parties.
   *
   * @deprecated Source and target sharing parties are listed using the
   * method <code>listEvidenceSharingConfigSourceAndTarget</code>
   * @return structure containing lists of the case types that are
   * eligible as of source, target, categories are both, categories neither
   */
  @Deprecated
  public SharingPartyLists getSourceAndTargetSharingPartyLists()
    throws AppException, InformationalException;

  /**
   * Lists all targets for a specific source.
   *
   * @deprecated All sharing configs for all source and target case type
   * combinations are listed using the method
   * <code>listEvidenceSharingConfigSourceAndTarget</code>
   * @param sourceAndTargetKey The primary key of the Sharing Party.
   *
   * @return structure containing existing evidence broker configurations
   */
  @Deprecated
  public EvidenceBrokerConfigListDetailsList
    listEvidenceBrokerConfigForSharingParties(
      final SourceAndTargetKey sourceAndTargetKey) throws AppException,
        InformationalException;

  /**
   * Lists the identical evidence configurations. DEPRECATED.
   * @deprecated Please use method
   * <code>listIdenticalEvidenceSharingConfig</code>
   *
   * @return structure containing existing demand details
   */
  @Deprecated
  public EvidenceBrokerConfigListDetailsList
    listEvidenceBrokerConfigForIdentical() throws AppException,
      InformationalException;

  /**
   * Lists the non-identical evidence configurations. DEPRECATED.
   * @deprecated Please use method
   * <code>listNonIdenticalEvidenceSharingConfig</code>
   *
   * @return structure containing existing demand details
   */
  @Deprecated
  public EvidenceBrokerConfigListDetailsList
    listEvidenceBrokerConfigForNonIdentical() throws AppException,
      InformationalException;

  /**
   * List the Common Sharable Evidence List of a particular sharing party.
   *
   * @deprecated Common Sharable evidence types are listed using the
   * method
   * <code>listCommonSharableEvidenceType</code>
   * @param sourceAndTargetKey Key from the UI for source and target
   *
   * @return structure containing list of the common sharable evidence
   * details
   */
  @Deprecated
  public SharedEvidenceTypeDetailsList
    listCommonSharableEvidence(final SourceAndTargetKey sourceAndTargetKey)
      throws AppException, InformationalException;

  /**
   * Gets the sharing party details.
   *
   * @param sharingPartyKey Key from the UI Page.
   *
   * @return structure containing existing sharing party details
   */
  public SharingPartyDetails getSharingPartyDetails(
    final SharingPartyKey sharingPartyKey) throws AppException,
      InformationalException;

  /**
   * List the Evidence List of a particular sharing party.
   *
   * @deprecated Evidence Types can be retrieved using the method
   * <code>listEvidenceTypesForSharingParty</code>
   * @param sharingPartyKey KEy from the UI for sharing Party
   *
   * @return structure containing list of the evidence details
   */
  @Deprecated
  public SharedEvidenceTypeDetailsList
    listEvidenceForSharingParty(final SharingPartyKey sharingPartyKey)
      throws AppException, InformationalException;

  /**
   * Select Source and Target value based on the sharing Party Key
   * separated by ',' and retrieving the source and target case type.
   *
   * @param identifier Sharing Party String separated by ','.
   *
   * @return structure containing the source and target item name.
   */
  public EvidenceBrokerConfigSourceAndTargetDetails selectSourceAndTarget(
    final SharingPartySourceAndTargetStringDetails identifier)
    throws AppException, InformationalException;

  /**
   * Lists the identical evidence configurations.
   * <p>
   *
   * @return structure containing existing demand details
   */
  public EvidenceBrokerConfigDetailsList
    listIdenticalEvidenceSharingConfig() throws AppException,
      InformationalException;

  /**
   * Lists the non-identical evidence configurations.
   * <p>
   *
   * @return structure containing existing demand details
   */
  public EvidenceBrokerConfigDetailsList
    listNonIdenticalEvidenceSharingConfig() throws AppException,
      InformationalException;

  /**
   * List the Common Sharable Evidence List of a particular sharing party.
   *
   * @param sourceAndTargetKey Key from the UI for source and target
   *
   * @return structure containing list of the common sharable evidence
   * details
   */
  public norvora.core.sl.struct.SharedEvidenceTypeDetailsList
    listCommonSharableEvidenceType(
      final SourceAndTargetKey sourceAndTargetKey) throws AppException,
        InformationalException;

  /**
   * Lists all Sharing Party using an empty key. This will tell the UI which
   * Sharing Party can share evidence to any other sharing parties.
   *
   * @return structure containing lists of the case types that are
   * eligible as of source, target, categories are both, categories neither
   */
  public CaseEvidenceSharingConfigList
    listEvidenceSharingConfigSourceAndTarget() throws AppException,
      InformationalException;

  /**
   * Reads an evidence sharing configuration.
   *
   * @param evidenceBrokerConfigKey The primary key of the Evidence Broker
   * Config.
   *
   * @return Details of existing Evidence Sharing Configurations
   */
  public EvidenceSharingConfigDetails readEvidenceSharingConfigDetails(
    final EvidenceBrokerConfigKey evidenceBrokerConfigKey)
    throws AppException, InformationalException;

  /**
   * This method returns the source and target CaseCategory description.
   *
   * @param sourceAndTargetTypeDetails The source and target
   * CaseCategory
   *
   * @return The source and target CaseCategory description
   */
  public SourceAndTargetNameDetails getSourceAndTargetCaseCategoryDesc(
    final SourceAndTargetTypeKey sourceAndTargetTypeDetails)
    throws AppException, InformationalException;

  /**
   * Lists all targets for a specific source.
   *
   * @param sourceAndTargetKey Source and target item name.
   *
   * @return structure containing existing evidence broker configurations
   */
  public EvidenceBrokerConfigDetailsList
    listEvidenceSharingConfigBySourceAndTarget(
      final SourceAndTargetKey sourceAndTargetKey) throws AppException,
        InformationalException;

  /**
   * List the Evidence List of a particular sharing party.
   *
   * @param sharingPartyKey Key from the UI for sharing Party
   *
   * @return structure containing list of the evidence details
   */
  public norvora.core.sl.struct.SharedEvidenceTypeDetailsList
    listEvidenceTypesForSharingParty(
      final SharingPartyKey sharingPartyKey) throws AppException,
        InformationalException;

  /**
   * Create a non-identical evidence configuration.
   *
   * @param evidenceBrokerConfigurationDetails Details of Evidence broker
   * configuration - consists of source and target in encoded format.
   */
  public void createNonIdenticalEvidenceSharingConfig(
    final EvidenceBrokerConfigurationDetails evidenceBrokerConfigurationDetails)
    throws AppException, InformationalException;

  /**
   * Lists shared target evidences against given shared source evidence
   * descriptor details and its status.
   *
   * @param details - Shared source evidence descriptor id and its status
   *
   * @return structure containing shared target evidences' config details
   */
  public EvidenceBrokerConfigDtlsList listSharedTargetEvidences(
    final SharedSourceEvidenceAndStatusKey details) throws AppException,
      InformationalException;

  /**
   * Lists all source and target evidences against given shared evidence
   * config id.
   *
   * @param details - Shared evidence descriptor config id.
   *
   * @return structure containing shared evidences' config details
   */
  public EvidenceBrokerConfigDtlsList listSharedSourceAndTargetEvidences(
    final EvidenceSharingConfigKey details) throws AppException,
      InformationalException;

  /**
   * Lists shared source evidences against given shared target evidence
   * descriptor details and its status.
   *
   * @param details - Shared target evidence descriptor id and its status
   *
   * @return structure containing shared source evidences' config details
   */
  public EvidenceBrokerConfigDtlsList listSharedSourceEvidences(
    final SharedTargetEvidenceAndStatusKey details) throws AppException,
      InformationalException;

  /**
   * Cancels a non-identical attribute configuration.
   *
   * @param details ID and version of the attribute configuration
   * to cancel.
   * @throws AppException generic application exception
   * @throws InformationalException informational messages generated by the
   * application logic
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void cancelNonIdenticalAttributeConfig(
    final EvidenceAttributeConfigIDAndVersionKey details) throws AppException,
      InformationalException;

  /**
   * Returns evidence types which exist across all source and target case
   * types that are participating in evidence sharing. Evidence types are
   * paired of they exist on multiple sides of the sharing config.
   *
   * @return Evidence types across all source and target case types
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public SourceAndTargetEvidenceTypeList listEvidenceTypesForMapping()
    throws AppException, InformationalException;

  /**
   * Creates a non-identical attribute configuration.
   *
   * @param details Information describing the non-identical attributes to
   * be linked. The source and target entries must exist in their respective
   * evidences source and target lists for the linking operation to be
   * possible.
   * @throws AppException generic application exception
   * @throws InformationalException informational messages generated by the
   * application logic
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createNonIdenticalAttributeConfig(
    final EvidenceBrokerAttributeConfigDtls details) throws AppException,
      InformationalException;
}
