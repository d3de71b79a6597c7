package norvora.evidencebroker.sl.entity.base;

import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerCodeTableMappingKey;
import norvora.fact.AuditMappingsFactory;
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
 * The Code Table Value Mapping entity interface.
 *
 *
 */
public abstract class EBCodeTableValueMapping implements
  norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping {

  // ___________________________________________________________________________
  /**
   * Insert an EBCodeTableValueMapping entity instance.
   *
   * @param details details of the EBCodeTableValueMapping entity instance to
   * be created
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void insert(final EBCodeTableValueMappingDtls details)
    throws AppException, InformationalException {
    // The DataAccess behind this call is static, so the audit property is read once, when this
    // class is initialised. Changing the property later has no effect until the class is loaded
    // again, and auditing stays off unless the property is explicitly true.
    insert$da.execute(null, details);
  }

  /** DataAccess objects for operation insert */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableValueMappingDtls.class, DataAccess.kNoArg2Class, "insert",
      "EBCodeTableValueMapping", "insert", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableValueMapping.insert", false),
      AuditMappingsFactory.getHelperInstance(), true,
      "ebCodeTableValueMappingID", "EBCDTV", false));

  // ___________________________________________________________________________
  /**
   * Retrieves a EBCodeTableValueMapping entity instance.
   *
   * @param key key to the EBCodeTableValueMapping entity instance to be read
   * @param forUpdate if true, pessimistic lock the instance to be read so that
   * the current transaction has exclusive ownership of the instance in the
   * database
   *
   * @return details of the EBCodeTableValueMapping entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EBCodeTableValueMappingDtls read(final EBCodeTableValueMappingKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // The cast holds only because read$da was built with EBCodeTableValueMappingDtls as its result
    // class. Changing one without the other fails at run time with a ClassCastException.
    final EBCodeTableValueMappingDtls result = (EBCodeTableValueMappingDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a EBCodeTableValueMapping entity instance.
   *
   * @param nfIndicator notification object to which a notification should be
   * added if the entity cannot be found. If null, a NotFoundException
   * will be thrown if the entity cannot be found.
   * @param key key to the EBCodeTableValueMapping entity instance to be read
   * @param forUpdate if true, pessimistic lock the instance to be read so that
   * the current transaction has exclusive ownership of the instance in the
   * database
   *
   * @return details of the EBCodeTableValueMapping entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EBCodeTableValueMappingDtls read(final NotFoundIndicator nfIndicator,
    final EBCodeTableValueMappingKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // With a non-null indicator the not-found case is reported through the indicator instead of an
    // exception, so a caller passing one must consult it rather than rely on an exception.
    final EBCodeTableValueMappingDtls result = (EBCodeTableValueMappingDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Retrieves a EBCodeTableValueMapping entity instance.
   *
   * @param key key to the EBCodeTableValueMapping entity instance to be read
   *
   * @return details of the EBCodeTableValueMapping entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EBCodeTableValueMappingDtls read(final EBCodeTableValueMappingKey key)
    throws AppException, InformationalException {
    // forUpdate is always false here, so this overload never takes the pessimistic lock. Use the
    // two-argument overload with forUpdate when exclusive ownership is needed.
    final EBCodeTableValueMappingDtls result = (EBCodeTableValueMappingDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * Retrieves a EBCodeTableValueMapping entity instance.
   *
   * @param nfIndicator notification object to which a notification should be
   * added if the entity cannot be found. If null, a NotFoundException
   * will be thrown if the entity cannot be found.
   * @param key key to the EBCodeTableValueMapping entity instance to be read
   *
   * @return details of the EBCodeTableValueMapping entity instance read
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EBCodeTableValueMappingDtls read(final NotFoundIndicator nfIndicator,
    final EBCodeTableValueMappingKey key) throws AppException,
    InformationalException {
    // The caller's indicator is used with forUpdate fixed at false, so no lock is ever taken.
    final EBCodeTableValueMappingDtls result = (EBCodeTableValueMappingDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /** DataAccess objects for operation read */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EBCodeTableValueMappingDtls.class,
      EBCodeTableValueMappingKey.class, DataAccess.kNoArg2Class, "read",
      "EBCodeTableValueMapping", "read", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableValueMapping.read", false),
      null, false));

  // ___________________________________________________________________________
  /**
   * Removes an EBCodeTableValueMapping entity instance.
   *
   * @param key key to the EBCodeTableValueMapping entity instance to be
   * removed
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void remove(final EBCodeTableValueMappingKey key)
    throws AppException, InformationalException {
    // The metadata for this operation passes null where insert, modify and cancel pass the audit
    // mappings helper.
    remove$da.execute(null, key);
  }

  /** DataAccess objects for operation remove */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableValueMappingKey.class, DataAccess.kNoArg2Class, "remove",
      "EBCodeTableValueMapping", "remove", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableValueMapping.remove", false),
      null, false));

  // ___________________________________________________________________________
  /**
   * For a specified EvidenceBrokerCodeTableMappingKey, get a list of the
   * EBCodeTableValueMapping entities. The user can navigate the resulting list
   * .
   *
   * @param key key to the EBCodeTableValueMapping entity instance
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
  public void searchByCodeTableMappingKey(
    final EvidenceBrokerCodeTableMappingKey key,
    final ReadmultiOperation<EBCodeTableValueMappingDetails> rmop)
    throws AppException, InformationalException {
    // Each matching row goes to the caller's rmop in turn. Any limit on row count is whatever that
    // rmop enforces, since no configured maximum is applied here.
    searchByCodeTableMappingKey$da.execute(null, key, rmop, false);
  }

  /**
   * For a specified EvidenceBrokerCodeTableMappingKey, get a list of the
   * EBCodeTableValueMapping entities. The user can navigate the resulting list
   * .
   *
   * @param key key to the EBCodeTableValueMapping entity instance
   *
   * @return EBCodeTableValueMappingDetailsList
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EBCodeTableValueMappingDetailsList searchByCodeTableMappingKey(
    final EvidenceBrokerCodeTableMappingKey key) throws AppException,
    InformationalException {
    // The list is created before the query and returned as it is, so a key with no matching rows
    // yields an empty list, never null.
    final EBCodeTableValueMappingDetailsList result = new EBCodeTableValueMappingDetailsList();
    // The collector fills result.dtls in place and is given Configuration.getReadMultiMax(), so
    // how many rows the list can hold depends on that setting rather than on the caller.
    searchByCodeTableMappingKey$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /** DataAccess objects for operation searchByCodeTableMappingKey */
  private static final DataAccess searchByCodeTableMappingKey$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      EBCodeTableValueMappingDetails.class,
      EvidenceBrokerCodeTableMappingKey.class,
      DataAccess.kNoArg2Class,
      "nsreadmulti",
      "EBCodeTableValueMapping",
      "searchByCodeTableMappingKey",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableValueMapping.searchByCodeTableMappingKey", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Modifies a EBCodeTableValueMapping entity instance.
   *
   * @param key of the EBCodeTableValueMapping entity to be modified.
   * @param details details of the EBCodeTableValueMapping entity instance to
   * be modified
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void modify(final EBCodeTableValueMappingKey key,
    final EBCodeTableValueMappingDtls details) throws AppException,
    InformationalException {
    // The key selects the row and details supplies the new values. Their classes are fixed in
    // modify$da's metadata in this order, so swapping them breaks the call.
    modify$da.execute(null, key, details);
  }

  /** DataAccess objects for operation modify */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableValueMappingKey.class, EBCodeTableValueMappingDtls.class,
      "modify", "EBCodeTableValueMapping", "modify", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableValueMapping.modify", false),
      AuditMappingsFactory.getHelperInstance(), false, false));

  // ___________________________________________________________________________
  /**
   * Get a list of the EBCodeTableValueMapping entities for a code table
   * mapping and status. The user can navigate the resulting list.
   *
   * @param key key to the EBCodeTableValueMapping entity instance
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
  public void searchByCodeTableMappingKeyAndStatus(
    final EBCodeTableMappingStatusKey key,
    final ReadmultiOperation<EBCodeTableValueMappingDetails> rmop)
    throws AppException, InformationalException {
    // Rows matching both the code table mapping and the status go to the caller's rmop. No
    // configured maximum is applied by this overload.
    searchByCodeTableMappingKeyAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Get a list of the EBCodeTableValueMapping entities for a code table
   * mapping and status. The user can navigate the resulting list.
   *
   * @param key key to the EBCodeTableValueMapping entity instance
   *
   * @return EBCodeTableValueMappingDetailsList
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EBCodeTableValueMappingDetailsList
    searchByCodeTableMappingKeyAndStatus(final EBCodeTableMappingStatusKey key)
      throws AppException, InformationalException {
    // The list is created up front, so no matching rows gives an empty list, never null.
    final EBCodeTableValueMappingDetailsList result = new EBCodeTableValueMappingDetailsList();
    // The number of rows collected is governed by Configuration.getReadMultiMax(), as in
    // searchByCodeTableMappingKey.
    searchByCodeTableMappingKeyAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /** DataAccess objects for operation searchByCodeTableMappingKeyAndStatus */
  private static final DataAccess searchByCodeTableMappingKeyAndStatus$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      EBCodeTableValueMappingDetails.class,
      EBCodeTableMappingStatusKey.class,
      DataAccess.kNoArg2Class,
      "nsreadmulti",
      "EBCodeTableValueMapping",
      "searchByCodeTableMappingKeyAndStatus",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableValueMapping.searchByCodeTableMappingKeyAndStatus", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // ___________________________________________________________________________
  /**
   * Cancels a EBCodeTableValueMapping entity.
   *
   * @param key key to the EBCodeTableValueMapping entity instance to be
   * cancelled
   * @param detail record status and version number to be set
   *
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void cancel(final EBCodeTableValueMappingKey key,
    final RecordStatusAndVersionNo detail) throws AppException,
    InformationalException {
    // Only a RecordStatusAndVersionNo is passed, not the full details struct, so the update
    // receives just the status and version number. Like insert and modify, this operation is given
    // the audit mappings helper.
    cancel$da.execute(null, key, detail);
  }

  /** DataAccess objects for operation cancel */
  private static final DataAccess cancel$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableValueMappingKey.class, RecordStatusAndVersionNo.class,
      "nsmodify", "EBCodeTableValueMapping", "cancel", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableValueMapping.cancel", false),
      AuditMappingsFactory.getHelperInstance(), false, false));
}
