/*
 * Declares the same six deprecated operations as EvidenceBrokerOnlyDP, with identical names,
 * parameter lists and FacadeMethod settings (tx true, audit false). It is a separate type that
 * extends nothing, so an implementation of one interface cannot stand in for the other. A change
 * to either set of signatures does not carry over to the other.
 */
package norvora.evidencebroker.sl.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.FacadeMethod;

@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceBrokerWithAutoAcceptOnlyDP {

  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareEvidence(long xsTaskID, long xaTaskID, boolean primaryTask)
      throws AppException, InformationalException;

  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareEvdForCaseParticipant(long xsTaskID, long xaTaskID,
      boolean primaryTask) throws AppException, InformationalException;

  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareExternalEvidenceRemoval(long xsTaskID, long xaTaskID,
      boolean primaryTask) throws AppException, InformationalException;

  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareExternalEvidence(long xsTaskID, long xaTaskID,
      boolean primaryTask) throws AppException, InformationalException;

  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareEvidenceRemoval(long xsTaskID, long xaTaskID,
      boolean primaryTask) throws AppException, InformationalException;

  /**
   * Like the other five methods, it takes xsTaskID, xaTaskID and primaryTask in that order. Both
   * IDs are plain longs, so swapping them compiles without error.
   */
  @Deprecated
  @FacadeMethod(tx = true, audit = false, bizDate = "")
  public void shareBulkEvidence(long xsTaskID, long xaTaskID,
      boolean primaryTask) throws AppException, InformationalException;

}
