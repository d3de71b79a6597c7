/*
 * Gives the EvidenceBrokerConfig entity its database operations. Each operation is a static
 * DataAccess descriptor built once when the class loads, and each public method only forwards its
 * key, details or row handler to that descriptor's execute call. Search operations come in pairs:
 * one streams rows into a caller-supplied ReadmultiOperation, and the other collects them into a
 * new EvidenceBrokerConfigDtlsList through a StandardReadmultiOperation given
 * Configuration.getReadMultiMax(). Several searches carry their own full SQL, picked at load time
 * from a three-entry array by DataAccessFactory.getIndexOfSQLString(). The other multi-row
 * searches hand the factory an order clause and a WHERE fragment instead. The descriptors are
 * immutable statics shared by every instance, so no call order is needed beyond class loading.
 */
package norvora.evidencebroker.sl.entity.base;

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
 * Helper class that provides basic facilities to interact with the
 * EvidenceBrokerConfig entity.
 *
 */
public abstract class EvidenceBrokerConfig implements
  norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig {

  /**
   * Three SQL variants for one search; the static block below keeps one of them, picked by
   * DataAccessFactory.getIndexOfSQLString(). All three select the same twenty columns with the
   * same filter and ordering and differ only in spacing, so any change to the query must be made
   * in every entry. In each nullable condition a NULL column matches any key value, so a row with
   * sourceID NULL and sourceType set applies to every source ID of that type. Java runs static
   * initialisers in text order, which is why this array sits above the block that reads it.
   */
  private final static String[] searchBySourceTargetCaseEvidenceConfig$SQLStringArray = {
    "SELECT   evidenceBrokerConfigID,    sourceType,    sourceID,    sourceSystemID,    targetType,    targetID,    sourceEvidenceType,    targetEvidenceType,    autoAcceptInd,    autoActivateInd,    webServicesInd,    sharedType,    shareVerificationsOption,    externalSystem,    recordStatus,    readOnlyInd,   logicESharingRules,   logicESharingRulesFileName, trustedSource, versionNo   INTO    :evidenceBrokerConfigID,    :sourceType,    :sourceID,    :sourceSystemID,    :targetType,    :targetID,    :sourceEvidenceType,    :targetEvidenceType,    :autoAcceptInd,    :autoActivateInd,    :webServicesInd,    :sharedType,    :shareVerificationsOption,    :externalSystem,    :recordStatus,    :readOnlyInd,   :logicESharingRules,   :logicESharingRulesFileName,   :trustedSource,    :versionNo   FROM    EvidenceBrokerConfig   WHERE     (        sourceID = :sourceID       OR         sourceID IS NULL    )   AND     (        sourceSystemID = :sourceSystemID         OR          sourceSystemID IS NULL    )   AND     (      sourceType = :sourceType       OR       sourceType IS NULL     )    AND     (      sourceEvidenceType = :sourceEvidenceType       OR       sourceEvidenceType IS NULL     )     AND     (        targetID = :targetID         OR         targetID IS NULL    )    AND     (        externalSystem = :externalSystem         OR         externalSystem IS NULL     )    AND     (      targetType = :targetType       OR       targetType IS NULL     )   AND     (      sharedType = :sharedType       OR       sharedType IS NULL     )     AND recordStatus = :recordStatus    ORDER BY targetID,    targetType,    targetEvidenceType   ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, autoActivateInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :autoActivateInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( targetID = :targetID OR targetID IS NULL ) AND ( externalSystem = :externalSystem OR externalSystem IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( sharedType = :sharedType OR sharedType IS NULL ) AND recordStatus = :recordStatus ORDER BY targetID, targetType, targetEvidenceType ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, autoActivateInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :autoActivateInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( targetID = :targetID OR targetID IS NULL ) AND ( externalSystem = :externalSystem OR externalSystem IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( sharedType = :sharedType OR sharedType IS NULL ) AND recordStatus = :recordStatus ORDER BY targetID, targetType, targetEvidenceType "
  };

  /**
   * Streams matches to the caller's handler instead of building a list. targetEvidenceType is not
   * filtered, so one call returns rows for every target evidence type, ordered by targetID,
   * targetType, then targetEvidenceType. sharedType joins the NULL-as-wildcard conditions, while
   * recordStatus must match exactly.
   */
  @Override
  public void searchBySourceTargetCaseEvidenceConfig(
    EvidenceSharingConfigKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    // The null first argument is the NotFoundIndicator slot that the read methods fill in; every
    // search in this class passes null there.
    searchBySourceTargetCaseEvidenceConfig$da.execute(null, key, rmop, false);
  }

  /**
   * Runs the same query as the handler overload above, but gathers the rows into a list and
   * returns it.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchBySourceTargetCaseEvidenceConfig(
    EvidenceSharingConfigKey key) throws AppException, InformationalException {

    // Built fresh on each call and handed back to the caller, who owns it from then on.
    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    // Wraps result.dtls in a StandardReadmultiOperation given Configuration.getReadMultiMax(), so
    // the rows land in the list returned below; how rows past that value are treated is left to
    // that class.
    searchBySourceTargetCaseEvidenceConfig$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Holds the SQL variant chosen from the array above; it is set exactly once, in the static
   * block.
   */
  private final static String searchBySourceTargetCaseEvidenceConfig$SQLString;

  /**
   * Descriptor for this search, built in the static block after its SQL is chosen; both overloads
   * share it.
   */
  private final static DataAccess searchBySourceTargetCaseEvidenceConfig$da;

  static {
    // The factory index must be 0, 1 or 2, because the array has three entries. Any other value
    // throws while the class initialises, and that leaves every operation in the class unusable,
    // not only this search.
    searchBySourceTargetCaseEvidenceConfig$SQLString = searchBySourceTargetCaseEvidenceConfig$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
    // Passes a complete SQL statement rather than order and WHERE fragments. It also passes a
    // literal false where the other descriptors read a configuration property, so no property can
    // switch that flag for this search.
    searchBySourceTargetCaseEvidenceConfig$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
        EvidenceSharingConfigKey.class, DataAccess.kNoArg2Class, "nsmulti",
        "EvidenceBrokerConfig", "searchBySourceTargetCaseEvidenceConfig",
        false, searchBySourceTargetCaseEvidenceConfig$SQLString));
  }

  /**
   * Built at class load like every descriptor. The boolean comes from a per-operation
   * configuration property and is false when that property is absent. Unlike
   * insertEvidenceBrokerConfig$da, it also names the evidenceBrokerConfigID field and a further
   * code string, so the two inserts are set up differently even though both take
   * EvidenceBrokerConfigDtls.
   */
  private final static DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EvidenceBrokerConfigDtls.class, DataAccess.kNoArg2Class, "insert",
      "EvidenceBrokerConfig", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.insert",
        false), null, true, "evidenceBrokerConfigID", "EVDNBRKRBO", false));

  /**
   * Inserts one row from details. The descriptor declares no result class, so nothing comes back
   * apart from thrown exceptions.
   */
  @Override
  public void insert(EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);
  }

  /**
   * Single-row read keyed on EvidenceBrokerConfigKey and shared by all four read overloads; they
   * differ only in the indicator and lock flag they pass.
   */
  private final static DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      EvidenceBrokerConfigKey.class, DataAccess.kNoArg2Class, "read",
      "EvidenceBrokerConfig", "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.read",
        false), null, false));

  /**
   * Overload with a lock flag but no NotFoundIndicator. The null indicator passed below leaves a
   * missing row to DataAccess's own handling.
   */
  @Override
  public EvidenceBrokerConfigDtls read(EvidenceBrokerConfigKey key,
    boolean forUpdate) throws AppException, InformationalException {

    // execute's result is cast to the result class declared in read$da. Changing one without the
    // other would fail at run time with a ClassCastException.
    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) read$da.execute(
      null, key, forUpdate);

    return result;
  }

  /**
   * Same read, but the caller's NotFoundIndicator goes through to execute; this is the only
   * difference from the overload above.
   */
  @Override
  public EvidenceBrokerConfigDtls read(NotFoundIndicator nfIndicator,
    EvidenceBrokerConfigKey key, boolean forUpdate)
      throws AppException, InformationalException {

    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) read$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Convenience overload with no indicator and with forUpdate fixed at false.
   */
  @Override
  public EvidenceBrokerConfigDtls read(EvidenceBrokerConfigKey key)
    throws AppException, InformationalException {

    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) read$da.execute(
      null, key, false);

    return result;
  }

  /**
   * Indicator overload with forUpdate fixed at false. Of the four reads, only this one and the
   * three-argument one pass an indicator.
   */
  @Override
  public EvidenceBrokerConfigDtls read(NotFoundIndicator nfIndicator,
    EvidenceBrokerConfigKey key) throws AppException, InformationalException {

    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) read$da.execute(
      nfIndicator, key, false);

    return result;
  }

  /**
   * Modify descriptor. Its first argument is the key that names the row and its second is a full
   * EvidenceBrokerConfigDtls; the boolean comes from the modify audit-trail property and defaults
   * to false.
   */
  private final static DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      EvidenceBrokerConfigKey.class, EvidenceBrokerConfigDtls.class, "modify",
      "EvidenceBrokerConfig", "modify", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.modify",
        false), null, true, false));

  /**
   * Passes a full EvidenceBrokerConfigDtls for the row found by key, whereas cancel below passes
   * only a RecordStatusAndVersionNo.
   */
  @Override
  public void modify(EvidenceBrokerConfigKey key,
    EvidenceBrokerConfigDtls details) throws AppException,
      InformationalException {

    // The descriptor declares EvidenceBrokerConfigDtls as its result class, but this method drops
    // whatever execute returns.
    modify$da.execute(null, key, details);
  }

  /**
   * Delete by primary key. Like insert, it declares no result class, so the call returns nothing.
   */
  private final static DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EvidenceBrokerConfigKey.class, DataAccess.kNoArg2Class, "remove",
      "EvidenceBrokerConfig", "remove", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.remove",
        false), null, false));

  /**
   * Forwards the key alone; there is no not-found indicator or lock flag on this path.
   */
  @Override
  public void remove(EvidenceBrokerConfigKey key) throws AppException,
      InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * Deprecated together with its two methods. It orders by targetType, targetID,
   * targetEvidenceType and passes no WHERE fragment, so the key struct is its only filter input.
   */
  @Deprecated
  private final static DataAccess searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      SourceTypeIDEvidenceTypeAndRecordStatus.class, DataAccess.kNoArg2Class,
      "readmulti", "EvidenceBrokerConfig",
      "searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus",
        false), "targetType, targetID, targetEvidenceType",
      DataAccess.kNoWhereClause));

  /**
   * Deprecated handler variant; rows reach rmop in the order set by the descriptor's order clause.
   */
  @Override
  @Deprecated
  public void searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus(
    SourceTypeIDEvidenceTypeAndRecordStatus key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus$da.execute(null, key,
      rmop, false);
  }

  /**
   * Deprecated list variant of the same search, collected through the configured read-multi
   * maximum.
   */
  @Override
  @Deprecated
  public EvidenceBrokerConfigDtlsList searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus(
    SourceTypeIDEvidenceTypeAndRecordStatus key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySourceTypeSourceIDSourceEvidenceTypeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Unlike the deprecated search above, this one passes kNoOrderClause, so no ordering is
   * requested and callers must not rely on row order.
   */
  private final static DataAccess searchBySourceTargetIDTypeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      SourceTargetIDTypeStatusKey.class, DataAccess.kNoArg2Class, "readmulti",
      "EvidenceBrokerConfig", "searchBySourceTargetIDTypeAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.searchBySourceTargetIDTypeAndStatus",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Handler variant keyed on SourceTargetIDTypeStatusKey; it adds no logic of its own around the
   * call.
   */
  @Override
  public void searchBySourceTargetIDTypeAndStatus(
    SourceTargetIDTypeStatusKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySourceTargetIDTypeAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * List variant of the same search; the rows come back unordered.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchBySourceTargetIDTypeAndStatus(
    SourceTargetIDTypeStatusKey key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySourceTargetIDTypeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Readmulti search on shared type and record status, again with no order clause and no WHERE
   * fragment.
   */
  private final static DataAccess searchBySharedTypeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      SharedTypeAndStatusKey.class, DataAccess.kNoArg2Class, "readmulti",
      "EvidenceBrokerConfig", "searchBySharedTypeAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.searchBySharedTypeAndStatus",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Handler variant; the rows go to rmop as the data-access layer produces them.
   */
  @Override
  public void searchBySharedTypeAndStatus(SharedTypeAndStatusKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySharedTypeAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * List variant, built the same way as every other list search in the class.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchBySharedTypeAndStatus(
    SharedTypeAndStatusKey key) throws AppException, InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySharedTypeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Takes RecordStatusAndVersionNo as its second argument and declares no result class. Only that
   * small struct is supplied, unlike modify, which sends whole details and declares a result
   * class.
   */
  private final static DataAccess cancel$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EvidenceBrokerConfigKey.class, RecordStatusAndVersionNo.class,
      "nsmodify", "EvidenceBrokerConfig", "cancel",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.cancel",
        false), null, true, false));

  /**
   * Sends the key and the status and version pair to the cancel descriptor; nothing is returned.
   */
  @Override
  public void cancel(EvidenceBrokerConfigKey key,
    RecordStatusAndVersionNo details) throws AppException,
      InformationalException {

    cancel$da.execute(null, key, details);
  }

  /**
   * Three variants of a filter that works the other way round from the other searches: here a NULL
   * key field widens the match, not a NULL column. sourceID is compared only together with
   * sourceType, so a key with sourceType NULL accepts every source, whatever its sourceID; the
   * target pair works the same way. The second and third entries wrap each key parameter in
   * CAST(... AS CHARACTER(10)) before the IS NULL test, while the first tests the bare parameter.
   * The select list leaves out sourceSystemID and autoActivateInd.
   */
  private final static String[] searchBySourceTargetEvidenceTypeSharedTypeAndStatus$SQLStringArray = {
    "  SELECT    evidenceBrokerConfigID,    sourceType,    sourceID,    targetType,    targetID,    sourceEvidenceType,    targetEvidenceType,    autoAcceptInd,    webServicesInd,    sharedType,    shareVerificationsOption,    externalSystem,    recordStatus,    readOnlyInd,   logicESharingRules,   logicESharingRulesFileName,   trustedSource,    versionNo  INTO    :evidenceBrokerConfigID,    :sourceType,    :sourceID,    :targetType,    :targetID,    :sourceEvidenceType,    :targetEvidenceType,    :autoAcceptInd,    :webServicesInd,    :sharedType,    :shareVerificationsOption,    :externalSystem,    :recordStatus,    :readOnlyInd,   :logicESharingRules,   :logicESharingRulesFileName,   :trustedSource,    :versionNo   FROM    EvidenceBrokerConfig   WHERE     (            (        sourceID = :sourceID         AND sourceType = :sourceType       )       OR :sourceType IS NULL     )     AND     (            (        targetID = :targetID         AND targetType = :targetType       )       OR :targetType IS NULL     )     AND     (      sourceEvidenceType = :sourceEvidenceType       OR :sourceEvidenceType IS NULL     )     AND     (      targetEvidenceType = :targetEvidenceType       OR :targetEvidenceType IS NULL     )     AND     (      sharedType = :sharedType       OR :sharedType IS NULL     )     AND recordStatus = :recordStatus   ORDER BY sourceType,    targetType,    sourceEvidenceType,    sharedType  ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( ( sourceID = :sourceID AND sourceType = :sourceType ) OR  CAST(:sourceType AS CHARACTER(10)) IS NULL  ) AND ( ( targetID = :targetID AND targetType = :targetType ) OR  CAST(:targetType AS CHARACTER(10)) IS NULL  ) AND ( sourceEvidenceType = :sourceEvidenceType OR  CAST(:sourceEvidenceType AS CHARACTER(10)) IS NULL  ) AND ( targetEvidenceType = :targetEvidenceType OR  CAST(:targetEvidenceType AS CHARACTER(10)) IS NULL  ) AND ( sharedType = :sharedType OR  CAST(:sharedType AS CHARACTER(10)) IS NULL  ) AND recordStatus = :recordStatus ORDER BY sourceType, targetType, sourceEvidenceType, sharedType ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( ( sourceID = :sourceID AND sourceType = :sourceType ) OR  CAST(:sourceType AS CHARACTER(10)) IS NULL  ) AND ( ( targetID = :targetID AND targetType = :targetType ) OR  CAST(:targetType AS CHARACTER(10)) IS NULL  ) AND ( sourceEvidenceType = :sourceEvidenceType OR  CAST(:sourceEvidenceType AS CHARACTER(10)) IS NULL  ) AND ( targetEvidenceType = :targetEvidenceType OR  CAST(:targetEvidenceType AS CHARACTER(10)) IS NULL  ) AND ( sharedType = :sharedType OR  CAST(:sharedType AS CHARACTER(10)) IS NULL  ) AND recordStatus = :recordStatus ORDER BY sourceType, targetType, sourceEvidenceType, sharedType "
  };

  /**
   * Example: a key with every field NULL except sharedType and recordStatus returns every row of
   * that shared type and status, ordered by sourceType, targetType, sourceEvidenceType,
   * sharedType. recordStatus has no NULL escape, so a NULL status matches nothing.
   */
  @Override
  public void searchBySourceTargetEvidenceTypeSharedTypeAndStatus(
    SourceTargetEvidenceAndSharedTypeKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySourceTargetEvidenceTypeSharedTypeAndStatus$da.execute(null, key,
      rmop, false);
  }

  /**
   * List variant; with broad NULL keys it can return many rows, all gathered into one list.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchBySourceTargetEvidenceTypeSharedTypeAndStatus(
    SourceTargetEvidenceAndSharedTypeKey key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySourceTargetEvidenceTypeSharedTypeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Chosen variant of the array above, assigned once in the static block below.
   */
  private final static String searchBySourceTargetEvidenceTypeSharedTypeAndStatus$SQLString;

  /**
   * Shared by both overloads of this search and built only after its SQL string exists.
   */
  private final static DataAccess searchBySourceTargetEvidenceTypeSharedTypeAndStatus$da;

  static {
    // Uses the same index as the other SQL arrays, so every search that carries its own SQL takes
    // its variant from the same position.
    searchBySourceTargetEvidenceTypeSharedTypeAndStatus$SQLString = searchBySourceTargetEvidenceTypeSharedTypeAndStatus$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
    // Like the other own-SQL descriptors, it passes a literal false where the readmulti
    // descriptors read a configuration property.
    searchBySourceTargetEvidenceTypeSharedTypeAndStatus$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
        SourceTargetEvidenceAndSharedTypeKey.class, DataAccess.kNoArg2Class,
        "nsmulti", "EvidenceBrokerConfig",
        "searchBySourceTargetEvidenceTypeSharedTypeAndStatus", false,
        searchBySourceTargetEvidenceTypeSharedTypeAndStatus$SQLString));
  }

  /**
   * Deprecated search keyed on SourceTargetEvidenceAndStatusKey, with no order clause and no WHERE
   * fragment.
   */
  @Deprecated
  private final static DataAccess searchBySourceTargetEvidenceAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      SourceTargetEvidenceAndStatusKey.class, DataAccess.kNoArg2Class,
      "readmulti", "EvidenceBrokerConfig", "searchBySourceTargetEvidenceAndStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.searchBySourceTargetEvidenceAndStatus",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Deprecated handler variant; it forwards the key and rmop unchanged.
   */
  @Override
  @Deprecated
  public void searchBySourceTargetEvidenceAndStatus(
    SourceTargetEvidenceAndStatusKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySourceTargetEvidenceAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Deprecated list variant; the rows come back in no requested order.
   */
  @Override
  @Deprecated
  public EvidenceBrokerConfigDtlsList searchBySourceTargetEvidenceAndStatus(
    SourceTargetEvidenceAndStatusKey key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySourceTargetEvidenceAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Source-side search. Only sourceID, sourceType, sourceEvidenceType and sourceSystemID are
   * tested, each passing when the column is NULL, plus an exact recordStatus. Target columns are
   * not filtered, so one call lists every target set up for a source, ordered by targetID,
   * targetType, targetEvidenceType. All three entries share this behaviour and leave
   * autoActivateInd out of the select list.
   */
  private final static String[] searchBySourceEvidenceConfig$SQLStringArray = {
    "SELECT    evidenceBrokerConfigID,    sourceType,    sourceID,    sourceSystemID,    targetType,    targetID,    sourceEvidenceType,    targetEvidenceType,    autoAcceptInd,    webServicesInd,    sharedType,  shareVerificationsOption,    externalSystem,    recordStatus,    readOnlyInd,   logicESharingRules,   logicESharingRulesFileName,   trustedSource,    versionNo  INTO    :evidenceBrokerConfigID,    :sourceType,    :sourceID,    :sourceSystemID,    :targetType,    :targetID,    :sourceEvidenceType,    :targetEvidenceType,    :autoAcceptInd,    :webServicesInd,    :sharedType,    :shareVerificationsOption,    :externalSystem,    :recordStatus,    :readOnlyInd,   :logicESharingRules,   :logicESharingRulesFileName,   :trustedSource,    :versionNo   FROM    EvidenceBrokerConfig   WHERE   (        sourceID = :sourceID         OR         sourceID IS NULL  )  AND    (      sourceType = :sourceType       OR       sourceType IS NULL     )    AND     (      sourceEvidenceType = :sourceEvidenceType       OR       sourceEvidenceType IS NULL     )     AND   (        sourceSystemID = :sourceSystemID         OR         sourceSystemID IS NULL    )    AND recordStatus = :recordStatus     ORDER BY targetID,    targetType,    targetEvidenceType  ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND recordStatus = :recordStatus ORDER BY targetID, targetType, targetEvidenceType ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND recordStatus = :recordStatus ORDER BY targetID, targetType, targetEvidenceType "
  };

  /**
   * Example: a key with sourceID 5, a given type and a status matches rows with sourceID 5 and
   * rows whose sourceID is NULL, but not rows with sourceID 6.
   */
  @Override
  public void searchBySourceEvidenceConfig(SharedSourceEvidenceAndStatusKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySourceEvidenceConfig$da.execute(null, key, rmop, false);
  }

  /**
   * List variant of the source-side search, which suits callers that want every target for one
   * source at once.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchBySourceEvidenceConfig(
    SharedSourceEvidenceAndStatusKey key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySourceEvidenceConfig$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Chosen variant, assigned once in the static block below.
   */
  private final static String searchBySourceEvidenceConfig$SQLString;

  private final static DataAccess searchBySourceEvidenceConfig$da;

  static {
    // Relies on the same index range, 0 to 2, as the other SQL arrays.
    searchBySourceEvidenceConfig$SQLString = searchBySourceEvidenceConfig$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
    searchBySourceEvidenceConfig$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
        SharedSourceEvidenceAndStatusKey.class, DataAccess.kNoArg2Class,
        "nsmulti", "EvidenceBrokerConfig", "searchBySourceEvidenceConfig",
        false, searchBySourceEvidenceConfig$SQLString));
  }

  /**
   * Match for one shared type. sharedType and recordStatus must equal the key exactly, while
   * sourceID, sourceSystemID, sourceType, sourceEvidenceType, targetID, externalSystem, targetType
   * and targetEvidenceType each accept a NULL column as a wildcard. No ORDER BY is given, so row
   * order is left to the database. The three entries differ only in spacing.
   */
  private final static String[] searchByEvidenceSharingConfig$SQLStringArray = {
    "SELECT    evidenceBrokerConfigID,    sourceType,    sourceID,    sourceSystemID,    targetType,    targetID,    sourceEvidenceType,    targetEvidenceType,    autoAcceptInd,  autoActivateInd,    webServicesInd,    sharedType,    shareVerificationsOption,    externalSystem,    recordStatus,    readOnlyInd,   logicESharingRules,   logicESharingRulesFileName,   trustedSource,    versionNo  INTO    :evidenceBrokerConfigID,    :sourceType,    :sourceID,    :sourceSystemID,    :targetType,    :targetID,    :sourceEvidenceType,    :targetEvidenceType,    :autoAcceptInd,    :autoActivateInd,    :webServicesInd,    :sharedType,    :shareVerificationsOption,    :externalSystem,    :recordStatus,    :readOnlyInd,   :logicESharingRules,   :logicESharingRulesFileName,   :trustedSource,    :versionNo   FROM    EvidenceBrokerConfig   WHERE     (        sourceID = :sourceID       OR         sourceID IS NULL    )   AND     (        sourceSystemID = :sourceSystemID         OR          sourceSystemID IS NULL    )   AND     (      sourceType = :sourceType       OR       sourceType IS NULL     )    AND     (      sourceEvidenceType = :sourceEvidenceType       OR       sourceEvidenceType IS NULL     )     AND     (        targetID = :targetID         OR         targetID IS NULL    )    AND     (        externalSystem = :externalSystem         OR         externalSystem IS NULL     )    AND     (      targetType = :targetType       OR       targetType IS NULL     )     AND     (      targetEvidenceType = :targetEvidenceType       OR       targetEvidenceType IS NULL     )    AND  sharedType = :sharedType     AND recordStatus = :recordStatus    ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, autoActivateInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :autoActivateInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( targetID = :targetID OR targetID IS NULL ) AND ( externalSystem = :externalSystem OR externalSystem IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( targetEvidenceType = :targetEvidenceType OR targetEvidenceType IS NULL ) AND sharedType = :sharedType AND recordStatus = :recordStatus ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, autoActivateInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :autoActivateInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( targetID = :targetID OR targetID IS NULL ) AND ( externalSystem = :externalSystem OR externalSystem IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( targetEvidenceType = :targetEvidenceType OR targetEvidenceType IS NULL ) AND sharedType = :sharedType AND recordStatus = :recordStatus "
  };

  /**
   * Takes the same EvidenceSharingConfigKey as searchBySourceTargetCaseEvidenceConfig, but it also
   * filters on targetEvidenceType and requires sharedType exactly. A row with sharedType NULL is
   * therefore found by that search and not by this one.
   */
  @Override
  public void searchByEvidenceSharingConfig(EvidenceSharingConfigKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchByEvidenceSharingConfig$da.execute(null, key, rmop, false);
  }

  /**
   * List variant. Because there is no ORDER BY, callers that pick the first element get whichever
   * row the database returns first.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchByEvidenceSharingConfig(
    EvidenceSharingConfigKey key) throws AppException, InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchByEvidenceSharingConfig$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Chosen variant, assigned once in the static block below.
   */
  private final static String searchByEvidenceSharingConfig$SQLString;

  private final static DataAccess searchByEvidenceSharingConfig$da;

  static {
    searchByEvidenceSharingConfig$SQLString = searchByEvidenceSharingConfig$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
    // Built with the same key class as the two sharing-config searches around it, each of which
    // has its own SQL.
    searchByEvidenceSharingConfig$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
        EvidenceSharingConfigKey.class, DataAccess.kNoArg2Class, "nsmulti",
        "EvidenceBrokerConfig", "searchByEvidenceSharingConfig", false,
        searchByEvidenceSharingConfig$SQLString));
  }

  /**
   * Same filter as searchByEvidenceSharingConfig, except that targetEvidenceType also passes when
   * the key's value is NULL, so a caller can leave it out to get every target evidence type. The
   * second and third entries cast that parameter to CHARACTER(10) before the IS NULL test. The
   * select list leaves out autoActivateInd.
   */
  private final static String[] searchBySourceTargetConfig$SQLStringArray = {
    "SELECT    evidenceBrokerConfigID,    sourceType,    sourceID,    sourceSystemID,    targetType,    targetID,    sourceEvidenceType,    targetEvidenceType,    autoAcceptInd,    webServicesInd,    sharedType,    shareVerificationsOption,    externalSystem,    recordStatus,    readOnlyInd,   logicESharingRules,   logicESharingRulesFileName,   trustedSource,    versionNo  INTO    :evidenceBrokerConfigID,    :sourceType,    :sourceID,    :sourceSystemID,    :targetType,    :targetID,    :sourceEvidenceType,    :targetEvidenceType,    :autoAcceptInd,    :webServicesInd,    :sharedType,    :shareVerificationsOption,    :externalSystem,    :recordStatus,    :readOnlyInd,   :logicESharingRules,   :logicESharingRulesFileName,   :trustedSource,    :versionNo   FROM    EvidenceBrokerConfig   WHERE     (        sourceID = :sourceID       OR         sourceID IS NULL    )   AND     (        sourceSystemID = :sourceSystemID         OR          sourceSystemID IS NULL    )   AND     (      sourceType = :sourceType       OR       sourceType IS NULL     )    AND     (      sourceEvidenceType = :sourceEvidenceType       OR       sourceEvidenceType IS NULL     )     AND     (        targetID = :targetID         OR         targetID IS NULL    )    AND     (        externalSystem = :externalSystem         OR         externalSystem IS NULL     )    AND     (      targetType = :targetType       OR       targetType IS NULL     )     AND     (      targetEvidenceType = :targetEvidenceType       OR       targetEvidenceType IS NULL       OR       :targetEvidenceType IS NULL    )    AND  sharedType = :sharedType     AND recordStatus = :recordStatus    ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( targetID = :targetID OR targetID IS NULL ) AND ( externalSystem = :externalSystem OR externalSystem IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( targetEvidenceType = :targetEvidenceType OR targetEvidenceType IS NULL OR  CAST(:targetEvidenceType AS CHARACTER(10)) IS NULL  ) AND sharedType = :sharedType AND recordStatus = :recordStatus ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( sourceID = :sourceID OR sourceID IS NULL ) AND ( sourceSystemID = :sourceSystemID OR sourceSystemID IS NULL ) AND ( sourceType = :sourceType OR sourceType IS NULL ) AND ( sourceEvidenceType = :sourceEvidenceType OR sourceEvidenceType IS NULL ) AND ( targetID = :targetID OR targetID IS NULL ) AND ( externalSystem = :externalSystem OR externalSystem IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( targetEvidenceType = :targetEvidenceType OR targetEvidenceType IS NULL OR  CAST(:targetEvidenceType AS CHARACTER(10)) IS NULL  ) AND sharedType = :sharedType AND recordStatus = :recordStatus "
  };

  /**
   * Example: a key with targetEvidenceType NULL returns rows of every target evidence type, while
   * a key with targetEvidenceType set returns rows with that type or with the column NULL.
   */
  @Override
  public void searchBySourceTargetConfig(EvidenceSharingConfigKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySourceTargetConfig$da.execute(null, key, rmop, false);
  }

  /**
   * List variant with no ORDER BY, like searchByEvidenceSharingConfig.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchBySourceTargetConfig(
    EvidenceSharingConfigKey key) throws AppException, InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySourceTargetConfig$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Chosen variant, assigned once in the static block below.
   */
  private final static String searchBySourceTargetConfig$SQLString;

  private final static DataAccess searchBySourceTargetConfig$da;

  static {
    searchBySourceTargetConfig$SQLString = searchBySourceTargetConfig$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
    // Shares EvidenceSharingConfigKey with two other searches. Each of the three descriptors keeps
    // its own SQL, so the same key object gives different row sets.
    searchBySourceTargetConfig$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
        EvidenceSharingConfigKey.class, DataAccess.kNoArg2Class, "nsmulti",
        "EvidenceBrokerConfig", "searchBySourceTargetConfig", false,
        searchBySourceTargetConfig$SQLString));
  }

  /**
   * Target-side counterpart of searchBySourceEvidenceConfig. targetID, targetType,
   * targetEvidenceType and externalSystem each pass on a NULL column, and recordStatus must match.
   * externalSystem is compared with the parameter named :targetSystemID, not :externalSystem. Rows
   * come ordered by sourceID, sourceType, sourceEvidenceType, and autoActivateInd is not selected.
   */
  private final static String[] searchByTargetEvidenceConfig$SQLStringArray = {
    "SELECT    evidenceBrokerConfigID,    sourceType,    sourceID,    sourceSystemID,    targetType,    targetID,    sourceEvidenceType,    targetEvidenceType,    autoAcceptInd,    webServicesInd,    sharedType,    shareVerificationsOption,    externalSystem,    recordStatus,    readOnlyInd,   logicESharingRules,   logicESharingRulesFileName,   trustedSource,    versionNo  INTO    :evidenceBrokerConfigID,    :sourceType,    :sourceID,    :sourceSystemID,    :targetType,    :targetID,    :sourceEvidenceType,    :targetEvidenceType,    :autoAcceptInd,    :webServicesInd,    :sharedType,    :shareVerificationsOption,    :externalSystem,    :recordStatus,    :readOnlyInd,   :logicESharingRules,   :logicESharingRulesFileName,   :trustedSource,    :versionNo   FROM    EvidenceBrokerConfig   WHERE   (        targetID = :targetID         OR         targetID IS NULL  )  AND    (      targetType = :targetType       OR       targetType IS NULL     )    AND     (      targetEvidenceType = :targetEvidenceType       OR       targetEvidenceType IS NULL     )     AND   (        externalSystem = :targetSystemID         OR         externalSystem IS NULL    )    AND recordStatus = :recordStatus     ORDER BY sourceID,    sourceType,    sourceEvidenceType  ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( targetID = :targetID OR targetID IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( targetEvidenceType = :targetEvidenceType OR targetEvidenceType IS NULL ) AND ( externalSystem = :targetSystemID OR externalSystem IS NULL ) AND recordStatus = :recordStatus ORDER BY sourceID, sourceType, sourceEvidenceType ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( targetID = :targetID OR targetID IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND ( targetEvidenceType = :targetEvidenceType OR targetEvidenceType IS NULL ) AND ( externalSystem = :targetSystemID OR externalSystem IS NULL ) AND recordStatus = :recordStatus ORDER BY sourceID, sourceType, sourceEvidenceType "
  };

  /**
   * Handler variant; it lists every source that feeds a given target.
   */
  @Override
  public void searchByTargetEvidenceConfig(
    SharedTargetEvidenceAndStatusKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchByTargetEvidenceConfig$da.execute(null, key, rmop, false);
  }

  /**
   * List variant of the target-side search.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchByTargetEvidenceConfig(
    SharedTargetEvidenceAndStatusKey key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchByTargetEvidenceConfig$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Chosen variant, assigned once in the static block below.
   */
  private final static String searchByTargetEvidenceConfig$SQLString;

  private final static DataAccess searchByTargetEvidenceConfig$da;

  static {
    searchByTargetEvidenceConfig$SQLString = searchByTargetEvidenceConfig$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
    // Its key class, SharedTargetEvidenceAndStatusKey, is also used by
    // searchByTargetCaseTypeConfig, which tests fewer fields.
    searchByTargetEvidenceConfig$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
        SharedTargetEvidenceAndStatusKey.class, DataAccess.kNoArg2Class,
        "nsmulti", "EvidenceBrokerConfig", "searchByTargetEvidenceConfig",
        false, searchByTargetEvidenceConfig$SQLString));
  }

  /**
   * Reads every row with no key, order clause or WHERE fragment. Only the list variant hands
   * Configuration.getReadMultiMax() to its collector; the handler variant leaves that to the
   * caller's rmop.
   */
  private final static DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class, "nkreadmulti",
      "EvidenceBrokerConfig", "readAll", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.readAll",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  @Override
  public void readAll(ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    // Both arguments before rmop are null: there is no indicator, and no key, which matches
    // kNoArg1Class in the descriptor.
    readAll$da.execute(null, null, rmop, false);
  }

  @Override
  public EvidenceBrokerConfigDtlsList readAll() throws AppException,
      InformationalException {

    // The whole table goes into this one list, subject to the limit given to the collector.
    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    readAll$da.execute(null, null, new StandardReadmultiOperation(
      Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

  /**
   * Second insert path. Its descriptor ends with true, false where insert$da adds the
   * evidenceBrokerConfigID name and a code string.
   */
  private final static DataAccess insertEvidenceBrokerConfig$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EvidenceBrokerConfigDtls.class, DataAccess.kNoArg2Class, "insert",
      "EvidenceBrokerConfig", "insertEvidenceBrokerConfig",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.insertEvidenceBrokerConfig",
        false), null, true, false));

  /**
   * Inserts details through insertEvidenceBrokerConfig$da; the descriptor differences noted at
   * insert$da are the only thing that separates this from insert.
   */
  @Override
  public void insertEvidenceBrokerConfig(EvidenceBrokerConfigDtls details)
    throws AppException, InformationalException {

    insertEvidenceBrokerConfig$da.execute(null, details);
  }

  /**
   * Broadest target search. Only targetID and targetType are tested, each passing on a NULL
   * column, plus an exact recordStatus, so the key's other fields play no part in this SQL. Rows
   * are ordered by sourceID, sourceType, sourceEvidenceType, autoActivateInd is not selected, and
   * the entries differ only in spacing.
   */
  private final static String[] searchByTargetCaseTypeConfig$SQLStringArray = {
    "SELECT    evidenceBrokerConfigID,    sourceType,    sourceID,    sourceSystemID,    targetType,    targetID,    sourceEvidenceType,    targetEvidenceType,    autoAcceptInd,    webServicesInd,    sharedType,    shareVerificationsOption,    externalSystem,    recordStatus,    readOnlyInd,   logicESharingRules,   logicESharingRulesFileName,   trustedSource,    versionNo  INTO    :evidenceBrokerConfigID,    :sourceType,    :sourceID,    :sourceSystemID,    :targetType,    :targetID,    :sourceEvidenceType,    :targetEvidenceType,    :autoAcceptInd,    :webServicesInd,    :sharedType,    :shareVerificationsOption,    :externalSystem,    :recordStatus,    :readOnlyInd,   :logicESharingRules,   :logicESharingRulesFileName,   :trustedSource,    :versionNo   FROM    EvidenceBrokerConfig   WHERE   (        targetID = :targetID         OR         targetID IS NULL  )  AND    (      targetType = :targetType       OR       targetType IS NULL     )   AND recordStatus = :recordStatus     ORDER BY sourceID,    sourceType,    sourceEvidenceType  ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( targetID = :targetID OR targetID IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND recordStatus = :recordStatus ORDER BY sourceID, sourceType, sourceEvidenceType ",
    "SELECT evidenceBrokerConfigID, sourceType, sourceID, sourceSystemID, targetType, targetID, sourceEvidenceType, targetEvidenceType, autoAcceptInd, webServicesInd, sharedType, shareVerificationsOption, externalSystem, recordStatus, readOnlyInd, logicESharingRules, logicESharingRulesFileName, trustedSource, versionNo INTO :evidenceBrokerConfigID, :sourceType, :sourceID, :sourceSystemID, :targetType, :targetID, :sourceEvidenceType, :targetEvidenceType, :autoAcceptInd, :webServicesInd, :sharedType, :shareVerificationsOption, :externalSystem, :recordStatus, :readOnlyInd, :logicESharingRules, :logicESharingRulesFileName, :trustedSource, :versionNo FROM EvidenceBrokerConfig WHERE ( targetID = :targetID OR targetID IS NULL ) AND ( targetType = :targetType OR targetType IS NULL ) AND recordStatus = :recordStatus ORDER BY sourceID, sourceType, sourceEvidenceType "
  };

  /**
   * Example: a key with targetID 12, a target type and a status returns rows for target 12 and
   * rows of that type with NULL targetID, across every evidence type and external system.
   */
  @Override
  public void searchByTargetCaseTypeConfig(SharedTargetEvidenceAndStatusKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchByTargetCaseTypeConfig$da.execute(null, key, rmop, false);
  }

  /**
   * List variant; expect more rows than searchByTargetEvidenceConfig gives for the same key.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchByTargetCaseTypeConfig(
    SharedTargetEvidenceAndStatusKey key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchByTargetCaseTypeConfig$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Chosen variant, assigned once in the static block below.
   */
  private final static String searchByTargetCaseTypeConfig$SQLString;

  private final static DataAccess searchByTargetCaseTypeConfig$da;

  static {
    searchByTargetCaseTypeConfig$SQLString = searchByTargetCaseTypeConfig$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];
    // Last own-SQL descriptor in the class; like the others, it depends on the index chosen by the
    // factory.
    searchByTargetCaseTypeConfig$da = DataAccessFactory.newInstance(
      new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
        SharedTargetEvidenceAndStatusKey.class, DataAccess.kNoArg2Class,
        "nsmulti", "EvidenceBrokerConfig", "searchByTargetCaseTypeConfig",
        false, searchByTargetCaseTypeConfig$SQLString));
  }

  /**
   * Readmulti search keyed on EvidenceTypeCodeKey, with no order clause and no WHERE fragment.
   */
  private final static DataAccess searchBySourceAndTargetEvidenceType$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      EvidenceTypeCodeKey.class, DataAccess.kNoArg2Class, "readmulti",
      "EvidenceBrokerConfig", "searchBySourceAndTargetEvidenceType",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.searchBySourceAndTargetEvidenceType",
        false), DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Handler variant; the rows arrive unordered.
   */
  @Override
  public void searchBySourceAndTargetEvidenceType(EvidenceTypeCodeKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    searchBySourceAndTargetEvidenceType$da.execute(null, key, rmop, false);
  }

  /**
   * List variant of the evidence-type search.
   */
  @Override
  public EvidenceBrokerConfigDtlsList searchBySourceAndTargetEvidenceType(
    EvidenceTypeCodeKey key) throws AppException, InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    searchBySourceAndTargetEvidenceType$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Fixed WHERE fragment made of two sharedType codes joined by OR inside parentheses and one
   * recordStatus code, all written as literals with no bind parameters. The parentheses keep the
   * OR inside the AND, so both shared types are limited to that status. Changing which rows match
   * means editing this string.
   */
  private final static String readActiveIdenticalAndLEEvidences$SQLString = "(sharedType = 'SET2003' OR sharedType = 'SET2004') AND recordStatus = 'RST1'";

  /**
   * Puts the fragment above in the WHERE slot with no order clause; its key class is
   * RecordStatusKey.
   */
  private final static DataAccess readActiveIdenticalAndLEEvidences$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      RecordStatusKey.class, DataAccess.kNoArg2Class, "readmulti",
      "EvidenceBrokerConfig", "readActiveIdenticalAndLEEvidences",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.readActiveIdenticalAndLEEvidences",
        false), DataAccess.kNoOrderClause,
      readActiveIdenticalAndLEEvidences$SQLString));

  /**
   * Handler variant; rows come out in no requested order.
   */
  @Override
  public void readActiveIdenticalAndLEEvidences(RecordStatusKey key,
    ReadmultiOperation<EvidenceBrokerConfigDtls> rmop)
    throws AppException, InformationalException {

    readActiveIdenticalAndLEEvidences$da.execute(null, key, rmop, false);
  }

  /**
   * List variant of the fixed-filter read.
   */
  @Override
  public EvidenceBrokerConfigDtlsList readActiveIdenticalAndLEEvidences(
    RecordStatusKey key) throws AppException, InformationalException {

    EvidenceBrokerConfigDtlsList result = new EvidenceBrokerConfigDtlsList();

    readActiveIdenticalAndLEEvidences$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);

    return result;
  }

  /**
   * Single-row read on a composite key rather than the primary key. It returns
   * EvidenceBrokerConfigDtls and is shared by the four overloads below, which differ only in
   * indicator and lock flag.
   */
  private final static DataAccess readActiveBySourceAndTargetIDCaseTypeEvidenceType$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceBrokerConfigDtls.class,
      StatusAndSourceAndTargetIDCaseTypeEvidenceType.class,
      DataAccess.kNoArg2Class, "nsread", "EvidenceBrokerConfig",
      "readActiveBySourceAndTargetIDCaseTypeEvidenceType",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerConfig.readActiveBySourceAndTargetIDCaseTypeEvidenceType",
        false), null, false));

  /**
   * Overload with a lock flag and a null indicator, so a missing row is left to the data-access
   * layer's own handling.
   */
  @Override
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(
    StatusAndSourceAndTargetIDCaseTypeEvidenceType key,
    boolean forUpdate) throws AppException,
      InformationalException {

    // The cast must stay in step with the result class declared in the descriptor above.
    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) readActiveBySourceAndTargetIDCaseTypeEvidenceType$da.execute(
      null, key, forUpdate);

    return result;
  }

  /**
   * Passes the caller's NotFoundIndicator and lock flag straight through to execute.
   */
  @Override
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(
    NotFoundIndicator nfIndicator,
    StatusAndSourceAndTargetIDCaseTypeEvidenceType key, boolean forUpdate)
      throws AppException, InformationalException {

    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) readActiveBySourceAndTargetIDCaseTypeEvidenceType$da.execute(
      nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Convenience overload with no indicator and with forUpdate fixed at false.
   */
  @Override
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(
    StatusAndSourceAndTargetIDCaseTypeEvidenceType key)
    throws AppException, InformationalException {

    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) readActiveBySourceAndTargetIDCaseTypeEvidenceType$da.execute(
      null, key, false);

    return result;
  }

  /**
   * Indicator overload with forUpdate fixed at false; it is the last of the four that share one
   * descriptor.
   */
  @Override
  public EvidenceBrokerConfigDtls readActiveBySourceAndTargetIDCaseTypeEvidenceType(
    NotFoundIndicator nfIndicator,
    StatusAndSourceAndTargetIDCaseTypeEvidenceType key) throws AppException,
      InformationalException {

    EvidenceBrokerConfigDtls result = (EvidenceBrokerConfigDtls) readActiveBySourceAndTargetIDCaseTypeEvidenceType$da.execute(
      nfIndicator, key, false);

    return result;
  }
}
