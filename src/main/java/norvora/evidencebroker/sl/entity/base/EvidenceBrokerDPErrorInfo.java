package norvora.evidencebroker.sl.entity.base;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtlsList;
import norvora.evidencebroker.sl.entity.struct.NextWMInstanceIDKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/**
 * Entity represents the error information entity.
 *
 *
 */
public abstract class EvidenceBrokerDPErrorInfo implements
  norvora.evidencebroker.sl.entity.intf.EvidenceBrokerDPErrorInfo {

  // ___________________________________________________________________________
  /**
   * Insert an EvidenceBrokerDPErrorInfo entity instance.
   *
   * @param details details of the EvidenceBrokerDPErrorInfo entity instance to
   * be created
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public void insert(final EvidenceBrokerDPErrorInfoDtls details)
    throws AppException, InformationalException {
    // The audit property is captured once, when the class is initialised, and is off unless set to
    // true. The metadata passes null where other entities pass an audit mappings helper.
    insert$da.execute(null, details);
  }

  /** DataAccess objects for operation insert */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      EvidenceBrokerDPErrorInfoDtls.class, DataAccess.kNoArg2Class,
      "insert", "EvidenceBrokerDPErrorInfo", "insert", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerDPErrorInfo.insert", false),
      null, false, "ebdpErrorID", "", false));

  // ___________________________________________________________________________
  /**
   * Searches for instances of the EvidenceBrokerDPErrorInfo entity. The user
   * can navigate the resulting list.
   *
   *
   * @param nextWMInstanceIDKey key holding the next workflow instance ID to
   * search by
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
  public void searchByNextWMInstanceID(
    final NextWMInstanceIDKey nextWMInstanceIDKey,
    final ReadmultiOperation<EvidenceBrokerDPErrorInfoDtls> rmop)
    throws AppException, InformationalException {
    // Matching rows go to the caller's rmop one at a time. No configured maximum is applied by
    // this overload.
    searchByNextWMInstanceID$da.execute(null, nextWMInstanceIDKey, rmop,
      false);
  }

  /**
   * Searches for instances of the EvidenceBrokerDPErrorInfo entity. The user
   * can navigate the resulting list.
   *
   *
   * @param nextWMInstanceIDKey key holding the next workflow instance ID to
   * search by
   *
   * @return EvidenceBrokerDPErrorInfoDtlsList
   * @throws AppException
   * Generic Exception Signature
   *
   * @throws InformationalException
   * Generic Exception Signature
   *
   */
  public EvidenceBrokerDPErrorInfoDtlsList searchByNextWMInstanceID(
    final NextWMInstanceIDKey nextWMInstanceIDKey) throws AppException,
    InformationalException {
    // The list is created before the search, so a key with no matching error records yields an
    // empty list, never null.
    final EvidenceBrokerDPErrorInfoDtlsList result = new EvidenceBrokerDPErrorInfoDtlsList();
    // Collection into result.dtls is bounded by Configuration.getReadMultiMax(), so that setting
    // governs how many error records the list can hold.
    searchByNextWMInstanceID$da.execute(null, nextWMInstanceIDKey,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(),
        result.dtls, false), false);
    return result;
  }

  /** DataAccess objects for operation searchByNextWMInstanceID */
  private static final DataAccess searchByNextWMInstanceID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(
      EvidenceBrokerDPErrorInfoDtls.class,
      NextWMInstanceIDKey.class,
      DataAccess.kNoArg2Class,
      "readmulti",
      "EvidenceBrokerDPErrorInfo",
      "searchByNextWMInstanceID",
      Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.evidencebroker.sl.entity.EvidenceBrokerDPErrorInfo.searchByNextWMInstanceID", false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));
}
