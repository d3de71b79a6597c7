// Stand-in for the host platform's security business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import java.util.Set;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** The security identifiers ("Facade.method") needed to read or to write a business object type. */
public interface SecurityBOM extends BusinessObjectModule {

  Set<String> getReadSecurityIdentifier() throws AppException, InformationalException;

  Set<String> getWriteSecurityIdentifier() throws AppException, InformationalException;
}
