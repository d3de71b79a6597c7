package norvora.evidencebroker.facade.intf;

import norvora.evidencebroker.facade.struct.DeleteConfirmationMsgIndicator;
import norvora.evidencebroker.facade.struct.EBCodeTableValueMappingKey;
import norvora.evidencebroker.facade.struct.NonIdenticalAttributeMappingDtlsList;
import norvora.evidencebroker.facade.struct.ReadPageParameter;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKeyAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeTypeAndConfigKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeAndConfigKey;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingTabList;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingKey;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceMappingDtlsList;
import norvora.evidencebroker.sl.struct.NonIdenticalUnmappedAttributeDtlsList;
import norvora.evidencebroker.sl.struct.UnMappedCodetableValueList;
import norvora.evidencebroker.sl.struct.ViewCodetableValueMappingDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The Interface MaintainEBMappingConfig.
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainEBMappingConfig {

  // _________________________________________________________________________
  /**
   * This method lists all the Non-Identical Evidence Attribute Mapping
   * configuration details.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public NonIdenticalAttributeMappingDtlsList
    listNonIdenticalAttributeMapping(final EBAttributeConfigMappingKey
      eBAttributeConfigMappingKey) throws AppException, InformationalException;

  // _________________________________________________________________________
  /**
   * This method lets you delete an existing Non-Identical Evidence Attribute
   * Mapping details.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteNonIdenticalAttributeMapping(final
    AttributeMappingKeyAndVersionNo attributeMappingKeyAndVersionNo) throws
      AppException, InformationalException;

  /**
   * This method adds the mapping from local Codetable values to external
   * Codetable Values.
   */
   @Deprecated
   @AccessLevel(AccessLevelType.EXTERNAL)
  public EBCodeTableMappingKey
    addAttributeCodeTableMappings(
      final EBCodeTableMappingDetails eBCodeTableMappingDetails)
      throws
        AppException, InformationalException;

  // _________________________________________________________________________
  /**
   * This method lets to delete a Mapping from Local Codetable to External
   * Codetable.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void deleteAttributeCodeTableMappings(
    final EBCodeTableValueMappingKey
      eBCodeTableValueMappingKey)
      throws
        AppException,
        InformationalException;

  // __________________________________________________________________________
  /**
   * This method lists all the unmapped attributes' Details for Non-Identical
   * Evidence Configuration.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public NonIdenticalUnmappedAttributeDtlsList
    listNonIdenticalUnmappedAttributeMapping(
      final EvidenceTypeAndConfigKey evidenceTypeAndConfigKey)
      throws
        AppException,
        InformationalException;

  // __________________________________________________________________________
  /**
   * This method lists all the Non-Identical Evidence Configuration details for
   * all the evidence type.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public NonIdenticalEvidenceMappingDtlsList
    listNonIdenticalEvidenceMappingConfig()
      throws
        AppException,
        InformationalException;

  // __________________________________________________________________________
  /**
   * This method lets to create the mapping between local and external evidence
   * attributes for any given Non-Identical Evidence types.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public NonIdenticalAttributeMappingKey
    addNonIdenticalAttributeMapping(final NonIdenticalAttributeMappingDetails
      nonIdenticalAttributeMappingDetails)
      throws
        AppException,
        InformationalException;

  // __________________________________________________________________________
  /**
   * This method lists all the unmapped codetable values for an attributes
   * based on its codetable attribute config id and evidence type and config
   * id.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UnMappedCodetableValueList listNonIdenticalUnmappedCodetableMapping(
    final EBAttributeTypeAndConfigKey eBAttributeTypeAndConfigKey)
    throws
      AppException,
      InformationalException;

  // ___________________________________________________________________________
  /**
   * This method will view codetable values for codtable mapping attributes
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewCodetableValueMappingDetailsList
    viewCodeTableValueMappingAttributes(final AttributeMappingKey attributeMappingKey)
    throws
      AppException,
      InformationalException;

// ___________________________________________________________________________
  /**
   * This method will check if any evidence broker configuration available for the case category
   * assosiated with Outgoing IC.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
public DeleteConfirmationMsgIndicator displayEBSharingRuleDeleteConfirmation(
    final EvidenceBrokerConfigIDAndVersionNoDetails evidenceBrokerConfigIDAndVersionNoDetails)
    throws
      AppException,
      InformationalException;

// ___________________________________________________________________________
  /**
   * This method will check if any evidence broker configuration available for attribute config
   * assosiated with any outgoing evidence.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
public DeleteConfirmationMsgIndicator displayEvdAttributeDeleteConfirmation(final ReadPageParameter readPageParameter)
        throws AppException, InformationalException;

// ___________________________________________________________________________
  /**
   * This method will check if any evidence broker configuration available for attribute mapping
   * assosiated with any outgoing evidence.
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
public DeleteConfirmationMsgIndicator displayEvdMappingDeleteConfirmation(final ReadPageParameter readPageParameter)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * This method will remove codetable mapping
   *
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
public void removeCodeTableMappings(final EBCodeTableMappingTabList eBCodeTableMappingTabList)
        throws AppException, InformationalException;
}
