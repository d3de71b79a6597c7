package norvora.evidencebroker.sl.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeCodeKey;
import norvora.evidencebroker.sl.entity.struct.RecordStatusKey;
import norvora.evidencebroker.sl.entity.struct.SharedSourceEvidenceAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SharedTargetEvidenceAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SharedTypeAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SourceTargetEvidenceAndSharedTypeKey;
import norvora.evidencebroker.sl.entity.struct.SourceTargetEvidenceAndStatusKey;
import norvora.evidencebroker.sl.entity.struct.SourceTargetIDTypeStatusKey;
import norvora.evidencebroker.sl.entity.struct.SourceTypeIDEvidenceTypeAndRecordStatus;
import norvora.evidencebroker.sl.entity.struct.StatusAndSourceAndTargetIDCaseTypeEvidenceType;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * 
 * A list of established evidence sharing configurations.
 * 
 * 
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceBrokerConfig {

  /**
   * searches evidence sharing configuration by source party, target party, case
   * , evidence type and status.
   */
  public EvidenceBrokerConfigDtlsList searchBySourceTargetCaseEvidenceConfig(

  final EvidenceSharingConfigKey key)
    throws AppException, InformationalException;

  /**
   * searches evidence sharing configuration by source party, target party, case
   * , evidence type and status.
   */
  public void searchBySourceTargetCaseEvidenceConfig(

  final EvidenceSharingConfigKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Generic insert functionality.
   * 
   */
  public void insert(

  final EvidenceBrokerConfigDtls dtls)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via the primary key
   * 
   * throws RecordNotFoundException This read does not lock the record for
   * update.
   */
  public EvidenceBrokerConfigDtls read(

  final EvidenceBrokerConfigKey key)
    throws AppException, InformationalException;

  /**
   * Provides standard read and pessimistic locking facilities. The key should
   * uniquely identify a single record in the table. If no matching record is
   * found a <code>RecordNotFoundException</code> will be thrown. To use
   * pessimistic locking to prevent concurrent updates pass a <code>true</code>
   * value into the method. By using this locking technique the table row which
   * matches the key will be locked for update to prevent concurrent updates
   * taking place. This means no further pessimistic locks for matching rows can
   * take place until the current transaction is committed or rolledback.
   * <code>true</code> will take a pessimistic lock on the row. <code>false</code>
   * will not take a pessimistic lock on the row.
   */
  public EvidenceBrokerConfigDtls read(

  final EvidenceBrokerConfigKey key, final boolean lock)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via the primary key
   * 
   * This read does not lock the record for update.
   */
  public EvidenceBrokerConfigDtls read(

  final NotFoundIndicator nfIndicator, final EvidenceBrokerConfigKey key)
    throws AppException, InformationalException;

  /**
   * Provides standard read and pessimistic locking facilities. The key should
   * uniquely identify a single record in the table. If no matching record is
   * found a <code>RecordNotFoundException</code> will be thrown. To use
   * pessimistic locking to prevent concurrent updates pass a <code>true</code>
   * value into the method. By using this locking technique the table row which
   * matches the key will be locked for update to prevent concurrent updates
   * taking place. This means no further pessimistic locks for matching rows can
   * take place until the current transaction is committed or rolledback. To use
   * deadlock priority Pass a <code>true</code> value in lockForUpdate
   * <code>true</code> will take a pessimistic lock on the row. <code>false</code>
   * will not take a pessimistic lock on the row.
   */
  public EvidenceBrokerConfigDtls read(

  final NotFoundIndicator nfIndicator, final EvidenceBrokerConfigKey key,
    final boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * Generic modify functionality.
   * 
   */
  public void modify(

  final EvidenceBrokerConfigKey key, final EvidenceBrokerConfigDtls dtls)
    throws AppException, InformationalException;

  /**
   * Generic remove functionality.
   * 
   */
  public void remove(

  final EvidenceBrokerConfigKey key)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>sourceEvidenceType</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  @Deprecated
  public EvidenceBrokerConfigDtlsList searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus(
    SourceTypeIDEvidenceTypeAndRecordStatus key)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>sourceEvidenceType</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  @Deprecated
  public void searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus(
    SourceTypeIDEvidenceTypeAndRecordStatus key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>targetType</b></li>
   * <li>
   * <b>targetID</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  public EvidenceBrokerConfigDtlsList searchBySourceTargetIDTypeAndStatus(

  SourceTargetIDTypeStatusKey key)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>targetType</b></li>
   * <li>
   * <b>targetID</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  public void searchBySourceTargetIDTypeAndStatus(

  SourceTargetIDTypeStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sharedType</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  public EvidenceBrokerConfigDtlsList searchBySharedTypeAndStatus(

  SharedTypeAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sharedType</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  public void searchBySharedTypeAndStatus(

  SharedTypeAndStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Cancels an EvidenceBrokerConfig record by updating its record status to the
   * 'CANCELLED.'
   * 
   */
  public void cancel(

  final EvidenceBrokerConfigKey key,
    final RecordStatusAndVersionNo recordStatusAndVersionNo)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>sourceEvidenceType</b></li>
   * <li>
   * <b>targetType</b></li>
   * <li>
   * <b>targetID</b></li>
   * <li>
   * <b>targetEvidenceType</b></li>
   * </ol>
   * 
   * The results will be restricted to configured entries with the specified
   * sharedType and status.
   */
  public EvidenceBrokerConfigDtlsList searchBySourceTargetEvidenceTypeSharedTypeAndStatus(

  SourceTargetEvidenceAndSharedTypeKey key)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>sourceEvidenceType</b></li>
   * <li>
   * <b>targetType</b></li>
   * <li>
   * <b>targetID</b></li>
   * <li>
   * <b>targetEvidenceType</b></li>
   * </ol>
   * 
   * The results will be restricted to configured entries with the specified
   * sharedType and status.
   */
  public void searchBySourceTargetEvidenceTypeSharedTypeAndStatus(

  SourceTargetEvidenceAndSharedTypeKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries.
   */
  @Deprecated
  public EvidenceBrokerConfigDtlsList searchBySourceTargetEvidenceAndStatus(

  SourceTargetEvidenceAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries.
   */
  @Deprecated
  public void searchBySourceTargetEvidenceAndStatus(

  SourceTargetEvidenceAndStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>sourceEvidenceType</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  public EvidenceBrokerConfigDtlsList searchBySourceEvidenceConfig(

  SharedSourceEvidenceAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * Searches configuration entries by the following:
   * <ol>
   * <li>
   * <b>sourceType</b></li>
   * <li>
   * <b>sourceID</b></li>
   * <li>
   * <b>sourceEvidenceType</b></li>
   * <li>
   * <b>recordStatus</b></li></li>
   * </ol>
   */
  public void searchBySourceEvidenceConfig(

  SharedSourceEvidenceAndStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches for an evidence sharing configuration by sourceType, sourceID,
   * targetType, targetID, sharedType, sourceEvidenceType, targetEvidenceType and
   * recordStatus.
   * 
   */
  public EvidenceBrokerConfigDtlsList searchByEvidenceSharingConfig(

  EvidenceSharingConfigKey key)
    throws AppException, InformationalException;

  /**
   * Searches for an evidence sharing configuration by sourceType, sourceID,
   * targetType, targetID, sharedType, sourceEvidenceType, targetEvidenceType and
   * recordStatus.
   * 
   */
  public void searchByEvidenceSharingConfig(

  EvidenceSharingConfigKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via
   * sourceSystemID, targetSystemID, sourceEvidenceType, targetEvidenceType,
   * targetType and recordStatus.
   * 
   */
  public EvidenceBrokerConfigDtlsList searchBySourceTargetConfig(

  EvidenceSharingConfigKey key)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via
   * sourceSystemID, targetSystemID, sourceEvidenceType, targetEvidenceType,
   * targetType and recordStatus.
   * 
   */
  public void searchBySourceTargetConfig(

  EvidenceSharingConfigKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches an evidence sharing configuration by the following:
   * <ol>
   * <li>
   * <b>targetType</b></li>
   * <li>
   * <b>targetID</b></li>
   * <li>
   * <b>sharedType</b></li>
   * <li>
   * <b>targetEvidenceType</b></li>
   * <li>
   * <b>recordStatus</b></li>
   * </ol>
   */
  public EvidenceBrokerConfigDtlsList searchByTargetEvidenceConfig(

  SharedTargetEvidenceAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * Searches an evidence sharing configuration by the following:
   * <ol>
   * <li>
   * <b>targetType</b></li>
   * <li>
   * <b>targetID</b></li>
   * <li>
   * <b>sharedType</b></li>
   * <li>
   * <b>targetEvidenceType</b></li>
   * <li>
   * <b>recordStatus</b></li>
   * </ol>
   */
  public void searchByTargetEvidenceConfig(

  SharedTargetEvidenceAndStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Read all EvidenceBrokerConfig table entity beans.
   * 
   */
  public EvidenceBrokerConfigDtlsList readAll()
    throws AppException, InformationalException;

  /**
   * Read all EvidenceBrokerConfig table entity beans.
   * 
   */
  public void readAll(
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Inserts a row in EvidenceBrokerConfig table without querying tables
   * StatusName for this status's identifier.
   * 
   */
  public void insertEvidenceBrokerConfig(

  final EvidenceBrokerConfigDtls dtls)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via
   * sourceSystemID, targetType, sourceEvidenceType, targetEvidenceType,
   * targetSystemID & caseTypeCode, recordStatus and sharedType.
   * 
   */
  public EvidenceBrokerConfigDtlsList searchByTargetCaseTypeConfig(

  SharedTargetEvidenceAndStatusKey key)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via
   * sourceSystemID, targetType, sourceEvidenceType, targetEvidenceType,
   * targetSystemID & caseTypeCode, recordStatus and sharedType.
   * 
   */
  public void searchByTargetCaseTypeConfig(

  SharedTargetEvidenceAndStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via
   * sourceSystemID, targetSystemID, sourceEvidenceType, and
   * targetEvidenceType;
   * 
   */
  public EvidenceBrokerConfigDtlsList searchBySourceAndTargetEvidenceType(

  EvidenceTypeCodeKey key)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerConfig table entity bean via
   * sourceSystemID, targetSystemID, sourceEvidenceType, and
   * targetEvidenceType;
   * 
   */
  public void searchBySourceAndTargetEvidenceType(

  EvidenceTypeCodeKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This method retrieves EvidenceBrokerConfig table where recordStatus is user
   * specified recordStatusType, sharedType is 'IDENTICAL' or 'POINTER' or
   * 'LINK_ONLY'. If no such record exists it returns empty list.
   */
  public EvidenceBrokerConfigDtlsList readActiveIdenticalAndLEEvidences(

  RecordStatusKey key)
    throws AppException, InformationalException;

  /**
   * This method retrieves EvidenceBrokerConfig table where recordStatus is user
   * specified recordStatusType, sharedType is 'IDENTICAL' or 'POINTER' or
   * 'LINK_ONLY'. If no such record exists it returns empty list.
   */
  public void readActiveIdenticalAndLEEvidences(

  RecordStatusKey key,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerConfigDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This method reads EvidenceBrokerConfig table entity bean via sourceType,
   * sourceID, targetType, targetID, sourceEvidenceType and recordStatus = ACTIVE
   * and version number. If no such record exists it throws RecordNotFoundException.
   */
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(

  StatusAndSourceAndTargetIDCaseTypeEvidenceType key)
    throws AppException, InformationalException;

  /**
   * This method reads EvidenceBrokerConfig table entity bean via sourceType,
   * sourceID, targetType, targetID, sourceEvidenceType and recordStatus = ACTIVE
   * and version number. If no such record exists it throws RecordNotFoundException.
   */
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(

  StatusAndSourceAndTargetIDCaseTypeEvidenceType key,
    final boolean lock)
    throws AppException, InformationalException;

  /**
   * This method reads EvidenceBrokerConfig table entity bean via sourceType,
   * sourceID, targetType, targetID, sourceEvidenceType and recordStatus = ACTIVE
   * and version number. If no such record exists it throws RecordNotFoundException.
   */
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(

  final NotFoundIndicator nfIndicator,
    StatusAndSourceAndTargetIDCaseTypeEvidenceType key)
    throws AppException, InformationalException;

  /**
   * This method reads EvidenceBrokerConfig table entity bean via sourceType,
   * sourceID, targetType, targetID, sourceEvidenceType and recordStatus = ACTIVE
   * and version number. If no such record exists it throws RecordNotFoundException.
   */
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(

  final NotFoundIndicator nfIndicator,
    StatusAndSourceAndTargetIDCaseTypeEvidenceType key,
    final boolean lock)
    throws AppException, InformationalException;

}
