// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndProductKey;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByProductDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The ProductEvidenceLink rows: which evidence types each party uses, and whether each one is
 * shareable. They are searched by evidence metadata through the EvidenceMetadata row of their
 * evidence type.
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

  @Override
  public ProductEvidenceLinkDtls read(final NotFoundIndicator nf, final ProductEvidenceLinkKey key)
    throws AppException, InformationalException {
    return (ProductEvidenceLinkDtls) read$da.execute(nf, key, false);
  }

  @Override
  public void insertProductEvidenceLink(final ProductEvidenceLinkDtls details)
    throws AppException, InformationalException {
    insertProductEvidenceLink$da.execute(null, details);
  }

  @Override
  public void modify(final ProductEvidenceLinkKey key, final ProductEvidenceLinkDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  @Override
  public void remove(final ProductEvidenceLinkKey key) throws AppException, InformationalException {
    remove$da.execute(null, key);
  }

  @Override
  public ProductEvidenceLinkDtlsList searchByEvidenceMetaDataAndProduct(
    final EvidenceMetaDataAndProductKey key)
    throws AppException, InformationalException {
    final ProductEvidenceLinkDtlsList result = new ProductEvidenceLinkDtlsList();
    searchByEvidenceMetaDataAndProduct$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess object of operation modifyShareableByProductInd. */
  private static final DataAccess modifyShareableByProductInd$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, ProductEvidenceLinkKey.class,
      ShareableByProductDetails.class, "nsmodify", "ProductEvidenceLink",
      "modifyShareableByProductInd", false, null, false, false));

  /** DataAccess object of operation read. */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ProductEvidenceLinkDtls.class, ProductEvidenceLinkKey.class,
      DataAccess.kNoArg2Class, "read", "ProductEvidenceLink", "read", false, null, false));

  /** DataAccess object of operation insertProductEvidenceLink; the key is the caller's. */
  private static final DataAccess insertProductEvidenceLink$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, ProductEvidenceLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "ProductEvidenceLink", "insertProductEvidenceLink",
      false, null, false, false));

  /** DataAccess object of operation modify. */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, ProductEvidenceLinkKey.class,
      ProductEvidenceLinkDtls.class, "modify", "ProductEvidenceLink", "modify", false, null, false,
      false));

  /** DataAccess object of operation remove. */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, ProductEvidenceLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "ProductEvidenceLink", "remove", false, null, false));

  /** DataAccess object of operation searchByEvidenceMetaDataAndProduct. */
  private static final DataAccess searchByEvidenceMetaDataAndProduct$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(ProductEvidenceLinkDtls.class,
      EvidenceMetaDataAndProductKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "ProductEvidenceLink",
      "searchByEvidenceMetaDataAndProduct", false,
        "SELECT l.productEvidenceLinkID, l.productID, l.evidenceType, "
        + "l.shareableInd INTO :productEvidenceLinkID, :productID, :evidenceType, "
        + ":shareableInd FROM ProductEvidenceLink l JOIN EvidenceMetadata m ON "
        + "m.evidenceType = l.evidenceType WHERE m.evidenceMetadataID = "
        + ":evidenceMetadataID AND l.productID = :productID ORDER BY "
        + "l.productEvidenceLinkID"));
}
