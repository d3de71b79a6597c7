// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.base;

import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDCaseIDStatusCode;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDCaseIDStatusCodes;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.struct.CaseKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/** The EvidenceDescriptor rows. */
public abstract class EvidenceDescriptor implements
  norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor {

  private static final String TABLE = "EvidenceDescriptor";

  private static final String ORDER = "evidenceDescriptorID";

  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, EvidenceDescriptorDtls.class,
      DataAccess.kNoArg2Class, "insert", TABLE, "insert", false, null, true,
      "evidenceDescriptorID", "EVIDENCEDESCRIPTOR", false));

  private static final DataAccess read$da = reader("read", EvidenceDescriptorKey.class);

  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, EvidenceDescriptorKey.class,
      EvidenceDescriptorDtls.class, "modify", TABLE, "modify", false, null, false, false));

  private static final DataAccess readByRelatedIDAndType$da =
    reader("readByRelatedIDAndType", RelatedIDAndEvidenceTypeKey.class);

  private static final DataAccess searchByCaseID$da =
    searcher("searchByCaseID", CaseKey.class, DataAccess.kNoWhereClause);

  private static final DataAccess searchByCaseIDAndStatus$da =
    searcher("searchByCaseIDAndStatus", CaseIDAndStatusKey.class, DataAccess.kNoWhereClause);

  private static final DataAccess searchBySharedInstanceID$da =
    searcher("searchBySharedInstanceID", SharedInstanceIDKey.class, DataAccess.kNoWhereClause);

  private static final DataAccess searchBySharedInstanceIDCaseIDStatusCode$da =
    searcher("searchBySharedInstanceIDCaseIDStatusCode", SharedInstanceIDCaseIDStatusCode.class,
      DataAccess.kNoWhereClause);

  private static final DataAccess searchBySharedInstanceIDCaseIDStatusCodes$da =
    searcher("searchBySharedInstanceIDCaseIDStatusCodes", SharedInstanceIDCaseIDStatusCodes.class,
      "sharedInstanceID IS NOT DISTINCT FROM :sharedInstanceID"
        + " AND caseID IS NOT DISTINCT FROM :caseID"
        + " AND statusCode IN (:statusCode1, :statusCode2, :statusCode3)");

  private static DataAccess reader(final String operation, final Class<?> key) {
    return DataAccessFactory.newInstance(new DatabaseMetaData(EvidenceDescriptorDtls.class, key,
      DataAccess.kNoArg2Class, "nsread", TABLE, operation, false, null, false));
  }

  private static DataAccess searcher(final String operation, final Class<?> key,
    final String where) {
    return DataAccessFactory.newInstance(new DatabaseMetaData(EvidenceDescriptorDtls.class, key,
      DataAccess.kNoArg2Class, "nsreadmulti", TABLE, operation, false, ORDER, where));
  }

  private static EvidenceDescriptorDtlsList list(final DataAccess search, final Object key)
    throws AppException, InformationalException {
    final EvidenceDescriptorDtlsList result = new EvidenceDescriptorDtlsList();
    search.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  @Override
  public void insert(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException {
    insert$da.execute(null, dtls);
  }

  @Override
  public EvidenceDescriptorDtls read(final EvidenceDescriptorKey key)
    throws AppException, InformationalException {
    return (EvidenceDescriptorDtls) read$da.execute(null, key, false);
  }

  @Override
  public void modify(final EvidenceDescriptorKey key, final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException {
    modify$da.execute(null, key, dtls);
  }

  @Override
  public EvidenceDescriptorDtls readByRelatedIDAndType(final RelatedIDAndEvidenceTypeKey key)
    throws AppException, InformationalException {
    return (EvidenceDescriptorDtls) readByRelatedIDAndType$da.execute(null, key, false);
  }

  @Override
  public EvidenceDescriptorDtlsList searchByCaseID(final CaseKey key)
    throws AppException, InformationalException {
    return list(searchByCaseID$da, key);
  }

  @Override
  public EvidenceDescriptorDtlsList searchByCaseIDAndStatus(final CaseIDAndStatusKey key)
    throws AppException, InformationalException {
    return list(searchByCaseIDAndStatus$da, key);
  }

  @Override
  public EvidenceDescriptorDtlsList searchBySharedInstanceID(final SharedInstanceIDKey key)
    throws AppException, InformationalException {
    return list(searchBySharedInstanceID$da, key);
  }

  @Override
  public EvidenceDescriptorDtlsList searchBySharedInstanceIDCaseIDStatusCode(
    final SharedInstanceIDCaseIDStatusCode key) throws AppException, InformationalException {
    return list(searchBySharedInstanceIDCaseIDStatusCode$da, key);
  }

  @Override
  public EvidenceDescriptorDtlsList searchBySharedInstanceIDCaseIDStatusCodes(
    final SharedInstanceIDCaseIDStatusCodes key) throws AppException, InformationalException {
    return list(searchBySharedInstanceIDCaseIDStatusCodes$da, key);
  }
}
