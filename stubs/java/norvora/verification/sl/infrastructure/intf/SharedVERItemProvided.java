// Stand-in for the host platform's shared verification items (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedDtlsList;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedKey;
import norvora.verification.sl.infrastructure.struct.TargetEvidenceDescriptorKey;

/**
 * Provided items shared from a source case, staged until the target evidence descriptor takes them.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SharedVERItemProvided {

  /** The items staged for a target descriptor, by ID. */
  SharedVERItemProvidedDtlsList searchByEvidenceDescriptorID(
    final TargetEvidenceDescriptorKey key) throws AppException, InformationalException;

  /** Removes the keyed item; fails when there is none. */
  void remove(final SharedVERItemProvidedKey key) throws AppException, InformationalException;
}
