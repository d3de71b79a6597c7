// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndAdminIntegratedCaseKey;
import norvora.core.sl.infrastructure.entity.struct.ShareableByICDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/** A link between an integrated-case type and an evidence type it uses. */
@BizInterface(BizInterfaceType.ENTITY)
public interface AdminICEvidenceLink {

  /** Sets the shareable flag of the keyed link. */
  void modifyShareableByICInd(final AdminICEvidenceLinkKey key,
    final ShareableByICDetails details)
    throws AppException, InformationalException;

  /** The keyed link; when there is none, null with the indicator set. */
  AdminICEvidenceLinkDtls read(final NotFoundIndicator nf, final AdminICEvidenceLinkKey key)
    throws AppException, InformationalException;

  /** Inserts the link; the caller sets its adminICEvidenceLinkID. */
  void insertAdminICEvidenceLink(final AdminICEvidenceLinkDtls details)
    throws AppException, InformationalException;

  /** Replaces the fields of the keyed link; fails when there is none. */
  void modify(final AdminICEvidenceLinkKey key, final AdminICEvidenceLinkDtls details)
    throws AppException, InformationalException;

  /** Removes the keyed link; fails when there is none. */
  void remove(final AdminICEvidenceLinkKey key) throws AppException, InformationalException;

  /** The links of the integrated-case type to the evidence type of the metadata, by ID. */
  AdminICEvidenceLinkDtlsList searchByEvidenceMetaDataAndAdminIntegratedCase(
    final EvidenceMetaDataAndAdminIntegratedCaseKey key)
    throws AppException, InformationalException;
}
