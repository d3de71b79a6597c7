/*
 * Forwards each persistence operation on the EBAttributeMapping entity to its own static
 * DataAccess controller, each built once at class load from a DatabaseMetaData descriptor. Each
 * read or search comes as a set of overloads. Overloads without a NotFoundIndicator pass null for
 * it, and those without forUpdate pass false. List-returning searches fill a fresh list through a
 * StandardReadmultiOperation, while the void forms take the caller's ReadmultiOperation. Each
 * controller reads its own audit-trail Configuration property, which defaults to false. The
 * controllers are static, so every instance of every subclass shares them.
 */
package norvora.evidencebroker.sl.entity.base;

import norvora.core.sl.infrastructure.entity.struct.RecordStatusAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtlsList;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingKey;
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
 * The class is abstract, so these operations run only through a subclass instance. If a
 * Configuration lookup or DataAccessFactory call in a static field initializer throws, class
 * initialization fails and no operation here is usable.
 */
public abstract class EBAttributeMapping implements
  norvora.evidencebroker.sl.entity.intf.EBAttributeMapping {

  /** The insert data access controller. */
 private static final DataAccess insert$da = DataAccessFactory
   .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
    EBAttributeMappingDtls.class, DataAccess.kNoArg2Class, "insert",
    "EBAttributeMapping", "insert", Configuration
      .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.insert", false),
    AuditMappingsFactory.getHelperInstance(), true,
    "ebAttributeMappingID", "EBATTR", false));

  /**
   * Of this class's controllers, only the insert, modify and cancel controllers receive
   * AuditMappingsFactory.getHelperInstance(); read, remove and readByAttributes pass null in that
   * position. Insert's descriptor also carries "ebAttributeMappingID", "EBATTR" and extra boolean
   * flags that the other descriptors lack.
   */
  public void insert(EBAttributeMappingDtls details)
    throws AppException,
      InformationalException {

    insert$da.execute(null, details);
  }

  /** The read data access controller. */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EBAttributeMappingDtls.class,
      EBAttributeMappingKey.class, DataAccess.kNoArg2Class, "read",
      "EBAttributeMapping", "read",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.read", false),
      null, false
    ));

  /**
   * Passes null as the not-found indicator and hands forUpdate straight to the controller. The
   * cast is consistent because read$da's descriptor names EBAttributeMappingDtls as its result
   * class.
   */
  public EBAttributeMappingDtls read(EBAttributeMappingKey key,
    boolean forUpdate)
    throws AppException,
      InformationalException {

   EBAttributeMappingDtls result =
    (EBAttributeMappingDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  /**
   * Same controller call as the two-argument form, but passes the caller's NotFoundIndicator where
   * the other overloads pass null. The caller keeps the reference to inspect it after the call.
   */
  public EBAttributeMappingDtls read(NotFoundIndicator nfIndicator,
    EBAttributeMappingKey key, boolean forUpdate)
    throws AppException,
      InformationalException {

   EBAttributeMappingDtls result =
    (EBAttributeMappingDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Equivalent to read(key, false): no indicator and no forUpdate.
   */
  public EBAttributeMappingDtls read(EBAttributeMappingKey key)
    throws AppException,
      InformationalException {

   EBAttributeMappingDtls result =
    (EBAttributeMappingDtls) read$da.execute(null, key, false);

    return result;

  }

  /**
   * Equivalent to read(nfIndicator, key, false).
   */
  public EBAttributeMappingDtls read(NotFoundIndicator nfIndicator,
    EBAttributeMappingKey key)
    throws AppException,
      InformationalException {

   EBAttributeMappingDtls result =
    (EBAttributeMappingDtls) read$da.execute(nfIndicator, key, false);

    return result;

  }

  /** The remove data access controller. */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBAttributeMappingKey.class, DataAccess.kNoArg2Class, "remove",
      "EBAttributeMapping", "remove",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.remove", false),
      null, false
    ));

  /**
   * Uses a descriptor with no audit helper. The key is the only argument, since the second
   * argument class is kNoArg2Class.
   */
  public void remove(EBAttributeMappingKey key)
    throws AppException,
      InformationalException {

    remove$da.execute(null, key);
  }

  /** The readmulti data access controller. */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EBAttributeMappingDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "EBAttributeMapping", "readAll",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.readAll", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause
    ));

  /**
   * Both the indicator and the key argument are null because readAll$da declares kNoArg1Class, so
   * there is no key. The controller uses the "nkreadmulti" operation with no order or where
   * clause, and the caller's rmop receives the rows.
   */
  public void readAll(ReadmultiOperation<EBAttributeMappingDtls> rmop)
    throws AppException,
      InformationalException {

    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Starts with an empty EBAttributeMappingDtlsList and gives its dtls collection to a
   * StandardReadmultiOperation sized by Configuration.getReadMultiMax(). Rows are collected into
   * result.dtls. When nothing is read, the method returns the empty list, never null.
   */
  public EBAttributeMappingDtlsList readAll()
    throws AppException,
      InformationalException {

    EBAttributeMappingDtlsList result = new EBAttributeMappingDtlsList();

    readAll$da.execute(null, null, new StandardReadmultiOperation(
      Configuration.getReadMultiMax(),
      result.dtls, false), false);

    return result;
  }

  /** The readmulti data access controller. */
  private static final DataAccess searchByEBAttributeConfigKey$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        EBAttributeMappingDtls.class, EBAttributeConfigMappingKey.class,
        DataAccess.kNoArg2Class, "nsreadmulti", "EBAttributeMapping",
        "searchByEBAttributeConfigKey",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.searchByEBAttributeConfigKey", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Streams rows matching the EBAttributeConfigMappingKey into the caller's rmop through an
   * "nsreadmulti" controller that has no order or where clause of its own.
   */
  public void searchByEBAttributeConfigKey(
    EBAttributeConfigMappingKey key,
    ReadmultiOperation<EBAttributeMappingDtls> rmop)
    throws AppException,
      InformationalException {

    searchByEBAttributeConfigKey$da.execute(null, key, rmop, false);
  }

  /**
   * Same query as the rmop overload, but rows are gathered into a new list's dtls through a
   * StandardReadmultiOperation using Configuration.getReadMultiMax(). An empty match yields an
   * empty list rather than null.
   */
  public EBAttributeMappingDtlsList searchByEBAttributeConfigKey(
    EBAttributeConfigMappingKey key)
    throws AppException,
      InformationalException {

    EBAttributeMappingDtlsList result = new EBAttributeMappingDtlsList();

    searchByEBAttributeConfigKey$da.execute(null, key,
      new StandardReadmultiOperation(
        Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /** The modify data access controller. */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBAttributeMappingKey.class, EBAttributeMappingDtls.class, "modify",
      "EBAttributeMapping", "modify",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.modify", false),
      AuditMappingsFactory.getHelperInstance(), false, false));

  /**
   * The key is the descriptor's first argument and details the second, so the argument order here
   * must match EBAttributeMappingKey then EBAttributeMappingDtls. This operation is audited
   * through the helper.
   */
  public void modify(EBAttributeMappingKey key,
    EBAttributeMappingDtls details)
    throws AppException,
      InformationalException {

    modify$da.execute(null, key, details);
  }

  /** The nsread data access controller. */
  private static final DataAccess readByAttributes$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(EBAttributeConfigMappingDtls.class,
      EBAttributeKey.class, DataAccess.kNoArg2Class, "nsread",
      "EBAttributeMapping", "readByAttributes",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.readByAttributes", false),
      null, false));

  /**
   * Looks up by EBAttributeKey rather than the primary key and returns
   * EBAttributeConfigMappingDtls, a different struct from read's result. Callers must not expect
   * an EBAttributeMappingDtls here.
   */
  public EBAttributeConfigMappingDtls readByAttributes(EBAttributeKey key,
    boolean forUpdate)
    throws AppException,
      InformationalException {

    EBAttributeConfigMappingDtls result =
      (EBAttributeConfigMappingDtls) readByAttributes$da
        .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Passes the caller's NotFoundIndicator through along with forUpdate, using the same
   * readByAttributes$da controller.
   */
  public EBAttributeConfigMappingDtls readByAttributes(
    NotFoundIndicator nfIndicator, EBAttributeKey key, boolean forUpdate)
    throws AppException,
      InformationalException {

    EBAttributeConfigMappingDtls result =
      (EBAttributeConfigMappingDtls) readByAttributes$da
        .execute(nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * Equivalent to readByAttributes(key, false).
   */
  public EBAttributeConfigMappingDtls readByAttributes(
    EBAttributeKey key)
    throws AppException,
      InformationalException {

    EBAttributeConfigMappingDtls result =
      (EBAttributeConfigMappingDtls) readByAttributes$da
        .execute(null, key, false);

    return result;
  }

  /**
   * Equivalent to readByAttributes(nfIndicator, key, false).
   */
  public EBAttributeConfigMappingDtls readByAttributes(
    NotFoundIndicator nfIndicator, EBAttributeKey key)
    throws AppException,
      InformationalException {

    EBAttributeConfigMappingDtls result =
      (EBAttributeConfigMappingDtls) readByAttributes$da
        .execute(nfIndicator, key, false);

    return result;
  }

  /** The nsmodify data access controller. */
  private static final DataAccess cancel$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EBAttributeMappingKey.class, RecordStatusAndVersionNo.class,
      "nsmodify", "EBAttributeMapping", "cancel",
      Configuration.getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.cancel", false),
      AuditMappingsFactory.getHelperInstance(),
      false, false));

  /**
   * Runs an audited "nsmodify" on the row chosen by key. Unlike modify, it supplies only a
   * RecordStatusAndVersionNo rather than full EBAttributeMappingDtls, so only the fields that
   * struct carries are passed to the controller.
   */
  public void cancel(EBAttributeMappingKey key,
    RecordStatusAndVersionNo detail)
    throws AppException,
      InformationalException {

    cancel$da.execute(null, key, detail);
  }

  /** The nsreadmulti data access controller. */
  private static final DataAccess searchByEBAttributeConfigKeyAndStatus$da =
    DataAccessFactory
      .newInstance(new DatabaseMetaData(
        EBAttributeMappingDtls.class,
        EBAttributeConfigMappingStatusKey.class, DataAccess.kNoArg2Class,
        "nsreadmulti", "EBAttributeMapping",
        "searchByEBAttributeConfigKeyAndStatus",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EBAttributeMapping.searchByEBAttributeConfigKeyAndStatus", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Like searchByEBAttributeConfigKey, but keyed by EBAttributeConfigMappingStatusKey. Results go
   * to the caller's rmop.
   */
  public void
    searchByEBAttributeConfigKeyAndStatus(
      EBAttributeConfigMappingStatusKey key,
      ReadmultiOperation<EBAttributeMappingDtls> rmop)
      throws AppException,
        InformationalException {

    searchByEBAttributeConfigKeyAndStatus$da.execute(
      null, key, rmop, false);
  }

  /**
   * The list form of the status search. A new list's dtls receives the rows through a
   * StandardReadmultiOperation using Configuration.getReadMultiMax(), and the result is empty, not
   * null, when nothing matches.
   */
  public EBAttributeMappingDtlsList searchByEBAttributeConfigKeyAndStatus(
    EBAttributeConfigMappingStatusKey key)
    throws AppException,
      InformationalException {

    EBAttributeMappingDtlsList result =
      new EBAttributeMappingDtlsList();

    searchByEBAttributeConfigKeyAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration
        .getReadMultiMax(), result.dtls, false), false);

    return result;
  }
}
