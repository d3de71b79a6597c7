/*
 * Deprecated abstract base for the intf EvidenceBroker interface with no members, marked with the
 * EXTERNAL access level.
 */
package norvora.evidencebroker.sl.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class EvidenceBroker implements
  norvora.evidencebroker.sl.intf.EvidenceBroker {
}
