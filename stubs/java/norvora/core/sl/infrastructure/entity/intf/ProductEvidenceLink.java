// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByProductDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** A link between a product and an evidence type it uses. */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProductEvidenceLink {

  /** Sets the shareable flag of the keyed link. */
  void modifyShareableByProductInd(final ProductEvidenceLinkKey key,
    final ShareableByProductDetails details)
    throws AppException, InformationalException;
}
