// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.entity.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.verification.sl.infrastructure.entity.struct.VerificationItemProvidedDtls;

/** The items provided to verify the data item of a VDIEDLink. */
@BizInterface(BizInterfaceType.ENTITY)
public interface VerificationItemProvided {

  /** Inserts the item, giving it a new verificationItemProvidedID. */
  void insert(final VerificationItemProvidedDtls details)
    throws AppException, InformationalException;
}
