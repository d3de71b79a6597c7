// Stand-in for the host platform's service interface (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.intf;

import java.util.Map;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The evidence records themselves: each has an ID, an evidence type and its attribute values by
 * attribute name. An evidence descriptor's relatedID is its record's evidenceID.
 */
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceData {

  /** The record's values by attribute name, in insertion order; fails when there is no record. */
  Map<String, String> read(final EIEvidenceKey key) throws AppException, InformationalException;

  /** Adds a record of the type with the values; gives its key (a new evidenceID). */
  EIEvidenceKey insert(final String evidenceType, final Map<String, String> attributes)
    throws AppException, InformationalException;

  /** Replaces all the record's values with the given ones; fails when there is no record. */
  void modify(final EIEvidenceKey key, final Map<String, String> attributes)
    throws AppException, InformationalException;
}
