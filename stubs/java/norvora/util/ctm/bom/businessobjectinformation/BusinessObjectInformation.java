// Stand-in for the host platform's business object information (stubs/, not the module's own code).
package norvora.util.ctm.bom.businessobjectinformation;

import java.io.Serializable;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;

/** The display name of one business object, with its identifier. */
public final class BusinessObjectInformation implements Serializable {

  private static final long serialVersionUID = 1L;

  private final String name;

  private final BusinessObjectIdentifier identifier;

  BusinessObjectInformation(final String name, final BusinessObjectIdentifier identifier) {
    this.name = name;
    this.identifier = identifier;
  }

  public String getName() {
    return name;
  }

  public BusinessObjectIdentifier getBusinessObjectIdentifier() {
    return identifier;
  }

  @Override
  public String toString() {
    return identifier + " " + name;
  }
}
