// Stand-in for the host platform's service (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.impl;

import norvora.core.sl.infrastructure.entity.struct.ParentKey;
import norvora.core.sl.infrastructure.struct.ChildList;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.ParentList;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;

/** Reads the EvidenceRelationship rows (parentID, parentType, childID, childType). */
public abstract class EvidenceRelationship implements
  norvora.core.sl.infrastructure.intf.EvidenceRelationship {

  private static final DataAccess children$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(EIEvidenceKey.class, EIEvidenceKey.class, DataAccess.kNoArg2Class,
      "nsmulti", "EvidenceRelationship", "getChildKeyList", false,
      "SELECT childID, childType INTO :evidenceID, :evidenceType FROM EvidenceRelationship"
        + " WHERE parentID = :evidenceID AND parentType = :evidenceType ORDER BY childID"));

  private static final DataAccess parents$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(ParentKey.class, EIEvidenceKey.class, DataAccess.kNoArg2Class,
      "nsmulti", "EvidenceRelationship", "getParentKeyList", false,
      "SELECT parentID, parentType INTO :parentID, :parentType FROM EvidenceRelationship"
        + " WHERE childID = :evidenceID AND childType = :evidenceType ORDER BY parentID"));

  @Override
  public ChildList getChildKeyList(final EIEvidenceKey key)
    throws AppException, InformationalException {
    final ChildList result = new ChildList();
    children$da.execute(null, key, new StandardReadmultiOperation(Configuration.getReadMultiMax(),
      result.list.dtls, false), false);
    return result;
  }

  @Override
  public ParentList getParentKeyList(final EIEvidenceKey key)
    throws AppException, InformationalException {
    final ParentList result = new ParentList();
    parents$da.execute(null, key, new StandardReadmultiOperation(Configuration.getReadMultiMax(),
      result.list.dtls, false), false);
    return result;
  }
}
