// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndProductKey;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByProductDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/** A link between a product and an evidence type it uses. */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProductEvidenceLink {

  /** Sets the shareable flag of the keyed link. */
  void modifyShareableByProductInd(final ProductEvidenceLinkKey key,
    final ShareableByProductDetails details)
    throws AppException, InformationalException;

  /** The keyed link; when there is none, null with the indicator set. */
  ProductEvidenceLinkDtls read(final NotFoundIndicator nf, final ProductEvidenceLinkKey key)
    throws AppException, InformationalException;

  /** Inserts the link; the caller sets its productEvidenceLinkID. */
  void insertProductEvidenceLink(final ProductEvidenceLinkDtls details)
    throws AppException, InformationalException;

  /** Replaces the fields of the keyed link; fails when there is none. */
  void modify(final ProductEvidenceLinkKey key, final ProductEvidenceLinkDtls details)
    throws AppException, InformationalException;

  /** Removes the keyed link; fails when there is none. */
  void remove(final ProductEvidenceLinkKey key) throws AppException, InformationalException;

  /** The links of the product to the evidence type of the metadata, by ID. */
  ProductEvidenceLinkDtlsList searchByEvidenceMetaDataAndProduct(
    final EvidenceMetaDataAndProductKey key)
    throws AppException, InformationalException;
}
