// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.pdc.entity.base;

import norvora.pdc.entity.struct.PDCTypeIDDtls;
import norvora.pdc.entity.struct.PDCTypeKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** The PDCTypeLink rows (see host-schema.sql): each type code with its pdcTypeID. */
public abstract class PDCTypeLink implements norvora.pdc.entity.intf.PDCTypeLink {

  @Override
  public PDCTypeIDDtls readByType(final PDCTypeKey key)
    throws AppException, InformationalException {
    return (PDCTypeIDDtls) readByType$da.execute(null, key, false);
  }

  /** DataAccess object of operation readByType. */
  private static final DataAccess readByType$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PDCTypeIDDtls.class, PDCTypeKey.class, DataAccess.kNoArg2Class,
      "nsread", "PDCTypeLink", "readByType", false, null, false));
}
