// Stand-in for the host platform's entity interface (stubs/, not the module's own code).
package norvora.dynamicevidence.sl.entity.intf;

import norvora.dynamicevidence.sl.entity.struct.PDCEvidenceTypeDefLinkDtlsList;
import norvora.dynamicevidence.sl.entity.struct.SearchByEvidenceTypeDefKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** Which dynamic evidence types each participant-data-case type uses. */
@BizInterface(BizInterfaceType.ENTITY)
public interface PDCEvidenceTypeDefLink {

  /** The links of a dynamic evidence type, by ID. */
  PDCEvidenceTypeDefLinkDtlsList searchByEvidenceTypeDef(final SearchByEvidenceTypeDefKey key)
    throws AppException, InformationalException;
}
