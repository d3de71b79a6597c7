// Stand-in for the host platform's entity factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.fact;

import norvora.core.sl.infrastructure.entity.base.EvidenceMetadata;
import norvora.util.internal.ProcessFactory;

/** Gives the EvidenceMetadata entity; final and privately constructed. */
public final class EvidenceMetadataFactory extends EvidenceMetadata {

  private EvidenceMetadataFactory() {
  }

  public static norvora.core.sl.infrastructure.entity.intf.EvidenceMetadata newInstance() {
    norvora.core.sl.infrastructure.entity.intf.EvidenceMetadata result =
      (norvora.core.sl.infrastructure.entity.intf.EvidenceMetadata) ProcessFactory.getInstance(
        norvora.core.sl.infrastructure.entity.intf.EvidenceMetadata.class);
    if (result == null) {
      result = (norvora.core.sl.infrastructure.entity.intf.EvidenceMetadata)
        ProcessFactory.useInstance(new EvidenceMetadataFactory());
    }
    return result;
  }
}
