// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableIndStruct;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The PDCEvidenceLink rows: which evidence types each party uses, and whether each one is
 * shareable.
 */
public abstract class PDCEvidenceLink implements
  norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink {

  /** Sets shareableInd on the keyed row; fails when there is no such row. */
  @Override
  public void modifyShareableInd(final PDCEvidenceLinkKey key,
    final ShareableIndStruct details)
    throws AppException, InformationalException {
    modifyShareableInd$da.execute(null, key, details);
  }

  /** DataAccess object of operation modifyShareableInd. */
  private static final DataAccess modifyShareableInd$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PDCEvidenceLinkKey.class,
      ShareableIndStruct.class, "nsmodify", "PDCEvidenceLink",
      "modifyShareableInd", false, null, false, false));
}
