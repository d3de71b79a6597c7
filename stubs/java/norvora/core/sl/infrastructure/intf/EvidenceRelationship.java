// Stand-in for the host platform's service interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.intf;

import norvora.core.sl.infrastructure.struct.ChildList;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.infrastructure.struct.ParentList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** The parent-child relationships between evidence records. */
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceRelationship {

  /** The child records of a record, in ID order. */
  ChildList getChildKeyList(final EIEvidenceKey key) throws AppException, InformationalException;

  /** The parent records of a record, in ID order. */
  ParentList getParentKeyList(final EIEvidenceKey key)
    throws AppException, InformationalException;
}
