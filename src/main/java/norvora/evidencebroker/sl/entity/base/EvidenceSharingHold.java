/*
 * Base implementation of the held-shares entity. Each operation hands its arguments to a
 * DataAccess object. These objects are built once, when the class loads, from static metadata that
 * names the operation kind, the EvidenceSharingHold table and the operation name. insert and
 * remove pass their struct straight through. readAll gathers rows into a list it creates itself.
 */
package norvora.evidencebroker.sl.entity.base;

import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

public abstract class EvidenceSharingHold implements
  norvora.evidencebroker.sl.entity.intf.EvidenceSharingHold {

  /**
   * The insert metadata also names evidenceSharingHoldID, which is the key field of the details
   * struct.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, EvidenceSharingHoldDtls.class,
      DataAccess.kNoArg2Class, "insert", "EvidenceSharingHold", "insert", false, null, false,
      "evidenceSharingHoldID", "", false));

  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, EvidenceSharingHoldKey.class,
      DataAccess.kNoArg2Class, "remove", "EvidenceSharingHold", "remove", false, null, false));

  /**
   * An nkreadmulti with no argument class and no where clause, so the read is not narrowed by any
   * key.
   */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceSharingHoldDtls.class, DataAccess.kNoArg1Class,
      DataAccess.kNoArg2Class, "nkreadmulti", "EvidenceSharingHold", "readAll", false,
      "evidenceSharingHoldID", DataAccess.kNoWhereClause));

  public void insert(final EvidenceSharingHoldDtls details)
    throws AppException, InformationalException {
    // The first argument is null; the whole details struct is the data written.
    insert$da.execute(null, details);
  }

  public void remove(final EvidenceSharingHoldKey key)
    throws AppException, InformationalException {
    // Deletes the row matching the key's evidenceSharingHoldID.
    remove$da.execute(null, key);
  }

  public EvidenceSharingHoldDtlsList readAll() throws AppException, InformationalException {
    // A fresh list is made on each call, so callers never share results.
    final EvidenceSharingHoldDtlsList result = new EvidenceSharingHoldDtlsList();
    // Rows are appended to result.dtls, bounded by the configured read-multi maximum.
    readAll$da.execute(null, null,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    // When no rows exist this returns an empty list, never null.
    return result;
  }
}
