package norvora.evidencebroker.sl.entity.base;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeCodeKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The Attribute Configuration entity interface.
 *
 *
 */
public abstract class EvidenceBrokerAttributeConfig implements
  norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig {

  // ___________________________________________________________________________
  /**
   * Insert an EvidenceBrokerAttributeConfig entity instance.
   *
   * @param details details of the EvidenceBrokerAttributeConfig entity
   * instance to be created
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void insert(final EvidenceBrokerAttributeConfigDtls details)
    throws AppException, InformationalException {
    // The audit property is read once, at class initialisation, and defaults to off. Unlike the
    // code table value mapping insert, this metadata passes null in place of the audit mappings
    // helper.
    insert$da.execute(null, details);
  }

  /** DataAccess objects for operation insert */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EvidenceBrokerAttributeConfigDtls.class, DataAccess.kNoArg2Class,
      "insert", "EvidenceBrokerAttributeConfig", "insert", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerAttributeConfig.insert", false),
      null, true, "evidenceBrokerAttributeID", "", false));

  // ___________________________________________________________________________
  /**
   * Modifies a EvidenceBrokerAttributeConfig entity instance.
   *
   * @param key of the EvidenceBrokerAttributeConfig entity to be modified.
   * @param details details of the EvidenceBrokerAttributeConfig entity
   * instance to be modified
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void modify(final EvidenceBrokerAttributeConfigKey key,
    final EvidenceBrokerAttributeConfigDtls details) throws AppException,
    InformationalException {
    // The key picks the row and details carries the new values. The argument classes are fixed in
    // modify$da's metadata in this order.
    modify$da.execute(null, key, details);
  }

  /** DataAccess objects for operation modify */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerAttributeConfigDtls.class,
      EvidenceBrokerAttributeConfigKey.class,
      EvidenceBrokerAttributeConfigDtls.class, "modify",
      "EvidenceBrokerAttributeConfig", "modify", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerAttributeConfig.modify", false),
      null, true, false));

  // ___________________________________________________________________________
  /**
   * Retrieves a EvidenceBrokerAttributeConfig entity instance.
   *
   * @param key key to the EvidenceBrokerAttributeConfig entity instance to be
   * read
   * @param forUpdate if true, pessimistic lock the instance to be read so that
   * the current transaction has exclusive ownership of the instance in the
   * database
   *
   * @return details of the EvidenceBrokerAttributeConfig entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EvidenceBrokerAttributeConfigDtls read(
    final EvidenceBrokerAttributeConfigKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // The cast depends on read$da declaring EvidenceBrokerAttributeConfigDtls as its result class.
    // The two must change together.
    final EvidenceBrokerAttributeConfigDtls result = (EvidenceBrokerAttributeConfigDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a EvidenceBrokerAttributeConfig entity instance.
   *
   * @param nfIndicator notification object to which a notification should be
   * added if the entity cannot be found. If null, a NotFoundException
   * will be thrown if the entity cannot be found.
   * @param key key to the EvidenceBrokerAttributeConfig entity instance to be
   * read
   * @param forUpdate if true, pessimistic lock the instance to be read so that
   * the current transaction has exclusive ownership of the instance in the
   * database
   *
   * @return details of the EvidenceBrokerAttributeConfig entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EvidenceBrokerAttributeConfigDtls read(
    final NotFoundIndicator nfIndicator,
    final EvidenceBrokerAttributeConfigKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // A non-null indicator takes the not-found report in place of the exception, so the caller has
    // to check it.
    final EvidenceBrokerAttributeConfigDtls result = (EvidenceBrokerAttributeConfigDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a EvidenceBrokerAttributeConfig entity instance.
   *
   * @param key key to the EvidenceBrokerAttributeConfig entity instance to be
   * read
   *
   * @return details of the EvidenceBrokerAttributeConfig entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EvidenceBrokerAttributeConfigDtls read(
    final EvidenceBrokerAttributeConfigKey key) throws AppException,
    InformationalException {
    // forUpdate is fixed at false, so this overload never locks the row.
    final EvidenceBrokerAttributeConfigDtls result = (EvidenceBrokerAttributeConfigDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Retrieves a EvidenceBrokerAttributeConfig entity instance.
   *
   * @param nfIndicator notification object to which a notification should be
   * added if the entity cannot be found. If null, a NotFoundException
   * will be thrown if the entity cannot be found.
   * @param key key to the EvidenceBrokerAttributeConfig entity instance to be
   * read
   *
   * @return details of the EvidenceBrokerAttributeConfig entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EvidenceBrokerAttributeConfigDtls read(
    final NotFoundIndicator nfIndicator,
    final EvidenceBrokerAttributeConfigKey key) throws AppException,
    InformationalException {
    // The caller's indicator is combined with forUpdate fixed at false, so no lock is taken.
    final EvidenceBrokerAttributeConfigDtls result = (EvidenceBrokerAttributeConfigDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /** DataAccess objects for operation read */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerAttributeConfigDtls.class,
      EvidenceBrokerAttributeConfigKey.class, DataAccess.kNoArg2Class,
      "read", "EvidenceBrokerAttributeConfig", "read", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerAttributeConfig.read", false),
      null, false));

  // ___________________________________________________________________________
  /**
   * remove an EvidenceBrokerAttributeConfig entity instance.
   *
   * @param key key to the EvidenceBrokerAttributeConfig entity instance to be
   * removed
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void remove(final EvidenceBrokerAttributeConfigKey key)
    throws AppException, InformationalException {
    // The audit setting for removal is read once, at class initialisation. No audit mappings
    // helper is passed to this operation.
    remove$da.execute(null, key);
  }

  /** DataAccess objects for operation remove */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EvidenceBrokerAttributeConfigKey.class, DataAccess.kNoArg2Class,
      "remove", "EvidenceBrokerAttributeConfig", "remove", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerAttributeConfig.remove", false),
      null, false));

  // ___________________________________________________________________________
  /**
   * Search attribute mapping configuration with source and target evidence type
   *
   *
   * @param key key to the EvidenceBrokerAttributeConfig entity instance
   * @param rmop read multi operation object to which entity data is retrieved
   * one at a time
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void searchBySourceAndTargetEvidenceType(
    final EvidenceTypeCodeKey key,
    final ReadmultiOperation<EvidenceBrokerAttributeConfigDtls> rmop)
    throws AppException, InformationalException {
    // The rmop receives full EvidenceBrokerAttributeConfigDtls rows, one at a time. Any row limit
    // is whatever that rmop enforces.
    searchBySourceAndTargetEvidenceType$da.execute(null, key, rmop, false);
  }

  /**
   * Search attribute mapping configuration with source and target evidence type
   *
   *
   * @param key key to the EvidenceBrokerAttributeConfig entity instance
   *
   * @return EvidenceBrokerAttributeConfigDtlsList
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EvidenceBrokerAttributeConfigDtlsList
    searchBySourceAndTargetEvidenceType(final EvidenceTypeCodeKey key)
      throws AppException, InformationalException {
    // The list exists before the query runs, so no match returns an empty list, never null.
    final EvidenceBrokerAttributeConfigDtlsList result = new EvidenceBrokerAttributeConfigDtlsList();
    // Rows are collected into result.dtls, bounded by the configured read-multi maximum passed to
    // the collector.
    searchBySourceAndTargetEvidenceType$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /** DataAccess objects for operation
   * searchBySourceAndTargetEvidenceType */
  private static final DataAccess searchBySourceAndTargetEvidenceType$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      EvidenceBrokerAttributeConfigDtls.class,
      EvidenceTypeCodeKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "EvidenceBrokerAttributeConfig",
      "searchBySourceAndTargetEvidenceType",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerAttributeConfig.searchBySourceAndTargetEvidenceType", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Reads all instances of the EvidenceBrokerAttributeConfig entity.
   *
   *
   * @param rmop read multi operation object to which entity data is retrieved
   * one at a time
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void readAll(
    final ReadmultiOperation<EvidenceBrokerAttributeConfigDtls> rmop)
    throws AppException, InformationalException {
    // No key is passed because readAll$da declares kNoArg1Class for its first argument. Every row
    // of the entity is handed to rmop.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Reads all instances of the EvidenceBrokerAttributeConfig entity.
   *
   *
   *
   * @return EvidenceBrokerAttributeConfigDtlsList
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EvidenceBrokerAttributeConfigDtlsList readAll() throws AppException,
    InformationalException {
    // If the entity holds no rows, this empty list is what is returned.
    final EvidenceBrokerAttributeConfigDtlsList result = new EvidenceBrokerAttributeConfigDtlsList();
    // Unlike the rmop overload, the configured read-multi maximum applies here, so on a large
    // table the list size is governed by that setting.
    readAll$da.execute(null, null, new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess objects for operation readAll */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerAttributeConfigDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "EvidenceBrokerAttributeConfig", "readAll", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerAttributeConfig.readAll", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));
}
