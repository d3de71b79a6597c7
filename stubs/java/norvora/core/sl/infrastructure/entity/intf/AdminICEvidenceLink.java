// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByICDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** A link between an integrated-case type and an evidence type it uses. */
@BizInterface(BizInterfaceType.ENTITY)
public interface AdminICEvidenceLink {

  /** Sets the shareable flag of the keyed link. */
  void modifyShareableByICInd(final AdminICEvidenceLinkKey key,
    final ShareableByICDetails details)
    throws AppException, InformationalException;
}
