// Stand-in for the host platform's business object module base (stubs/, not the module's own code).
package norvora.util.ctm.bom;

import java.util.Objects;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/** Base of the business object modules: holds the type and version the module serves. */
public abstract class BusinessObjectModuleImpl implements BusinessObjectModule {

  private final BusinessObjectType businessObjectType;

  private final int version;

  protected BusinessObjectModuleImpl(final BusinessObjectType businessObjectType,
    final int version) {
    this.businessObjectType = Objects.requireNonNull(businessObjectType);
    this.version = version;
  }

  @Override
  public BusinessObjectType getBusinessObjectType() {
    return businessObjectType;
  }

  @Override
  public int getVersion() {
    return version;
  }
}
