package norvora.evidencebroker.sl.entity.intf;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerDPErrorInfoDtlsList;
import norvora.evidencebroker.sl.entity.struct.NextWMInstanceIDKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * 
 * Stores error encountered in the LogicE while processing evidence broker data.
 * 
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface EvidenceBrokerDPErrorInfo {

  /**
   * Generic insert functionality.
   * 
   */
  public void insert(

  final EvidenceBrokerDPErrorInfoDtls dtls)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerDPerror table entity bean via key
   * 
   */
  public EvidenceBrokerDPErrorInfoDtlsList searchByNextWMInstanceID(

  final NextWMInstanceIDKey nextWMInstanceIDKey)
    throws AppException, InformationalException;

  /**
   * Searches an EvidenceBrokerDPerror table entity bean via key
   * 
   */
  public void searchByNextWMInstanceID(

  final NextWMInstanceIDKey nextWMInstanceIDKey,
    final norvora.util.dataaccess.ReadmultiOperation<EvidenceBrokerDPErrorInfoDtls> readmultiOperation)
    throws AppException, InformationalException;

}
