// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.verification.sl.entity.struct.VerifiableDataItemKey;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkAndDataItemIDDetailsList;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkKey;

/** The verifiable data items of each evidence descriptor (one VDIEDLink row per pair). */
@BizInterface(BizInterfaceType.ENTITY)
public interface VDIEDLink {

  /** The links of a descriptor, by ID. */
  VDIEDLinkAndDataItemIDDetailsList readByEvidenceDescriptor(final EvidenceDescriptorKey key)
    throws AppException, InformationalException;

  /** The data item of the keyed link; fails when there is none. */
  VerifiableDataItemKey readDataItemIDByVDIEDLinkID(final VDIEDLinkKey key)
    throws AppException, InformationalException;
}
