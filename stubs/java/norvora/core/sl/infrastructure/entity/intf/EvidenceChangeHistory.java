// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.intf;

import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The changes made to evidence descriptors (EvidenceChangeType codes). */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceChangeHistory {

  /** Records a change; an evidenceChangeHistoryID of 0 is given a new ID. */
  void insert(final EvidenceChangeHistoryDtls dtls) throws AppException, InformationalException;

  /** The changes of a descriptor, oldest first. */
  EvidenceChangeHistoryDtlsList searchByEvidenceDescriptorID(final EvidenceDescriptorKey key)
    throws AppException, InformationalException;
}
