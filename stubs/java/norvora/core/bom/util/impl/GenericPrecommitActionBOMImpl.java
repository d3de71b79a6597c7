// Stand-in for the host platform's pre-commit module base (stubs/, not the module's own code).
package norvora.core.bom.util.impl;

import java.util.Set;
import norvora.core.bom.impl.relationship.impl.IRelationship;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.PreCommitActionBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectType;

/** Base of the pre-commit modules: each gives the relationships of its business object. */
public abstract class GenericPrecommitActionBOMImpl extends BusinessObjectModuleImpl
  implements PreCommitActionBOM {

  protected GenericPrecommitActionBOMImpl(final BusinessObjectType businessObjectType,
    final int version) {
    super(businessObjectType, version);
  }

  /** The relationships that the subclass declares. */
  public final Set<IRelationship> getRelationships() {
    return getRelationshipSet();
  }

  /** The relationships of the business object; a new set on each call. */
  protected abstract Set<IRelationship> getRelationshipSet();
}
