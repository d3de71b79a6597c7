/*
 * Supplies the evidence broker web service through the interface type. It first asks
 * ProcessFactory for an instance held for that interface, and only when none comes back does it
 * build one of this subclass of the implementation and pass it through ProcessFactory.useInstance.
 */
package norvora.evidencebroker.ws.publiclayer.bs.fact;

import norvora.evidencebroker.ws.publiclayer.bs.impl.EvdBrokerWebService;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Class used to instantiate an instance of
 * EvdBrokerWebService.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
final public class EvdBrokerWebServiceFactory extends EvdBrokerWebService {

  /**
   * Private, so the only instances are the ones newInstance creates.
   */
  private EvdBrokerWebServiceFactory() {
    super();
  }

  /**
   * @return An implementation of the
   * EvdBrokerWebService web service process
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.evidencebroker.ws.publiclayer.bs.intf.EvdBrokerWebService newInstance() {

    norvora.evidencebroker.ws.publiclayer.bs.intf.EvdBrokerWebService result;

    result = (norvora.evidencebroker.ws.publiclayer.bs.intf.EvdBrokerWebService) ProcessFactory
      .getInstance(norvora.evidencebroker.ws.publiclayer.bs.intf.EvdBrokerWebService.class);
    // A null lookup result triggers creating a new instance.
    if (result == null) {
      result = (norvora.evidencebroker.ws.publiclayer.bs.intf.EvdBrokerWebService) ProcessFactory
        .useInstance(new EvdBrokerWebServiceFactory());
    }

    return result;
  }

}
