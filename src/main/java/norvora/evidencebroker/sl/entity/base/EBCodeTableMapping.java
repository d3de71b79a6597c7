/*
 * Routes each EBCodeTableMapping persistence call to one of nine static DataAccess controllers,
 * each created once at class load from a DatabaseMetaData descriptor. The public methods only
 * forward arguments and cast results. Overloads missing a NotFoundIndicator pass null, and those
 * missing forUpdate pass false. List-returning searches collect rows into a new
 * EBCodeTableMappingDetailsList through a StandardReadmultiOperation, while their void twins hand
 * rows to a caller-supplied ReadmultiOperation. Each controller's audit flag comes from its own
 * Configuration property, with false when the property is unset.
 */
package norvora.evidencebroker.sl.entity.base;

import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeCodeTableKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingKey;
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
 * Base class for entity EBCodeTableMapping.
 */
public abstract class EBCodeTableMapping implements norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping {

  /** The insert data access controller. */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableMappingDtls.class, DataAccess.kNoArg2Class, "insert",
      "EBCodeTableMapping", "insert",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.insert", false),
      AuditMappingsFactory.getHelperInstance(), true,
      "ebCodeTableMappingID", "EBCODE", false));

  /**
   * Only the insert, modify and cancel controllers carry AuditMappingsFactory.getHelperInstance().
   * Insert's descriptor alone adds "ebCodeTableMappingID", "EBCODE" and extra flags. The details
   * object is the sole argument.
   */
  public void insert(EBCodeTableMappingDtls details)
    throws AppException,
      InformationalException {

    insert$da.execute(null, details);
  }

  /** The read data access controller. */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EBCodeTableMappingDtls.class,
      EBCodeTableMappingKey.class, DataAccess.kNoArg2Class, "read",
      "EBCodeTableMapping", "read",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.read", false),
      null, false));

  /**
   * Passes null for the not-found indicator and forwards forUpdate. The cast to
   * EBCodeTableMappingDtls matches read$da's declared result class.
   */
  public EBCodeTableMappingDtls read(EBCodeTableMappingKey key,
    boolean forUpdate)
    throws AppException,
      InformationalException {

    EBCodeTableMappingDtls result =
      (EBCodeTableMappingDtls) read$da.execute(null, key, forUpdate);

    return result;
  }

  /**
   * Identical controller call, except that the caller's NotFoundIndicator replaces null, so the
   * caller can examine it once the call returns.
   */
  public EBCodeTableMappingDtls read(NotFoundIndicator nfIndicator,
    EBCodeTableMappingKey key, boolean forUpdate)
    throws AppException,
      InformationalException {

    EBCodeTableMappingDtls result =
      (EBCodeTableMappingDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Equivalent to read(key, false).
   */
  public EBCodeTableMappingDtls read(EBCodeTableMappingKey key)
    throws AppException,
      InformationalException {

    EBCodeTableMappingDtls result =
      (EBCodeTableMappingDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * Equivalent to read(nfIndicator, key, false).
   */
  public EBCodeTableMappingDtls read(NotFoundIndicator nfIndicator,
    EBCodeTableMappingKey key)
    throws AppException,
      InformationalException {

    EBCodeTableMappingDtls result =
      (EBCodeTableMappingDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /** The remove data access controller. */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableMappingKey.class, DataAccess.kNoArg2Class, "remove",
      "EBCodeTableMapping", "remove",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.remove", false),
      null, false));

  /**
   * Its descriptor passes null for the audit helper. The key is the only argument.
   */
  public void remove(EBCodeTableMappingKey key)
    throws AppException,
      InformationalException {

    remove$da.execute(null, key);
  }

  /** The nsreadmulti data access controller. */
  private static final DataAccess searchByAttributeMappingKey$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(EBCodeTableMappingDetails.class,
        AttributeMappingKey.class, DataAccess.kNoArg2Class,
        "nsreadmulti", "EBCodeTableMapping", "searchByAttributeMappingKey",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.searchByAttributeMappingKey", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * The searches here return EBCodeTableMappingDetails, not the entity's own
   * EBCodeTableMappingDtls, so rmop must be typed for EBCodeTableMappingDetails. Rows matching the
   * AttributeMappingKey are delivered to rmop.
   */
  public void searchByAttributeMappingKey(
    AttributeMappingKey key,
    ReadmultiOperation<EBCodeTableMappingDetails> rmop)
    throws AppException,
      InformationalException {

    searchByAttributeMappingKey$da.execute(null, key, rmop, false);
  }

  /**
   * Builds an empty result and lets a StandardReadmultiOperation fill result.dtls, sized from
   * Configuration.getReadMultiMax(). When no rows match, the caller gets an empty list, never
   * null.
   */
  public EBCodeTableMappingDetailsList searchByAttributeMappingKey(
    AttributeMappingKey key)
    throws AppException,
      InformationalException {

    EBCodeTableMappingDetailsList result =
      new EBCodeTableMappingDetailsList();

    searchByAttributeMappingKey$da.execute(null, key,
      new StandardReadmultiOperation(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /** The modify data access controller. */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableMappingKey.class, EBCodeTableMappingDtls.class, "modify",
      "EBCodeTableMapping", "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.modify", false),
      AuditMappingsFactory.getHelperInstance(), false, false));

  /**
   * The descriptor declares EBCodeTableMappingKey as the first argument and EBCodeTableMappingDtls
   * as the second, matching this call's order. This operation is audited.
   */
  public void
    modify(EBCodeTableMappingKey key, EBCodeTableMappingDtls details)
      throws AppException,
        InformationalException {

    modify$da.execute(null, key, details);
  }

  /** The nsread data access controller. */
  private static final DataAccess readByAttributeAndCodeTableMapping$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        EBAttributeCodeTableMappingDtls.class,
        EBAttributeCodeTableKey.class, DataAccess.kNoArg2Class,
        "nsread", "EBCodeTableMapping",
        "readByAttributeAndCodeTableMapping",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.readByAttributeAndCodeTableMapping", false),
        null, false));

  /**
   * Reads one row by EBAttributeCodeTableKey and returns EBAttributeCodeTableMappingDtls, a
   * different struct from read's EBCodeTableMappingDtls. forUpdate is passed through.
   */
  public EBAttributeCodeTableMappingDtls
    readByAttributeAndCodeTableMapping(EBAttributeCodeTableKey key,
      boolean forUpdate)
      throws AppException,
        InformationalException {

    EBAttributeCodeTableMappingDtls result =
      (EBAttributeCodeTableMappingDtls) readByAttributeAndCodeTableMapping$da
        .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Same lookup as the two-argument form, but the caller's NotFoundIndicator goes to the
   * controller instead of null.
   */
  public EBAttributeCodeTableMappingDtls
    readByAttributeAndCodeTableMapping(NotFoundIndicator nfIndicator,
      EBAttributeCodeTableKey key, boolean forUpdate)
      throws AppException,
        InformationalException {

    EBAttributeCodeTableMappingDtls result =
      (EBAttributeCodeTableMappingDtls) readByAttributeAndCodeTableMapping$da
        .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Equivalent to readByAttributeAndCodeTableMapping(key, false).
   */
  public EBAttributeCodeTableMappingDtls
    readByAttributeAndCodeTableMapping(EBAttributeCodeTableKey key)
      throws AppException,
        InformationalException {

    EBAttributeCodeTableMappingDtls result =
      (EBAttributeCodeTableMappingDtls) readByAttributeAndCodeTableMapping$da
        .execute(null, key, false);

    return result;
  }

  /**
   * Equivalent to readByAttributeAndCodeTableMapping(nfIndicator, key, false).
   */
  public EBAttributeCodeTableMappingDtls
    readByAttributeAndCodeTableMapping(NotFoundIndicator nfIndicator,
      EBAttributeCodeTableKey key)
      throws AppException,
        InformationalException {

    EBAttributeCodeTableMappingDtls result =
      (EBAttributeCodeTableMappingDtls) readByAttributeAndCodeTableMapping$da
        .execute(nfIndicator, key, false);

    return result;
  }

  /** The nsreadmulti data access controller. */
  private static final DataAccess searchByAttributeMappingKeyAndStatus$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(EBCodeTableMappingDetails.class,
        AttributeMappingStatusKey.class, DataAccess.kNoArg2Class,
        "nsreadmulti", "EBCodeTableMapping",
        "searchByAttributeMappingKeyAndStatus",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.searchByAttributeMappingKeyAndStatus", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Filters by AttributeMappingStatusKey instead of AttributeMappingKey. Rows stream into the
   * caller's rmop with no extra order or where clause.
   */
  public void searchByAttributeMappingKeyAndStatus(
    AttributeMappingStatusKey key,
    ReadmultiOperation<EBCodeTableMappingDetails> rmop)
    throws AppException,
      InformationalException {

    searchByAttributeMappingKeyAndStatus$da.execute(null, key, rmop,
      false);
  }

  /**
   * The list form of the status search. result.dtls collects the rows through a
   * StandardReadmultiOperation using Configuration.getReadMultiMax(), and an empty list is
   * returned when nothing matches.
   */
  public EBCodeTableMappingDetailsList searchByAttributeMappingKeyAndStatus(
    AttributeMappingStatusKey key)
    throws AppException,
      InformationalException {

    EBCodeTableMappingDetailsList result =
      new EBCodeTableMappingDetailsList();

    searchByAttributeMappingKeyAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /** The nsmodify data access controller. */
  private static final DataAccess cancel$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBCodeTableMappingKey.class, RecordStatusAndVersionNo.class,
      "nsmodify", "EBCodeTableMapping", "cancel",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBCodeTableMapping.cancel", false),
      AuditMappingsFactory.getHelperInstance(), false, false));

  /**
   * Runs an audited "nsmodify" that supplies only a RecordStatusAndVersionNo for the row picked by
   * key. Unlike modify, it does not pass a full EBCodeTableMappingDtls, so only that struct's
   * fields are given to the controller.
   */
  public void
    cancel(EBCodeTableMappingKey key, RecordStatusAndVersionNo detail)
      throws AppException,
        InformationalException {

    cancel$da.execute(null, key, detail);
  }
}
