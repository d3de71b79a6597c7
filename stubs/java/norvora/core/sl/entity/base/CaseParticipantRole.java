// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtlsList;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.ParticipantRoleIDKey;
import norvora.core.struct.CaseKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.UniqueID;

/** The CaseParticipantRole rows. */
public abstract class CaseParticipantRole implements
  norvora.core.sl.entity.intf.CaseParticipantRole {

  private static final String TABLE = "CaseParticipantRole";

  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CaseParticipantRoleDtls.class, CaseParticipantRoleKey.class,
      DataAccess.kNoArg2Class, "read", TABLE, "read", false, null, false));

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, CaseParticipantRoleDtls.class,
      DataAccess.kNoArg2Class, "insert", TABLE, "insert", false, null, false, false));

  private static final DataAccess searchByCase$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CaseParticipantRoleDtls.class, CaseKey.class, DataAccess.kNoArg2Class,
      "nsreadmulti", TABLE, "searchByCase", false, "caseParticipantRoleID",
      DataAccess.kNoWhereClause));

  private static final DataAccess searchByParticipantRoleID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(CaseParticipantRoleDtls.class, ParticipantRoleIDKey.class,
      DataAccess.kNoArg2Class, "nsreadmulti", TABLE, "searchByParticipantRoleID", false,
      "caseParticipantRoleID", DataAccess.kNoWhereClause));

  @Override
  public CaseParticipantRoleDtls read(final CaseParticipantRoleKey key)
    throws AppException, InformationalException {
    return (CaseParticipantRoleDtls) read$da.execute(null, key, false);
  }

  @Override
  public void insert(final CaseParticipantRoleDtls dtls)
    throws AppException, InformationalException {
    if (dtls.caseParticipantRoleID == 0L) {
      dtls.caseParticipantRoleID = UniqueID.nextUniqueID("CASEPARTICIPANTROLE");
    }
    insert$da.execute(null, dtls);
  }

  @Override
  public CaseParticipantRoleDtlsList searchByCase(final CaseKey key)
    throws AppException, InformationalException {
    final CaseParticipantRoleDtlsList result = new CaseParticipantRoleDtlsList();
    searchByCase$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  @Override
  public CaseParticipantRoleDtlsList searchByParticipantRoleID(final ParticipantRoleIDKey key)
    throws AppException, InformationalException {
    final CaseParticipantRoleDtlsList result = new CaseParticipantRoleDtlsList();
    searchByParticipantRoleID$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }
}
