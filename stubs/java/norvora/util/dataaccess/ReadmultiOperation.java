// Stand-in for the host platform's row callback (stubs/, not the module's own code).
package norvora.util.dataaccess;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** Receives the rows of a search one at a time; returning false stops the search. */
public interface ReadmultiOperation<T> {

  boolean operation(T dtls) throws AppException, InformationalException;
}
