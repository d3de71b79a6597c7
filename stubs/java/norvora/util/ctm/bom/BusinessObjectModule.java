// Stand-in for the host platform's business object module (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/**
 * One part of the handling of a business object type (reading, existence, information, deletion,
 * security, dependents, pre-commit). The modules of one type and version serve one business
 * object; each part is bound in Guice to the set of its interface.
 */
public interface BusinessObjectModule {

  /** The business object type this module serves. */
  BusinessObjectType getBusinessObjectType();

  /** The version of the business object that this module serves. */
  int getVersion();
}
