// Stand-in for the host platform's informational business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import java.util.List;
import java.util.Set;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.ctm.bom.businessobjectinformation.HomePageParameter;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/** Names the business objects of a type, and gives their home page. */
public interface InformationalBOM extends BusinessObjectModule {

  /** The information of every business object of the type. */
  List<BusinessObjectInformation> getAllBusinessObjectInformation()
    throws AppException, InformationalException;

  BusinessObjectInformation getBusinessObjectInformation(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException;

  /** The page that shows a business object; null when there is none. */
  String getHomePage();

  /** The parameters of the home page for one business object. */
  Set<HomePageParameter> getHomePageParameters(BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException;
}
