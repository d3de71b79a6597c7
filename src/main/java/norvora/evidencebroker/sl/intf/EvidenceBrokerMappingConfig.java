package norvora.evidencebroker.sl.intf;

import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKeyAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeTypeAndConfigKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeAndConfigKey;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingTabList;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDtlsList;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingKey;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceMappingDtlsList;
import norvora.evidencebroker.sl.struct.NonIdenticalUnmappedAttributeDtlsList;
import norvora.evidencebroker.sl.struct.UnMappedCodetableValueList;
import norvora.evidencebroker.sl.struct.ViewCodetableValueMappingDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Interface for evidence broker mapping configuration between two systems.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBrokerMappingConfig {

  /**
   * List all the non identical evidence mapping configuration.
   * 
   * @return List of non identical evidence mapping configurations.
   */
  @Deprecated
  public NonIdenticalEvidenceMappingDtlsList listNonIdenticalEvidenceMappingConfig()
    throws AppException, InformationalException;

  /**
   * Add non identical attribute mappings for Lhs and Rhs evidence types.
   * 
   * @param dtls
   *          - contain details of non identical attributes
   * 
   * @return key for the newly created mapping
   */
  @Deprecated
  public NonIdenticalAttributeMappingKey addNonIdenticalAttributeMapping(
    NonIdenticalAttributeMappingDetails dtls)
    throws AppException, InformationalException;

  /**
   * Delete non identical attribute mapping for Lhs and Rhs evidence types.
   * 
   * @param key
   *          - key and version number of the attribute mapping
   */
  @Deprecated
  public void deleteNonIdenticalAttributeMapping(
    AttributeMappingKeyAndVersionNo key) throws AppException, InformationalException;

  /**
   * Add Codetable mapping for Lhs and Rhs codetables.
   * 
   * @param dtls
   *          - contain details of Codetables to be mapped.
   * 
   * @return key for the newly created mapping
   */
  @Deprecated
  public EBCodeTableMappingKey addAttributeCodeTableMappings(
    EBCodeTableMappingDetails dtls) throws AppException, InformationalException;


  /**
   * Delete Codetable mapping for Lhs and Rhs codetables.
   *
   * @param dtls
   *          - Contain codetable mapping key.
   *
   */
  @Deprecated
  public void deleteAttributeCodeTableMappings(EBCodeTableValueMappingDtls dtls)
    throws AppException, InformationalException;

  /**
   * Lists all the unmapped Codetables for Lhs and Rhs attributes.
   * 
   * @param attributeTypeAndConfigKey
   *          Key to retrieve unmapped Codetables
   * 
   * @return list of all Unmapped Attribute Codetables
   */
  @Deprecated
  public UnMappedCodetableValueList listUnMappedAttributeCodeTables(
    EBAttributeTypeAndConfigKey attributeTypeAndConfigKey)
    throws AppException, InformationalException;

  /**
   * View the attributes that are mapped for Lhs and Rhs.
   * 
   * @param key
   *          Key to retrieve mapping details.
   * 
   * @return Details of the Codetable mapping.
   */
  @Deprecated
  public EBCodeTableMappingDetails viewAttributeCodeTableMappings(
    EBCodeTableMappingKey key) throws AppException, InformationalException;

  /**
   * Lists the non identical attribute mapping.
   * 
   * @param key
   *          Key to retrieve mapping details
   * 
   * @return List of mappings
   */
  @Deprecated
  public NonIdenticalAttributeMappingDtlsList listNonIdenticalAttributeMapping(
    EBAttributeConfigMappingKey key) throws AppException, InformationalException;


  /**
   * Lists the evidence attributes that are not mapped in Lhs and Rhs evidence
   * types.
   * 
   * @param key
   *          Key containing details required to retrieve details.
   * 
   * @return List of Unmapped attributes.
   */
  @Deprecated
  public NonIdenticalUnmappedAttributeDtlsList
    listNonIdenticalUnmappedAttributeMapping(EvidenceTypeAndConfigKey key)
      throws AppException, InformationalException;

  /**
   * View the codetable mapping.
   * 
   * @param key
   *          Key to retrieve code table mapping details.
   * 
   * @return List of Code table values.
   */
  @Deprecated
  public ViewCodetableValueMappingDetailsList
    viewCodeTableValueMappingAttributes(AttributeMappingKey key)
      throws AppException, InformationalException;

  /**
   * Remove codetable mapping.
   * 
   * @param key
   *          Key to retrieve Codetable Mapping details.
   */
  @Deprecated
  public void removeEBCodeTableMapping(EBCodeTableMappingTabList key)
    throws AppException, InformationalException;

}
