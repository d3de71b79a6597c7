// Stand-in for the host platform's factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.fact;

import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.util.internal.ProcessFactory;

/** Gives the EvidenceDescriptor entity; final and privately constructed. */
public final class EvidenceDescriptorFactory extends
  norvora.core.sl.infrastructure.entity.base.EvidenceDescriptor {

  private EvidenceDescriptorFactory() {
  }

  public static EvidenceDescriptor newInstance() {
    EvidenceDescriptor result =
      (EvidenceDescriptor) ProcessFactory.getInstance(EvidenceDescriptor.class);
    if (result == null) {
      result = (EvidenceDescriptor) ProcessFactory.useInstance(new EvidenceDescriptorFactory());
    }
    return result;
  }
}
