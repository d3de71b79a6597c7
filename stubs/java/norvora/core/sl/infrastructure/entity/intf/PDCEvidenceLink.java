// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndPDCTypeKey;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableIndStruct;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/** A link between a participant-data-case type and an evidence type it uses. */
@BizInterface(BizInterfaceType.ENTITY)
public interface PDCEvidenceLink {

  /** Sets the shareable flag of the keyed link. */
  void modifyShareableInd(final PDCEvidenceLinkKey key,
    final ShareableIndStruct details)
    throws AppException, InformationalException;

  /** The keyed link; when there is none, null with the indicator set. */
  PDCEvidenceLinkDtls read(final NotFoundIndicator nf, final PDCEvidenceLinkKey key)
    throws AppException, InformationalException;

  /** Inserts the link; the caller sets its pdcEvidenceLinkID. */
  void insert(final PDCEvidenceLinkDtls details)
    throws AppException, InformationalException;

  /** Replaces the fields of the keyed link; fails when there is none. */
  void modify(final PDCEvidenceLinkKey key, final PDCEvidenceLinkDtls details)
    throws AppException, InformationalException;

  /** Removes the keyed link; fails when there is none. */
  void remove(final PDCEvidenceLinkKey key) throws AppException, InformationalException;

  /** The links of the participant-data-case type to the evidence type of the metadata, by ID. */
  PDCEvidenceLinkDtlsList searchByEvidenceMetadataAndType(
    final EvidenceMetaDataAndPDCTypeKey key)
    throws AppException, InformationalException;
}
