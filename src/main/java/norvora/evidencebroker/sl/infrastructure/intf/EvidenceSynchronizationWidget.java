package norvora.evidencebroker.sl.infrastructure.intf;

import norvora.core.sl.infrastructure.struct.List;
import norvora.core.struct.CaseID;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceSearchKey;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceSynchronizationDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Contains the methods for synchronizing the identical and non-identical
 * evidence of a case which is using Evidence Broker functionality.
 */
@Deprecated
@BizInterface(BizInterfaceType.PROCESS)
public interface EvidenceSynchronizationWidget {

  /**
   * Contains methods for synchronizing the identical evidence of a case
   * which are used in the Evidence Broker functionality.
   *
   * @param identicalEvidenceSearchKey The primary key identifying the case
   * and the evidence and the type of evidence synchronization
   * (reactivate/terminate) to be performed.
   *
   * @return List of identification details of the evidences which are
   * identical and have been synchronized
   *
   */
  @Deprecated
  public norvora.core.sl.infrastructure.struct.List
    getIdenticalEvidenceSynchronizationList(
      final IdenticalEvidenceSearchKey identicalEvidenceSearchKey)
      throws AppException, InformationalException;

  /**
   * Contains methods for synchronizing the non-identical evidence of a case
   * which are used in the Evidence Broker functionality.
   *
   * @param caseID Case ID
   *
   * @return Identification details and the outcome of each non-identical
   * evidence sharing evidence set
   *
   *
   */
  @Deprecated
  public NonIdenticalEvidenceSynchronizationDetailsList
    getNonIdenticalEvidenceSynchronizationList(final CaseID caseID)
      throws AppException, InformationalException;
}
