// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByProductDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The ProductEvidenceLink rows: which evidence types each party uses, and whether each one is
 * shareable.
 */
public abstract class ProductEvidenceLink implements
  norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink {

  /** Sets shareableInd on the keyed row; fails when there is no such row. */
  @Override
  public void modifyShareableByProductInd(final ProductEvidenceLinkKey key,
    final ShareableByProductDetails details)
    throws AppException, InformationalException {
    modifyShareableByProductInd$da.execute(null, key, details);
  }

  /** DataAccess object of operation modifyShareableByProductInd. */
  private static final DataAccess modifyShareableByProductInd$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, ProductEvidenceLinkKey.class,
      ShareableByProductDetails.class, "nsmodify", "ProductEvidenceLink",
      "modifyShareableByProductInd", false, null, false, false));
}
