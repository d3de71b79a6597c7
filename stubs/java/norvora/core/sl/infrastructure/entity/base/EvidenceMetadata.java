// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.EvidenceMetadataDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceTypeKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** The EvidenceMetadata rows: one metadata ID per evidence type. */
public abstract class EvidenceMetadata implements
  norvora.core.sl.infrastructure.entity.intf.EvidenceMetadata {

  @Override
  public EvidenceMetadataDtls readByEvidenceType(final EvidenceTypeKey key)
    throws AppException, InformationalException {
    return (EvidenceMetadataDtls) readByEvidenceType$da.execute(null, key, false);
  }

  /** DataAccess object of operation readByEvidenceType. */
  private static final DataAccess readByEvidenceType$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EvidenceMetadataDtls.class, EvidenceTypeKey.class,
      DataAccess.kNoArg2Class, "nsread", "EvidenceMetadata", "readByEvidenceType", false, null,
      false));
}
