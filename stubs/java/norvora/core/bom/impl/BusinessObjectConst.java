// Stand-in for the host platform's business object type constants (stubs/, not the module's own code).
package norvora.core.bom.impl;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/** The host's own business object types. */
public final class BusinessObjectConst {

  /** Integrated-case types (AdminIntegratedCase rows), keyed by adminIntegratedCaseID. */
  public static final BusinessObjectType kAdminICBOType =
    BusinessObjectIdentifierFactoryImpl.get().createBusinessObjectType("Admin Integrated Case");

  private BusinessObjectConst() {
  }
}
