// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableIndStruct;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** A link between a participant-data-case type and an evidence type it uses. */
@BizInterface(BizInterfaceType.ENTITY)
public interface PDCEvidenceLink {

  /** Sets the shareable flag of the keyed link. */
  void modifyShareableInd(final PDCEvidenceLinkKey key,
    final ShareableIndStruct details)
    throws AppException, InformationalException;
}
