// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.base;

import norvora.dynamicevidence.sl.entity.struct.EvidenceTypeDefDtls;
import norvora.dynamicevidence.sl.entity.struct.EvidenceTypeDefDtlsList;
import norvora.dynamicevidence.sl.entity.struct.SearchByEvidenceTypeCodeAndStatus;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/** The EvidenceTypeDef rows. */
public abstract class EvidenceTypeDef
  implements norvora.dynamicevidence.sl.entity.intf.EvidenceTypeDef {

  @Override
  public EvidenceTypeDefDtlsList searchByEvidenceTypeCodeAndStatus(
    final SearchByEvidenceTypeCodeAndStatus key)
    throws AppException, InformationalException {
    final EvidenceTypeDefDtlsList result = new EvidenceTypeDefDtlsList();
    searchByEvidenceTypeCodeAndStatus$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess object of operation searchByEvidenceTypeCodeAndStatus. */
  private static final DataAccess searchByEvidenceTypeCodeAndStatus$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(EvidenceTypeDefDtls.class,
      SearchByEvidenceTypeCodeAndStatus.class,
      DataAccess.kNoArg2Class, "readmulti", "EvidenceTypeDef",
      "searchByEvidenceTypeCodeAndStatus", false, "evidenceTypeDefID", DataAccess.kNoWhereClause));
}
