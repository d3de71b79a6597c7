// Stand-in for the host platform's deferred-processing service (stubs/, not the module's own code).
package norvora.util.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.struct.ProcessInfoDetails;
import norvora.util.struct.ProcessNameKey;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Starts deferred processes: each runs, in a transaction of its own, after the starting
 * transaction commits.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface DeferredProcessing {

  /** Starts the named process on the instance data, with no error handler. */
  void startProcess(final String processName, final long instDataID)
    throws AppException, InformationalException;

  /**
   * Starts the named process on the instance data; if it fails, the named
   * {@link norvora.util.deferredprocessing.impl.DPCallback} class handles the error.
   */
  void startProcess(final String processName, final long instDataID,
    final String errorHandlerClassName) throws AppException, InformationalException;

  /** What was recorded when the process failed on the instance data. */
  ProcessInfoDetails getDeferredProcessInfo(final ProcessNameKey key)
    throws AppException, InformationalException;
}
