package norvora.evidencebroker.sl.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtlsList;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The EBAttributeMapping entity interface contains all the methods intended
 * for application developer use which are defined on the EBAttributeMapping BDO.
 */
@BizInterface ( BizInterfaceType.ENTITY )
public interface EBAttributeMapping {
  /**
   * Inserts a new EBAttributeMapping.
   *
   * @param dtls Details
   *
   */
  void insert(EBAttributeMappingDtls dtls)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBAttributeMapping.
   *
   * @param key Key to read
   *
   * @return Details
   *
   */
  EBAttributeMappingDtls read(EBAttributeMappingKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBAttributeMapping.
   *
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBAttributeMappingDtls read(EBAttributeMappingKey key, boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBAttributeMapping.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   *
   * @return Details
   *
   */
  EBAttributeMappingDtls read(NotFoundIndicator notFoundIndicator, EBAttributeMappingKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBAttributeMapping.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBAttributeMappingDtls read(NotFoundIndicator notFoundIndicator,
    EBAttributeMappingKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Removes an existing EBAttributeMapping.
   *
   * @param key Key to remove
   *
   */
  void remove(EBAttributeMappingKey key)
    throws AppException, InformationalException;
  /**
   * Search to obtain all EB Attribute Mappings for a particular Evidence
   * Broker Attribute Config.
   *
   * @param key The Evidence Broker Attribute Config Mapping key.
   *
   * @return A list of EBAttributeMappingDtls for a particular Evidence
   * Broker Attribute Config.
   *
   */
  EBAttributeMappingDtlsList searchByEBAttributeConfigKey(EBAttributeConfigMappingKey key)
    throws AppException, InformationalException;
  /**
   * Reads all EBAttributeMapping records.
   *
   * @return A list of all EBAttributeMappingDtls.
   *
   */
  EBAttributeMappingDtlsList readAll()
    throws AppException, InformationalException;
  /**
   * Search to obtain all EB Attribute Mappings for a particular Evidence
   * Broker Attribute Config, passing each record to the given operation.
   *
   * @param key The Evidence Broker Attribute Config Mapping key.
   * @param operation The operation applied to each record read.
   *
   */
  void searchByEBAttributeConfigKey(EBAttributeConfigMappingKey key,
    ReadmultiOperation<EBAttributeMappingDtls> operation)
    throws AppException, InformationalException;
  /**
   * Updates an existing EBAttributeMapping.
   *
   * @param key Key to modify
   * @param dtls Details
   *
   */
  void modify(EBAttributeMappingKey key, EBAttributeMappingDtls dtls)
    throws AppException, InformationalException;
  /**
   * Reads records from the database for the read all operations.
   *
   * @param operation The operation applied to each record read.
   *
   */
  void readAll(ReadmultiOperation<EBAttributeMappingDtls> operation)
    throws AppException, InformationalException;
  /**
   * Searches by evidence broker attribute configuration
   *
   * @param key Key of the Evidence Broker attribute configuration.
   *
   * @return Details
   *
   */
  EBAttributeConfigMappingDtls readByAttributes(EBAttributeKey key)
    throws AppException, InformationalException;
  /**
   * Searches by evidence broker attribute configuration
   *
   * @param key Key of the Evidence Broker attribute configuration.
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBAttributeConfigMappingDtls readByAttributes(EBAttributeKey key, boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Searches by evidence broker attribute configuration
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key of the Evidence Broker attribute configuration.
   *
   * @return Details
   *
   */
  EBAttributeConfigMappingDtls readByAttributes(NotFoundIndicator notFoundIndicator,
    EBAttributeKey key)
    throws AppException, InformationalException;
  /**
   * Searches by evidence broker attribute configuration
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key of the Evidence Broker attribute configuration.
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBAttributeConfigMappingDtls readByAttributes(NotFoundIndicator notFoundIndicator,
    EBAttributeKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Cancels a record corresponding to an Attribute Mapping the given
   * details record.
   *
   * @param key The Attribute Mapping key.
   * @param dtls Details of the status record to be created, includes the
   * versionNo to uniquely identify the record to be cancelled and the
   * cancellation reason to indicate the reason for cancelling the parent
   * record.
   *
   */
  void cancel(EBAttributeMappingKey key, RecordStatusAndVersionNo dtls)
    throws AppException, InformationalException;
  /**
   * Search the status history for an Attribute Mapping.
   *
   * @param key The EB Attribute Config Mapping status key.
   *
   * @return The Attribute Mappings for the given Status of the EBAttributeMapping,
   * as a list of EBAttributeMappingDtls.
   *
   */
  EBAttributeMappingDtlsList searchByEBAttributeConfigKeyAndStatus(EBAttributeConfigMappingStatusKey key)
    throws AppException, InformationalException;
  /**
   * Search the status history for a Attribute mapping, passing each record
   * to the given operation.
   *
   * @param key The EB Attribute Config Mapping status key.
   * @param operation The operation applied to each record read.
   *
   */
  void searchByEBAttributeConfigKeyAndStatus(EBAttributeConfigMappingStatusKey key,
    ReadmultiOperation<EBAttributeMappingDtls> operation)
    throws AppException, InformationalException;
}
