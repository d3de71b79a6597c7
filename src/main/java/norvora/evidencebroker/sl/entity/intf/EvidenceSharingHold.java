/*
 * Entity contract over the held shares, marked as an entity business interface. The base class
 * implements it through data-access objects, and the factory supplies instances.
 */
package norvora.evidencebroker.sl.entity.intf;

import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceSharingHoldKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The shares held while evidence sharing is stopped.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceSharingHold {

  /**
   * Adds one held share with its process name and instance data ID.
   */
  void insert(EvidenceSharingHoldDtls details) throws AppException, InformationalException;

  /**
   * Deletes the held share whose ID is in the key.
   */
  void remove(EvidenceSharingHoldKey key) throws AppException, InformationalException;

  /** All rows, in the order they were held. */
  EvidenceSharingHoldDtlsList readAll() throws AppException, InformationalException;
}
