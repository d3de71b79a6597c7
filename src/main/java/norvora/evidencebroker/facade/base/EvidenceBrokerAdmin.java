package norvora.evidencebroker.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade for administration tasks for evidence brokers.
 *
 */

@AccessLevel(AccessLevelType.EXTERNAL)

public abstract class EvidenceBrokerAdmin implements
  norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin

{
}
