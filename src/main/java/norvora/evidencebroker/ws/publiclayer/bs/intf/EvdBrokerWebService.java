package norvora.evidencebroker.ws.publiclayer.bs.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

import org.w3c.dom.Document;

/**
 * Web service for the APIs exposed to external clients to send evidence change
 * notification data.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface EvdBrokerWebService {

  /**
   * Receive change notifications from an external source.
   *
   * @param change_notification the change notification to process.
   *
   * @return The response message.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Document receiveChangeNotification(Document change_notification)
    throws AppException, InformationalException;

}
