// Stand-in for the host platform's shared verification items (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.base;

import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedDtls;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedDtlsList;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedKey;
import norvora.verification.sl.infrastructure.struct.TargetEvidenceDescriptorKey;

/** The SharedVERItemProvided rows (see host-schema.sql). */
public abstract class SharedVERItemProvided implements
  norvora.verification.sl.infrastructure.intf.SharedVERItemProvided {

  @Override
  public SharedVERItemProvidedDtlsList searchByEvidenceDescriptorID(
    final TargetEvidenceDescriptorKey key) throws AppException, InformationalException {
    final SharedVERItemProvidedDtlsList result = new SharedVERItemProvidedDtlsList();
    searchByEvidenceDescriptorID$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  @Override
  public void remove(final SharedVERItemProvidedKey key)
    throws AppException, InformationalException {
    remove$da.execute(null, key);
  }

  /** DataAccess object of operation searchByEvidenceDescriptorID. */
  private static final DataAccess searchByEvidenceDescriptorID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(SharedVERItemProvidedDtls.class, TargetEvidenceDescriptorKey.class,
      DataAccess.kNoArg2Class, "readmulti", "SharedVERItemProvided",
      "searchByEvidenceDescriptorID", false, "sharedVERItemProvidedID",
      DataAccess.kNoWhereClause));

  /** DataAccess object of operation remove. */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, SharedVERItemProvidedKey.class,
      DataAccess.kNoArg2Class, "remove", "SharedVERItemProvided", "remove", false, null, false));
}
