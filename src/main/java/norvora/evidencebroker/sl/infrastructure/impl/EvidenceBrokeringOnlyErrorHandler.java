package norvora.evidencebroker.sl.infrastructure.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Error Handler used during sharing with identical evidence in brokering
 * only mode. All of its methods are no-ops.
 */
@Deprecated
public class EvidenceBrokeringOnlyErrorHandler extends EvidenceBrokerErrorHandlerTemplate {

  @Override
@Deprecated
  protected void populateDPInfoMap() {

  }

  @Override
@Deprecated
  protected String getErrorHandlerClassName() {

    // Callers get null here, never a class name.
    return null;
  }

  /**
   * Returns without reading its arguments, so any process name and ID are accepted.
   */
  @Override
  @Deprecated
  public void dpHandleError(final String processName,
    final long instanceDataID) throws AppException, InformationalException {

  }
}
