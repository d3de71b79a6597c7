package norvora.evidencebroker.sl.entity.intf;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeCodeKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The EvidenceBrokerAttributeConfig entity interface contains all the methods
 * intended for application developer use which are defined on the EvidenceBrokerAttributeConfig
 * BDO.
 */
@BizInterface ( BizInterfaceType.ENTITY )
public interface EvidenceBrokerAttributeConfig {
  /**
   * Inserts a new EvidenceBrokerAttributeConfig.
   *
   * @param dtls Details
   *
   */
  void insert(EvidenceBrokerAttributeConfigDtls dtls)
    throws AppException, InformationalException;
  /**
   * Updates an existing EvidenceBrokerAttributeConfig.
   *
   * @param key Key to modify
   * @param dtls Details
   *
   */
  void modify(EvidenceBrokerAttributeConfigKey key,
    EvidenceBrokerAttributeConfigDtls dtls)
    throws AppException, InformationalException;
  /**
   * Reads an existing EvidenceBrokerAttributeConfig.
   *
   * @param key Key to read
   *
   * @return Details
   *
   */
  EvidenceBrokerAttributeConfigDtls read(EvidenceBrokerAttributeConfigKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EvidenceBrokerAttributeConfig.
   *
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EvidenceBrokerAttributeConfigDtls read(EvidenceBrokerAttributeConfigKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Reads an existing EvidenceBrokerAttributeConfig.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   *
   * @return Details
   *
   */
  EvidenceBrokerAttributeConfigDtls read(NotFoundIndicator notFoundIndicator,
    EvidenceBrokerAttributeConfigKey key)
    throws AppException, InformationalException;
  /**
   * Reads an existing EvidenceBrokerAttributeConfig.
   *
   * @param notFoundIndicator Not found indicator
   * @param key Key to read
   * @param readForUpdate Indicates read for update
   *
   * @return Details
   *
   */
  EvidenceBrokerAttributeConfigDtls read(NotFoundIndicator notFoundIndicator,
    EvidenceBrokerAttributeConfigKey key,
    boolean readForUpdate)
    throws AppException, InformationalException;
  /**
   * Removes an existing EvidenceBrokerAttributeConfig.
   *
   * @param key Key to remove
   *
   */
  void remove(EvidenceBrokerAttributeConfigKey key)
    throws AppException, InformationalException;
  /**
   * Obtain all Evidence Broker Attribute Configurations for the given
   * Evidence Type key.
   *
   * @param key Key of the Evidence Type.
   *
   * @return Evidence Broker Attribute Configurations for the given
   * Evidence Type key.
   *
   */
  EvidenceBrokerAttributeConfigDtlsList searchBySourceAndTargetEvidenceType(EvidenceTypeCodeKey key)
    throws AppException, InformationalException;
  /**
   * Returns the list of evidence broker attribute configuration.
   *
   * @return The list of evidence broker attribute configuration.
   *
   */
  EvidenceBrokerAttributeConfigDtlsList readAll()
    throws AppException, InformationalException;
  /**
   * Obtain all Evidence Broker Attribute Configurations for the given
   * Evidence Type key, passing each record to the given operation.
   *
   * @param key Key of the Evidence Type.
   * @param operation The operation applied to each record read.
   *
   */
  void searchBySourceAndTargetEvidenceType(EvidenceTypeCodeKey key,
    ReadmultiOperation<EvidenceBrokerAttributeConfigDtls> operation)
    throws AppException, InformationalException;
  /**
   * Reads all evidence broker attribute configurations, passing each record
   * to the given operation.
   *
   * @param operation The operation applied to each record read.
   *
   */
  void readAll(ReadmultiOperation<EvidenceBrokerAttributeConfigDtls> operation)
    throws AppException, InformationalException;
}
