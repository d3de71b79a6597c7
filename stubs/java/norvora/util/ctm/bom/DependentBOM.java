// Stand-in for the host platform's dependent business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import java.util.Set;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** The business objects (code tables, cases, ...) that a business object depends on. */
public interface DependentBOM extends BusinessObjectModule {

  Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier boIdentifier) throws AppException, InformationalException;
}
