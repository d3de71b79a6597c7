// Stand-in for the host platform's delete business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import org.w3c.dom.Document;

/** Deletes a business object. */
public interface DeleteBOM extends BusinessObjectModule {

  void delete(BusinessObjectIdentifier boIdentifier, Document boDocument)
    throws AppException, InformationalException;
}
