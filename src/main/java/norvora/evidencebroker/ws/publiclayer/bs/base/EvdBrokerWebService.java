package norvora.evidencebroker.ws.publiclayer.bs.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Base class for the evidence broker web service implementation.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class EvdBrokerWebService implements
  norvora.evidencebroker.ws.publiclayer.bs.intf.EvdBrokerWebService {

}
