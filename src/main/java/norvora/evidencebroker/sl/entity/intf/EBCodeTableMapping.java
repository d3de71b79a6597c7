package norvora.evidencebroker.sl.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeCodeTableKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The EBCodeTableMapping entity interface contains all the methods intended
 * for application developer use which are defined on the EBCodeTableMapping
 * BDO.
 */
@BizInterface ( BizInterfaceType.ENTITY )
public interface EBCodeTableMapping {
  /**
   * Inserts a new EBCodeTableMapping.
   *
   * @param dtls Details
   *
   */
  void insert(EBCodeTableMappingDtls dtls)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableMapping.
   *
   * @param key Key to read
   *
   * @return Details
   *
   */
  EBCodeTableMappingDtls read(EBCodeTableMappingKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableMapping.
   *
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBCodeTableMappingDtls read(EBCodeTableMappingKey key, boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableMapping.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   *
   * @return Details
   *
   */
  EBCodeTableMappingDtls read(NotFoundIndicator notFoundIndicator, EBCodeTableMappingKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EBCodeTableMapping.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EBCodeTableMappingDtls read(NotFoundIndicator notFoundIndicator,
    EBCodeTableMappingKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Removes an existing EBCodeTableMapping.
   *
   * @param key Key to remove
   *
   */
  void remove(EBCodeTableMappingKey key)
    throws AppException, InformationalException;
  /**
   * Returns all the Code Table Mapping, for an Attribute Mapping, excluding
   * records marked for deletion.
   *
   * @param key The parent Attribute Mapping record's key.
   *
   * @return The list of Code Table Mapping for an Attribute Mapping key,
   * excluding records marked for deletion, in which each item is a EBCodeTableMappingDetails.
   *
   */
  EBCodeTableMappingDetailsList searchByAttributeMappingKey(AttributeMappingKey key)
    throws AppException, InformationalException;
  /**
   * Updates an existing EBCodeTableMapping.
   *
   * @param key Key to modify
   * @param dtls Details
   *
   */
  void modify(EBCodeTableMappingKey key, EBCodeTableMappingDtls dtls)
    throws AppException, InformationalException;
  /**
   * Returns the Attribute Code Table mapping.
   *
   * @param key The Code Table Mapping, Evidence Broker Code Table,
   * Evidence Broker Code Table Item, and Evidence Type keys.
   *
   * @return A EBAttributeCodeTableMappingDtls for the given keys.
   *
   */
  EBAttributeCodeTableMappingDtls readByAttributeAndCodeTableMapping(EBAttributeCodeTableKey key)
    throws AppException, InformationalException;
  /**
   * Returns the Attribute Code Table mapping.
   *
   * @param key The Code Table Mapping, Evidence Broker Code Table,
   * Evidence Broker Code Table Item, and Evidence Type keys.
   * @param readForUpdate Indicates read for update
   *
   * @return A EBAttributeCodeTableMappingDtls for the given Code Table
   * Mapping, Evidence Broker Code Table, Evidence Broker Code Table Item,
   * and Evidence Type keys.
   *
   */
  EBAttributeCodeTableMappingDtls readByAttributeAndCodeTableMapping(EBAttributeCodeTableKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Returns the Attribute Code Table mapping.
   *
   * @param nfi Not found indicator
   * @param key The Code Table Mapping, Evidence Broker Code Table, Evidence
   * Broker Code Table Item, and Evidence Type keys.
   *
   * @return A EBAttributeCodeTableMappingDtls for the given Code Table
   * Mapping, Evidence Broker Code Table, Evidence Broker Code Table Item,
   * and Evidence Type keys.
   *
   */
  EBAttributeCodeTableMappingDtls readByAttributeAndCodeTableMapping(NotFoundIndicator nfi,
    EBAttributeCodeTableKey key)
    throws AppException, InformationalException;
  /**
   * Returns the Attribute Code Table mapping.
   *
   * @param nfi Not found indicator
   * @param key The Code Table Mapping, Evidence Broker Code Table, Evidence
   * Broker Code Table Item, and Evidence Type keys.
   * @param readForUpdate Indicates read for update
   *
   * @return A EBAttributeCodeTableMappingDtls for the given Code Table
   * Mapping, Evidence Broker Code Table, Evidence Broker Code Table Item,
   * and Evidence Type keys.
   *
   */
  EBAttributeCodeTableMappingDtls readByAttributeAndCodeTableMapping(NotFoundIndicator nfi,
    EBAttributeCodeTableKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Returns all the Code Table Mapping, for an Attribute Mapping at specific
   * status
   *
   * @param dtls The parent Attribute Mapping status key.
   *
   * @return A list of Code Table Mapping for an Attribute Mapping key and
   * the given status, in which each item is a EBCodeTableMappingDetails.
   *
   */
  EBCodeTableMappingDetailsList searchByAttributeMappingKeyAndStatus(AttributeMappingStatusKey dtls)
    throws AppException, InformationalException;
  /**
   * Returns all the Code Table Mapping, for an Attribute Mapping at specific
   * status, passing each item to the given operation.
   *
   * @param dtls The parent Attribute Mapping status key.
   * @param operation The operation applied to each EBCodeTableMappingDetails
   * read.
   *
   */
  void searchByAttributeMappingKeyAndStatus(AttributeMappingStatusKey dtls,
    ReadmultiOperation<EBCodeTableMappingDetails> operation)
    throws AppException, InformationalException;
  /**
   * Cancels the CodeTableMapping record corresponding to the given key.
   *
   * @param key The CodeTableMapping key.
   * @param details The details of the status record to be created, includes
   * the versionNo to uniquely identify the record to be cancelled and the
   * cancellation reason.
   *
   */
  void cancel(EBCodeTableMappingKey key,
    RecordStatusAndVersionNo details)
    throws AppException, InformationalException;
  /**
   * Returns all the Code Table Mapping, for an Attribute Mapping, excluding
   * records marked for deletion, passing each item to the given operation.
   *
   * @param key The parent Attribute Mapping record's key.
   * @param operation The operation applied to each EBCodeTableMappingDetails
   * read.
   *
   */
  void searchByAttributeMappingKey(AttributeMappingKey key,
    ReadmultiOperation<EBCodeTableMappingDetails> operation)
    throws AppException, InformationalException;
}
