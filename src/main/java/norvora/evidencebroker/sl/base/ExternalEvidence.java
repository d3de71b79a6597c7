/*
 * Deprecated base that sends one insert and four read overloads for ExternalEvidence records
 * through two static DataAccess objects. Each object is built from DatabaseMetaData that names its
 * operation, result class and argument class. Because the objects are static final, each
 * audit-trail property is read once, when the class initializes, and later changes to it have no
 * effect. All read overloads share read$da. They differ only in whether a caller's not-found
 * indicator is passed and whether the lock flag is supplied or set to false.
 */
package norvora.evidencebroker.sl.base;

import norvora.evidencebroker.sl.struct.ExternalEvidenceDtls;
import norvora.evidencebroker.sl.struct.ExternalEvidenceKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

@Deprecated
public abstract class ExternalEvidence implements
  norvora.evidencebroker.sl.intf.ExternalEvidence {

  // Data access for the "insert" operation; audited when the audit trail
  // property is set.
  @Deprecated
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      ExternalEvidenceDtls.class, DataAccess.kNoArg2Class, "insert",
      "ExternalEvidence", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.ExternalEvidence.insert",
        false), null, false, false));

  @Override
  @Deprecated
  public void insert(final ExternalEvidenceDtls details)
    throws AppException, InformationalException {

    // Passes null for the not-found indicator. The insert metadata declares no result class, so
    // nothing is returned.
    insert$da.execute(null, details);
  }

  // Data access for the "read" operation; audited when the audit trail
  // property is set.
  @Deprecated
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ExternalEvidenceDtls.class,
      ExternalEvidenceKey.class, DataAccess.kNoArg2Class, "read",
      "ExternalEvidence", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.evidencebroker.sl.ExternalEvidence.read",
        false), null, false));

  @Override
  @Deprecated
  public ExternalEvidenceDtls read(final ExternalEvidenceKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Passes null for the indicator and forwards forUpdate. The cast matches ExternalEvidenceDtls,
    // the result class declared in read$da's metadata.
    ExternalEvidenceDtls result =
      (ExternalEvidenceDtls) read$da.execute(null, key, forUpdate);
    return result;
  }

  @Override
  @Deprecated
  public ExternalEvidenceDtls read(final NotFoundIndicator nfIndicator,
    final ExternalEvidenceKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // Same as the key-and-lock overload, except that the caller's not-found indicator is
    // forwarded.
    ExternalEvidenceDtls result =
      (ExternalEvidenceDtls) read$da.execute(nfIndicator, key, forUpdate);
    return result;
  }

  @Override
  @Deprecated
  public ExternalEvidenceDtls read(final ExternalEvidenceKey key)
    throws AppException, InformationalException {

    // Reads without locking by passing false for forUpdate, and passes null for the indicator.
    ExternalEvidenceDtls result =
      (ExternalEvidenceDtls) read$da.execute(null, key, false);
    return result;
  }

  @Override
  @Deprecated
  public ExternalEvidenceDtls read(final NotFoundIndicator nfIndicator,
    final ExternalEvidenceKey key)
    throws AppException, InformationalException {

    // Forwards the caller's indicator and fixes forUpdate at false.
    ExternalEvidenceDtls result =
      (ExternalEvidenceDtls) read$da.execute(nfIndicator, key, false);
    return result;
  }
}
