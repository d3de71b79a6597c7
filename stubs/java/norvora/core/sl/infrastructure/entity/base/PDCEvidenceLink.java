// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndPDCTypeKey;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableIndStruct;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The PDCEvidenceLink rows: which evidence types each party uses, and whether each one is
 * shareable. They are searched by evidence metadata through the EvidenceMetadata row of their
 * evidence type.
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

  @Override
  public PDCEvidenceLinkDtls read(final NotFoundIndicator nf, final PDCEvidenceLinkKey key)
    throws AppException, InformationalException {
    return (PDCEvidenceLinkDtls) read$da.execute(nf, key, false);
  }

  @Override
  public void insert(final PDCEvidenceLinkDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  @Override
  public void modify(final PDCEvidenceLinkKey key, final PDCEvidenceLinkDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  @Override
  public void remove(final PDCEvidenceLinkKey key) throws AppException, InformationalException {
    remove$da.execute(null, key);
  }

  @Override
  public PDCEvidenceLinkDtlsList searchByEvidenceMetadataAndType(
    final EvidenceMetaDataAndPDCTypeKey key)
    throws AppException, InformationalException {
    final PDCEvidenceLinkDtlsList result = new PDCEvidenceLinkDtlsList();
    searchByEvidenceMetadataAndType$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess object of operation modifyShareableInd. */
  private static final DataAccess modifyShareableInd$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PDCEvidenceLinkKey.class,
      ShareableIndStruct.class, "nsmodify", "PDCEvidenceLink",
      "modifyShareableInd", false, null, false, false));

  /** DataAccess object of operation read. */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PDCEvidenceLinkDtls.class, PDCEvidenceLinkKey.class,
      DataAccess.kNoArg2Class, "read", "PDCEvidenceLink", "read", false, null, false));

  /** DataAccess object of operation insert; the key is the caller's. */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PDCEvidenceLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "PDCEvidenceLink", "insert",
      false, null, false, false));

  /** DataAccess object of operation modify. */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PDCEvidenceLinkKey.class,
      PDCEvidenceLinkDtls.class, "modify", "PDCEvidenceLink", "modify", false, null, false,
      false));

  /** DataAccess object of operation remove. */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, PDCEvidenceLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "PDCEvidenceLink", "remove", false, null, false));

  /** DataAccess object of operation searchByEvidenceMetadataAndType. */
  private static final DataAccess searchByEvidenceMetadataAndType$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(PDCEvidenceLinkDtls.class,
      EvidenceMetaDataAndPDCTypeKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "PDCEvidenceLink",
      "searchByEvidenceMetadataAndType", false,
        "SELECT l.pdcEvidenceLinkID, l.pdcTypeID, l.evidenceType, "
        + "l.shareableInd INTO :pdcEvidenceLinkID, :pdcTypeID, :evidenceType, "
        + ":shareableInd FROM PDCEvidenceLink l JOIN EvidenceMetadata m ON "
        + "m.evidenceType = l.evidenceType WHERE m.evidenceMetadataID = "
        + ":evidenceMetadataID AND l.pdcTypeID = :pdcTypeID ORDER BY "
        + "l.pdcEvidenceLinkID"));
}
