// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.pdc.entity.intf;

import norvora.pdc.entity.struct.PDCTypeIDDtls;
import norvora.pdc.entity.struct.PDCTypeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The codes of the participant-data-case types. */
@BizInterface(BizInterfaceType.ENTITY)
public interface PDCTypeLink {

  /** The ID of the type with a code; fails when there is none. */
  PDCTypeIDDtls readByType(final PDCTypeKey key) throws AppException, InformationalException;
}
