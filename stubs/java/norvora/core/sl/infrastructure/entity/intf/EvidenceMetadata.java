// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.EvidenceMetadataDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceTypeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The metadata of each evidence type, by which the evidence links are searched. */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceMetadata {

  /** The metadata of an evidence type; fails when there is none. */
  EvidenceMetadataDtls readByEvidenceType(final EvidenceTypeKey key)
    throws AppException, InformationalException;
}
