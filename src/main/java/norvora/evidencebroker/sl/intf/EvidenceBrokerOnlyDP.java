/*
 * Declares six deprecated process operations for sharing evidence or its removal. Each takes the
 * task identifiers xsTaskID and xaTaskID plus a primaryTask flag, and returns nothing. All six
 * carry identical FacadeMethod settings: tx true, audit false and an empty bizDate. Any failure
 * therefore reaches the caller only as AppException or InformationalException.
 */
package norvora.evidencebroker.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBrokerOnlyDP {

	/**
	 * All six methods share one parameter list, so a call made to the wrong share operation still
	 * compiles. Only the method name selects the behaviour, and the xsTaskID and xaTaskID
	 * arguments can be swapped without a compile error.
	 */
	@Deprecated
	  @FacadeMethod(
		    tx = true, 
			    audit = false, 
			    bizDate = ""
			  )
	  public void shareEvidence(
	    long xsTaskID,
	    long xaTaskID,
	    boolean primaryTask)
	    throws AppException, InformationalException;

		@Deprecated
 	@FacadeMethod(
	    tx = true, 
		    audit = false, 
		    bizDate = ""
		  )
		 public void shareEvdForCaseParticipant(
		    long xsTaskID,
		    long xaTaskID,
		    boolean primaryTask)
		    throws AppException, InformationalException;


  @Deprecated
  @FacadeMethod(
    tx = true, 
	    audit = false, 
	    bizDate = ""
	  )
  public void shareExternalEvidenceRemoval(
    long xsTaskID,
    long xaTaskID,
    boolean primaryTask)
    throws AppException, InformationalException;

  @Deprecated
  @FacadeMethod(
    tx = true, 
	    audit = false, 
	    bizDate = ""
	  )
  public void shareExternalEvidence(
    long xsTaskID,
    long xaTaskID,
    boolean primaryTask)
    throws AppException, InformationalException;   
  
  @Deprecated
  @FacadeMethod(
    tx = true, 
	    audit = false, 
	    bizDate = ""
	  )
  public void shareEvidenceRemoval(
    long xsTaskID,
    long xaTaskID,
    boolean primaryTask)
    throws AppException, InformationalException;

  @Deprecated
  @FacadeMethod(
    tx = true, 
	    audit = false, 
	    bizDate = ""
	  )
  public void shareBulkEvidence(
    long xsTaskID,
    long xaTaskID,
    boolean primaryTask)
    throws AppException, InformationalException;
   

}
