// Stand-in for the host platform's existence business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import org.w3c.dom.Document;

/** Tells whether a business object exists. */
public interface ExistenceBOM extends BusinessObjectModule {

  boolean isBusinessObjectExist(BusinessObjectIdentifier boIdentifier, Document boDocument)
    throws AppException, InformationalException;
}
