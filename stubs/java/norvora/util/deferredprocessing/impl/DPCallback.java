// Stand-in for the host platform's deferred-process error handler (stubs/, not the module's own code).
package norvora.util.deferredprocessing.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Handles the failure of a deferred process. It is created with its no-argument constructor and
 * called in a new transaction after the failed process has rolled back.
 */
public interface DPCallback {

  void dpHandleError(final String processName, final long instanceDataID)
    throws AppException, InformationalException;
}
