// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.intf;

import norvora.dynamicevidence.sl.entity.struct.EvidenceTypeDefDtlsList;
import norvora.dynamicevidence.sl.entity.struct.SearchByEvidenceTypeCodeAndStatus;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The dynamic evidence types (EvidenceTypeDef rows, see host-schema.sql). */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceTypeDef {

  /** The types of an evidence type code in a record status, by ID. */
  EvidenceTypeDefDtlsList searchByEvidenceTypeCodeAndStatus(
    final SearchByEvidenceTypeCodeAndStatus key)
    throws AppException, InformationalException;
}
