/*
 * Declares one deprecated process operation, reverseApplyChanges, taking the task key to abort, an
 * eBRoleOptionID and a preTaskIsPrimary flag. It returns nothing, so failure surfaces only as
 * AppException or InformationalException.
 */
package norvora.evidencebroker.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBrokerRollBackDP {

  @Deprecated
  @FacadeMethod(
    tx = true, 
	    audit = false, 
	    bizDate = ""
	  )
  public void reverseApplyChanges(
    long taskKeyToAbort,
    long eBRoleOptionID,
    boolean preTaskIsPrimary)
    throws AppException, InformationalException;   

}
