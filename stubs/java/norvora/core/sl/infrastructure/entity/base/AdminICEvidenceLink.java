// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByICDetails;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The AdminICEvidenceLink rows: which evidence types each party uses, and whether each one is
 * shareable.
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

  /** DataAccess object of operation modifyShareableByICInd. */
  private static final DataAccess modifyShareableByICInd$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, AdminICEvidenceLinkKey.class,
      ShareableByICDetails.class, "nsmodify", "AdminICEvidenceLink",
      "modifyShareableByICInd", false, null, false, false));
}
