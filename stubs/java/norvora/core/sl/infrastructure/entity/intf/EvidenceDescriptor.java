// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.RelatedIDAndEvidenceTypeKey;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDCaseIDStatusCode;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDCaseIDStatusCodes;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.struct.CaseKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The evidence descriptors: each places one evidence record on a case, with its status. Copies of
 * one record shared between cases have the same sharedInstanceID. Searches give descriptors in ID
 * order.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceDescriptor {

  /** Adds a descriptor under a new evidenceDescriptorID, which it sets in dtls. */
  void insert(final EvidenceDescriptorDtls dtls) throws AppException, InformationalException;

  /** The keyed descriptor; fails when there is no such descriptor. */
  EvidenceDescriptorDtls read(final EvidenceDescriptorKey key)
    throws AppException, InformationalException;

  /** Changes the keyed descriptor; dtls must carry its current versionNo. */
  void modify(final EvidenceDescriptorKey key, final EvidenceDescriptorDtls dtls)
    throws AppException, InformationalException;

  /** The descriptor of an evidence record; fails when there is none. */
  EvidenceDescriptorDtls readByRelatedIDAndType(final RelatedIDAndEvidenceTypeKey key)
    throws AppException, InformationalException;

  /** The descriptors on a case. */
  EvidenceDescriptorDtlsList searchByCaseID(final CaseKey key)
    throws AppException, InformationalException;

  /** The descriptors on a case in a status. */
  EvidenceDescriptorDtlsList searchByCaseIDAndStatus(final CaseIDAndStatusKey key)
    throws AppException, InformationalException;

  /** The descriptors of a shared instance, on every case. */
  EvidenceDescriptorDtlsList searchBySharedInstanceID(final SharedInstanceIDKey key)
    throws AppException, InformationalException;

  /** The descriptors of a shared instance on a case in a status. */
  EvidenceDescriptorDtlsList searchBySharedInstanceIDCaseIDStatusCode(
    final SharedInstanceIDCaseIDStatusCode key) throws AppException, InformationalException;

  /** The descriptors of a shared instance on a case in any of the given statuses. */
  EvidenceDescriptorDtlsList searchBySharedInstanceIDCaseIDStatusCodes(
    final SharedInstanceIDCaseIDStatusCodes key) throws AppException, InformationalException;
}
