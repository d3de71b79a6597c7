// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndAdminIntegratedCaseKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByICDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The AdminICEvidenceLink rows: which evidence types each party uses, and whether each one is
 * shareable. They are searched by evidence metadata through the EvidenceMetadata row of their
 * evidence type.
 */
public abstract class AdminICEvidenceLink implements
  norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink {

  /** Sets shareableInd on the keyed row; fails when there is no such row. */
  @Override
  public void modifyShareableByICInd(final AdminICEvidenceLinkKey key,
    final ShareableByICDetails details)
    throws AppException, InformationalException {
    modifyShareableByICInd$da.execute(null, key, details);
  }

  @Override
  public AdminICEvidenceLinkDtls read(final NotFoundIndicator nf, final AdminICEvidenceLinkKey key)
    throws AppException, InformationalException {
    return (AdminICEvidenceLinkDtls) read$da.execute(nf, key, false);
  }

  @Override
  public void insertAdminICEvidenceLink(final AdminICEvidenceLinkDtls details)
    throws AppException, InformationalException {
    insertAdminICEvidenceLink$da.execute(null, details);
  }

  @Override
  public void modify(final AdminICEvidenceLinkKey key, final AdminICEvidenceLinkDtls details)
    throws AppException, InformationalException {
    modify$da.execute(null, key, details);
  }

  @Override
  public void remove(final AdminICEvidenceLinkKey key) throws AppException, InformationalException {
    remove$da.execute(null, key);
  }

  @Override
  public AdminICEvidenceLinkDtlsList searchByEvidenceMetaDataAndAdminIntegratedCase(
    final EvidenceMetaDataAndAdminIntegratedCaseKey key)
    throws AppException, InformationalException {
    final AdminICEvidenceLinkDtlsList result = new AdminICEvidenceLinkDtlsList();
    searchByEvidenceMetaDataAndAdminIntegratedCase$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /** DataAccess object of operation modifyShareableByICInd. */
  private static final DataAccess modifyShareableByICInd$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AdminICEvidenceLinkKey.class,
      ShareableByICDetails.class, "nsmodify", "AdminICEvidenceLink",
      "modifyShareableByICInd", false, null, false, false));

  /** DataAccess object of operation read. */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(AdminICEvidenceLinkDtls.class, AdminICEvidenceLinkKey.class,
      DataAccess.kNoArg2Class, "read", "AdminICEvidenceLink", "read", false, null, false));

  /** DataAccess object of operation insertAdminICEvidenceLink; the key is the caller's. */
  private static final DataAccess insertAdminICEvidenceLink$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AdminICEvidenceLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "AdminICEvidenceLink", "insertAdminICEvidenceLink",
      false, null, false, false));

  /** DataAccess object of operation modify. */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AdminICEvidenceLinkKey.class,
      AdminICEvidenceLinkDtls.class, "modify", "AdminICEvidenceLink", "modify", false, null, false,
      false));

  /** DataAccess object of operation remove. */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AdminICEvidenceLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "AdminICEvidenceLink", "remove", false, null, false));

  /** DataAccess object of operation searchByEvidenceMetaDataAndAdminIntegratedCase. */
  private static final DataAccess searchByEvidenceMetaDataAndAdminIntegratedCase$da =
    DataAccessFactory.newInstance(new DatabaseMetaData(AdminICEvidenceLinkDtls.class,
      EvidenceMetaDataAndAdminIntegratedCaseKey.class, DataAccess.kNoArg2Class, "nsmulti",
      "AdminICEvidenceLink",
      "searchByEvidenceMetaDataAndAdminIntegratedCase", false,
        "SELECT l.adminICEvidenceLinkID, l.adminIntegratedCaseID, "
        + "l.evidenceType, l.shareableInd INTO :adminICEvidenceLinkID, "
        + ":adminIntegratedCaseID, :evidenceType, :shareableInd FROM "
        + "AdminICEvidenceLink l JOIN EvidenceMetadata m ON m.evidenceType = "
        + "l.evidenceType WHERE m.evidenceMetadataID = :evidenceMetadataID AND "
        + "l.adminIntegratedCaseID = :adminIntegratedCaseID ORDER BY "
        + "l.adminICEvidenceLinkID"));
}
