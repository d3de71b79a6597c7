// Stand-in for the host platform's validation manager (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.impl;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.LocalisableString;
import norvora.util.transaction.TransactionInfo;

/**
 * Reports validation failures. The lookup name and index identify the place of the check on the
 * platform; this stand-in does not use them.
 */
public final class ValidationManager {

  /** Adds the message to the current informational manager. */
  public void addInfoMgrExceptionWithLookup(final LocalisableString message, final String field,
    final InformationalElement.InformationalType type, final String lookup, final int index) {
    TransactionInfo.getInformationalManager().addInformationalMsg(message, field, type);
  }

  /** Throws the exception. */
  public void throwWithLookup(final AppException exception, final String lookup, final int index)
    throws AppException {
    throw exception;
  }
}
