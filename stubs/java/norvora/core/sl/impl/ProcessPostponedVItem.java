// Stand-in for the host platform's hook interface (stubs/, not the module's own code).
package norvora.core.sl.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * The host's hook for verification items whose processing was postponed while evidence was
 * shared; the module provides the implementation.
 */
public interface ProcessPostponedVItem {

  /** Processes the postponed verification items of a descriptor. */
  void processPostponedVerificationItem(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException;

  /** Copies the verification items shared with a newly created descriptor onto it. */
  void processSharedVerificationItemsProvided(final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException;
}
