package norvora.evidencebroker.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Facade for maintaining mappings between evidence types of different evidence
 * brokers.
 *
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class EvidenceBroker implements
  norvora.evidencebroker.facade.intf.EvidenceBroker
{
}
