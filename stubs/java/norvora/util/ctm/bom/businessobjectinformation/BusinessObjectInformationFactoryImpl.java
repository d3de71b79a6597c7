// Stand-in for the host platform's business object information factory (stubs/, not the module's own code).
package norvora.util.ctm.bom.businessobjectinformation;

import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;

/** The one information factory, given by {@link #get()}. */
public final class BusinessObjectInformationFactoryImpl {

  private static final BusinessObjectInformationFactoryImpl INSTANCE =
    new BusinessObjectInformationFactoryImpl();

  private BusinessObjectInformationFactoryImpl() {
  }

  public static BusinessObjectInformationFactoryImpl get() {
    return INSTANCE;
  }

  /** Information naming the identified business object. */
  public BusinessObjectInformation createBusinessObjectInformation(final String name,
    final BusinessObjectIdentifier identifier) {
    return new BusinessObjectInformation(name, identifier);
  }
}
