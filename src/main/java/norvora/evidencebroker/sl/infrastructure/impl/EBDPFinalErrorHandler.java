package norvora.evidencebroker.sl.infrastructure.impl;

/**
 *
 * Last error handler in the evidence broker deferred processing chain. It maps
 * no rollback deferred processes and names no further error handler.
 *
 */

@Deprecated
public class EBDPFinalErrorHandler extends EvidenceBrokerErrorHandlerTemplate {

  /**
   * Left empty, so no process here has a rollback.
   */
  @Override
  @Deprecated
  protected void populateDPInfoMap() {

  }

  @Override
  @Deprecated
  protected String getErrorHandlerClassName() {
    // Null names no next handler, ending the chain.
    return null;
  }
}
