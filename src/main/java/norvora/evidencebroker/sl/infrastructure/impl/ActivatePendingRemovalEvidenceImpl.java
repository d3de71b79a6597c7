/*
 * Activates evidence that is pending removal on a target case. It first sends a single ACCEPT
 * synchronization action for the given descriptor through the helper's auto-accept path. It then
 * reads that descriptor as the target, looks up a CANCELED descriptor of the same shared instance
 * on the target's source case, and passes source and target to the helper's auto-activation. The
 * read comes after the accept step, so it sees the descriptor as that step left it.
 */
package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.Inject;

import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.SYNCHRONIZATIONACTION;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDCaseIDStatusCode;
import norvora.core.sl.infrastructure.impl.ActivatePendingRemovalEvidence;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseKey;
import norvora.evidencebroker.sl.impl.ProcessEvidenceHelper;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeAction;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeActionList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Holds no state besides the injected helper; each call to activate builds its own list, keys and
 * details objects.
 */
@Deprecated
@AccessLevel(AccessLevelType.INTERNAL)
public class ActivatePendingRemovalEvidenceImpl implements
  ActivatePendingRemovalEvidence {

  /**
   * Set by field injection and assigned nowhere in this class, so activate depends on the instance
   * having been created through the injector.
   */
  @Deprecated
  @Inject
  ProcessEvidenceHelper processEvidenceHelper;

  /**
   * {@inheritDoc}
   */
  @Deprecated
  public void activate(CaseKey caseKey, EvidenceKey evidenceKey)
    throws AppException, InformationalException {

    // Initialize evidenceIDAndActionList
    EvidenceDescriptorIDAndSynchronizeActionList evidenceIDAndActionList = new EvidenceDescriptorIDAndSynchronizeActionList();

    // Initialize evidenceIDAndActionDetails
    EvidenceDescriptorIDAndSynchronizeAction evidenceIDAndActionDetails = new EvidenceDescriptorIDAndSynchronizeAction();

    // The list gets only this one entry, so auto-accept covers just the descriptor named by
    // evidenceKey; the caseKey argument is not read.
    evidenceIDAndActionDetails.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;

    // Set the action to accept
    evidenceIDAndActionDetails.action = SYNCHRONIZATIONACTION.ACCEPT;

    // Add the evidenceIDAndActionDetails to evidenceIDAndActionList
    evidenceIDAndActionList.dtlsList.addRef(evidenceIDAndActionDetails);

    // Auto accept the evidence on the target case
    processEvidenceHelper.autoAcceptEvidenceOnTargetCase(evidenceIDAndActionList);

    // Initialize evidenceDescriptorObj for reading details
    EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();

    // Initialize evidenceDescriptorKey for reading details
    EvidenceDescriptorKey evidenceDescriptorKey = new EvidenceDescriptorKey();
    evidenceDescriptorKey.evidenceDescriptorID = evidenceKey.evidenceDescriptorID;

    // The target's sourceCaseID and sharedInstanceID, read here, drive the search for the source
    // record below.
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls = evidenceDescriptorObj.read(evidenceDescriptorKey);

    // Initialize sharedInstanceCaseIDKey for searching the source case
    SharedInstanceIDCaseIDStatusCode sharedInstanceCaseIDKey = new SharedInstanceIDCaseIDStatusCode();
    sharedInstanceCaseIDKey.caseID = targetEvidenceDescriptorDtls.sourceCaseID;
    sharedInstanceCaseIDKey.sharedInstanceID = targetEvidenceDescriptorDtls.sharedInstanceID;
    // Look for canceled records of the same shared instance on the source case
    sharedInstanceCaseIDKey.statusCode = EVIDENCEDESCRIPTORSTATUS.CANCELED;

    EvidenceDescriptorDtlsList evidenceDescriptorDtlsList = evidenceDescriptorObj.searchBySharedInstanceIDCaseIDStatusCode(sharedInstanceCaseIDKey);
    // If the search finds nothing, this holder is passed on exactly as constructed.
    EvidenceDescriptorDtls sourceEvidenceDescriptorDtls = new EvidenceDescriptorDtls();
    // Use the first matching record as the source
    for (EvidenceDescriptorDtls evidenceDescriptorDtls : evidenceDescriptorDtlsList.dtls.items()) {
      // assign copies the found record's fields into the holder, which the helper then receives as
      // the source.
      sourceEvidenceDescriptorDtls.assign(evidenceDescriptorDtls);
      // When several canceled records match, only the first in the returned list is used; for
      // example, with three matches the later two are ignored.
      break;
    }
    processEvidenceHelper.processEvidenceAutoActivation(
      sourceEvidenceDescriptorDtls, targetEvidenceDescriptorDtls);

  }
}
