// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.base;

import norvora.dynamicevidence.sl.entity.struct.PDCEvidenceTypeDefLinkDtls;
import norvora.dynamicevidence.sl.entity.struct.PDCEvidenceTypeDefLinkDtlsList;
import norvora.dynamicevidence.sl.entity.struct.SearchByEvidenceTypeDefKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/** The PDCEvidenceTypeDefLink rows (see host-schema.sql). */
public abstract class PDCEvidenceTypeDefLink
  implements norvora.dynamicevidence.sl.entity.intf.PDCEvidenceTypeDefLink {

  @Override
  public PDCEvidenceTypeDefLinkDtlsList searchByEvidenceTypeDef(
    final SearchByEvidenceTypeDefKey key)
    throws AppException, InformationalException {
    final PDCEvidenceTypeDefLinkDtlsList result = new PDCEvidenceTypeDefLinkDtlsList();
    searchByEvidenceTypeDef$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess object of operation searchByEvidenceTypeDef. */
  private static final DataAccess searchByEvidenceTypeDef$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PDCEvidenceTypeDefLinkDtls.class, SearchByEvidenceTypeDefKey.class,
      DataAccess.kNoArg2Class, "readmulti", "PDCEvidenceTypeDefLink", "searchByEvidenceTypeDef",
      false, "pdcEvidenceTypeDefLinkID", DataAccess.kNoWhereClause));
}
