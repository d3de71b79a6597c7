package norvora.evidencebroker.sl.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerCodeTableMappingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The EBCodeTableValueMapping entity interface contains all the methods intended
 * for application developer use which are defined on the EBCodeTableValueMapping
 * BDO.
 */
@BizInterface ( BizInterfaceType.ENTITY )
public interface EBCodeTableValueMapping {
  /**
   * Inserts a new EBCodeTableValueMapping.
   *
   * @param dtls Details
   *
   */
  void insert(EBCodeTableValueMappingDtls dtls)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableValueMapping.
   *
   * @param key Key to read
   *
   * @return Details
   *
   */
  EBCodeTableValueMappingDtls read(EBCodeTableValueMappingKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableValueMapping.
   *
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBCodeTableValueMappingDtls read(EBCodeTableValueMappingKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableValueMapping.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   *
   * @return Details
   *
   */
  EBCodeTableValueMappingDtls read(NotFoundIndicator notFoundIndicator,
    EBCodeTableValueMappingKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableValueMapping.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBCodeTableValueMappingDtls read(NotFoundIndicator notFoundIndicator,
    EBCodeTableValueMappingKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Removes an existing EBCodeTableValueMapping.
   *
   * @param key Key to remove
   *
   */
  void remove(EBCodeTableValueMappingKey key)
    throws AppException, InformationalException;
  /**
   * Returns all the Value Mappings, for a CodeTableMapping, excluding records
   * marked for deletion.
   *
   * @param key The parent CodeTableMapping record's key
   *
   * @return The list of Value Mappings for a CodeTableMappingKey, excluding
   * records marked for deletion in which each item is a EBCodeTableValueMappingDetails.
   *
   */
  EBCodeTableValueMappingDetailsList searchByCodeTableMappingKey(EvidenceBrokerCodeTableMappingKey key)
    throws AppException, InformationalException;
  /**
   * Updates an existing EBCodeTableValueMapping.
   *
   * @param key Key to modify
   * @param dtls Details
   *
   */
  void modify(EBCodeTableValueMappingKey key,
    EBCodeTableValueMappingDtls dtls)
    throws AppException, InformationalException;
  /**
   * Returns all the Value Mappings, for a CodeTableMapping, excluding records
   * marked for deletion, passing each item to the given operation.
   *
   * @param key The parent CodeTableMapping record's key
   * @param operation The operation applied to each
   * EBCodeTableValueMappingDetails read.
   *
   */
  void searchByCodeTableMappingKey(EvidenceBrokerCodeTableMappingKey key,
    ReadmultiOperation<EBCodeTableValueMappingDetails> operation)
    throws AppException, InformationalException;
  /**
   * Returns all the Value Mappings, for a CodeTableMapping at the requested
   * status.
   *
   * @param key The parent CodeTableMapping status key.
   *
   * @return A list of the Value Mappings for a EBCodeTableMappingKey and
   * the given status in which each item is a EBCodeTableValueMappingDetails.
   *
   */
  EBCodeTableValueMappingDetailsList searchByCodeTableMappingKeyAndStatus(EBCodeTableMappingStatusKey key)
    throws AppException, InformationalException;
  /**
   * Returns all the Value Mappings, for a CodeTableMapping at the requested
   * status, passing each item to the given operation.
   *
   * @param key The parent CodeTableMapping status key.
   * @param operation The operation applied to each
   * EBCodeTableValueMappingDetails read.
   *
   */
  void searchByCodeTableMappingKeyAndStatus(EBCodeTableMappingStatusKey key,
    ReadmultiOperation<EBCodeTableValueMappingDetails> operation)
    throws AppException, InformationalException;
  /**
   * cancels a record corresponding to a EBCodeTableValueMapping record given
   * the details.
   *
   * @param key The EBCodeTableValueMapping primary key.
   * @param dtls Details of the status record to be created, includes the
   * versionNo to uniquely identify the record to be cancelled and the
   * cancellation reason to indicate the reason for cancelling the parent
   * record.
   *
   */
  void cancel(EBCodeTableValueMappingKey key,
    RecordStatusAndVersionNo dtls)
    throws AppException, InformationalException;
}
