// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.UniqueID;

/** The EvidenceChangeHistory rows. */
public abstract class EvidenceChangeHistory implements
  norvora.core.sl.infrastructure.entity.intf.EvidenceChangeHistory {

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, EvidenceChangeHistoryDtls.class,
      DataAccess.kNoArg2Class, "insert", "EvidenceChangeHistory", "insert", false, null, false,
      false));

  private static final DataAccess searchByEvidenceDescriptorID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceChangeHistoryDtls.class, EvidenceDescriptorKey.class,
      DataAccess.kNoArg2Class, "nsreadmulti", "EvidenceChangeHistory",
      "searchByEvidenceDescriptorID", false, "changedOn, evidenceChangeHistoryID",
      DataAccess.kNoWhereClause));

  @Override
  public void insert(final EvidenceChangeHistoryDtls dtls)
    throws AppException, InformationalException {
    if (dtls.evidenceChangeHistoryID == 0L) {
      dtls.evidenceChangeHistoryID = UniqueID.nextUniqueID("EVIDENCECHANGEHISTORY");
    }
    insert$da.execute(null, dtls);
  }

  @Override
  public EvidenceChangeHistoryDtlsList searchByEvidenceDescriptorID(
    final EvidenceDescriptorKey key) throws AppException, InformationalException {
    final EvidenceChangeHistoryDtlsList result = new EvidenceChangeHistoryDtlsList();
    searchByEvidenceDescriptorID$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
