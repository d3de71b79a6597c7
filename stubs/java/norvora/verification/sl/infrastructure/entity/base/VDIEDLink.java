// Stand-in for the host platform's entity class (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.base;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.verification.sl.entity.struct.VerifiableDataItemKey;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkAndDataItemIDDetails;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkAndDataItemIDDetailsList;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkKey;

/** The VDIEDLink rows (see host-schema.sql). */
public abstract class VDIEDLink implements
  norvora.verification.sl.infrastructure.entity.intf.VDIEDLink {

  @Override
  public VDIEDLinkAndDataItemIDDetailsList readByEvidenceDescriptor(
    final EvidenceDescriptorKey key) throws AppException, InformationalException {
    final VDIEDLinkAndDataItemIDDetailsList result = new VDIEDLinkAndDataItemIDDetailsList();
    readByEvidenceDescriptor$da.execute(null, key,
      new StandardReadmultiOperation(Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  @Override
  public VerifiableDataItemKey readDataItemIDByVDIEDLinkID(final VDIEDLinkKey key)
    throws AppException, InformationalException {
    return (VerifiableDataItemKey) readDataItemIDByVDIEDLinkID$da.execute(null, key, false);
  }

  /** DataAccess object of operation readByEvidenceDescriptor. */
  private static final DataAccess readByEvidenceDescriptor$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(VDIEDLinkAndDataItemIDDetails.class, EvidenceDescriptorKey.class,
      DataAccess.kNoArg2Class, "readmulti", "VDIEDLink", "readByEvidenceDescriptor", false,
      "vdIEDLinkID", DataAccess.kNoWhereClause));

  /** DataAccess object of operation readDataItemIDByVDIEDLinkID. */
  private static final DataAccess readDataItemIDByVDIEDLinkID$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(VerifiableDataItemKey.class, VDIEDLinkKey.class,
      DataAccess.kNoArg2Class, "nsread", "VDIEDLink", "readDataItemIDByVDIEDLinkID", false,
      null, false));
}
