/*
 * Carries out a caseworker's accept or reject decision on the incoming evidence descriptors of a
 * case. Pipe-separated descriptor IDs are parsed into key lists; identical evidence is then
 * validated, grouped by shared instance ID, and each group is split into removals, new evidence
 * and updates, while non-identical evidence is only checked to be incoming and then marked in
 * edit. Every outcome ends in modifyEvidenceDescriptorStatus, which writes the new status to the
 * stored descriptor, and accepted new or updated evidence also gets an accepted change-history
 * row. The case's copies of an evidence are found by re-reading all descriptors of its shared
 * instance, so each lookup sees the stored state at that moment.
 */
package norvora.evidencebroker.sl.impl;

import java.util.LinkedHashMap;
import java.util.Map;
import norvora.codetable.EVIDENCECHANGETYPE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.SYNCHRONIZATIONACTION;
import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.fact.EvidenceChangeHistoryFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.intf.EvidenceDescriptor;
import norvora.core.sl.infrastructure.entity.struct.EvidenceChangeHistoryDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorStatusDtls;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.sl.infrastructure.fact.EvidenceDataFactory;
import norvora.core.sl.infrastructure.intf.EvidenceData;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.evidencebroker.facade.struct.SynchronizeEvidenceDetails;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeAction;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeActionList;
import norvora.evidencebroker.sl.struct.IdenticalEvidenceDetailsAndAction;
import norvora.evidencebroker.sl.struct.IdenticalEvidenceDetailsAndActionList;
import norvora.evidencebroker.sl.struct.IdenticalSharedEvidenceDetails;
import norvora.evidencebroker.sl.struct.IdenticalSharedEvidenceDetailsList;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetails;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetailsList;
import norvora.evidencebroker.sl.struct.IncomingEvidenceDetails;
import norvora.evidencebroker.sl.struct.IncomingEvidenceDetailsList;
import norvora.evidencebroker.sl.struct.SynchronizeIdenticalEvidenceDetails;
import norvora.evidencebroker.sl.struct.SynchronizeNonIdenticalEvidenceDetails;
import norvora.message.BPOEVIDENCEBROKERSYNCHRONIZATION;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.DateTime;
import norvora.util.type.UniqueID;
import norvora.verification.sl.infrastructure.fact.SharedVERItemProvidedFactory;
import norvora.verification.sl.infrastructure.struct.TargetEvidenceDescriptorKey;

/**
 * Synchronizes the incoming evidence of a case with the case's own evidence. Accepting a new
 * evidence makes it in-edit evidence of the case; accepting an update changes the case's in-edit
 * copy, or becomes the in-edit new version of its active copy; accepting a removal discards the
 * in-edit copy, or becomes the in-edit removal of the active copy. Activation then makes the
 * accepted changes take effect. Rejecting leaves the case's evidence as it was.
 */
@Deprecated
public abstract class EvidenceBrokerSynchronization extends
  norvora.evidencebroker.sl.base.EvidenceBrokerSynchronization {

  /**
   * Synchronizes identical incoming evidence with its action, or, with no action, confirms that
   * non-identical incoming evidence has been resolved.
   */
  @Override
  @Deprecated
  public void synchronizeEvidence(final SynchronizeEvidenceDetails dtls)
    throws AppException, InformationalException {

    // An empty action string is what selects the non-identical path; any other value, even one
    // that is neither accept nor reject, goes to the identical path, where validation refuses it.
    if (dtls.action.isEmpty()) {
      final SynchronizeNonIdenticalEvidenceDetails nonIdentical =
        new SynchronizeNonIdenticalEvidenceDetails();
      nonIdentical.assign(dtls);
      // The returned case key is not used here; only the side effects on the descriptors matter to
      // this caller.
      synchronizeNonIdenticalEvidence(nonIdentical);
    } else {
      final SynchronizeIdenticalEvidenceDetails identical =
        new SynchronizeIdenticalEvidenceDetails();
      identical.assign(dtls);
      synchronizeIdenticalEvidence(identical);
    }
  }

  /**
   * Turns the pipe-separated IDs into one entry per ID, all carrying the same action, then runs
   * the full identical-evidence process and returns its case key.
   */
  @Override
  @Deprecated
  public CaseHeaderKey synchronizeIdenticalEvidence(
    final SynchronizeIdenticalEvidenceDetails syncIdenticalDetails)
    throws AppException, InformationalException {

    // Parsing comes first, so malformed input fails with a NumberFormatException before any
    // descriptor is read or changed.
    return processIdenticalIncomingEvidence(
      extractEvidenceIDAndActionList(syncIdenticalDetails));
  }

  /**
   * Parses the pipe-separated IDs into descriptor keys and confirms them as resolved non-identical
   * evidence, returning the case they belong to.
   */
  @Override
  @Deprecated
  public CaseHeaderKey synchronizeNonIdenticalEvidence(
    final SynchronizeNonIdenticalEvidenceDetails seNonIdenticalDetails)
    throws AppException, InformationalException {

    final EvidenceDescriptorKeyList keyList = new EvidenceDescriptorKeyList();
    // The pipe is escaped because split takes a regular expression. For "101| 102||" the pieces
    // are "101" and " 102" (trailing empty strings are dropped), and blank pieces in the middle
    // are skipped.
    for (final String id : seNonIdenticalDetails.evidenceDescriptorIDs.split("\\|")) {
      if (!id.isBlank()) {
        // Surrounding spaces are trimmed before parsing, so " 102" gives 102; a non-numeric piece
        // throws NumberFormatException.
        keyList.dtls.addRef(key(Long.parseLong(id.trim())));
      }
    }
    return processNonIdenticalIncomingEvidence(keyList);
  }

  /**
   * Closes the synchronization that a new case participant started: the case must have no
   * incoming evidence left.
   */
  @Override
  @Deprecated
  public void closeCaseParticipantCreationSynchronizationTask(final CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException {

    // The search key pairs the case with the incoming status, so only descriptors still waiting
    // for a decision are found.
    final CaseIDAndStatusKey key = new CaseIDAndStatusKey();
    key.caseID = caseHeaderKey.caseID;
    key.statusCode = EVIDENCEDESCRIPTORSTATUS.INCOMING;
    // The method has no effect other than this check: it succeeds silently when nothing incoming
    // is left and throws otherwise.
    if (!EvidenceDescriptorFactory.newInstance().searchByCaseIDAndStatus(key).dtls.isEmpty()) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_CASE_HAS_INCOMING_EVIDENCE);
    }
  }

  /**
   * Copies every descriptor matching the case and status into the incoming-details list, in the
   * order the search returns them.
   */
  @Override
  @Deprecated
  public IncomingEvidenceDetailsList listIncomingEvidence(final CaseIDAndStatusKey key)
    throws AppException, InformationalException {

    final IncomingEvidenceDetailsList result = new IncomingEvidenceDetailsList();
    for (final EvidenceDescriptorDtls dtls : EvidenceDescriptorFactory.newInstance()
      .searchByCaseIDAndStatus(key).dtls.items()) {
      final IncomingEvidenceDetails details = new IncomingEvidenceDetails();
      details.assign(dtls);
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Lists the incoming evidence with the case each was shared from and the number of
   * verification items shared with it.
   */
  @Override
  @Deprecated
  public IncomingEvidenceAndSourceCaseDetailsList listIncomingEvidenceWithVerificationDetails(
    final CaseIDAndStatusKey key) throws AppException, InformationalException {

    final IncomingEvidenceAndSourceCaseDetailsList result =
      new IncomingEvidenceAndSourceCaseDetailsList();
    // One key object is reused for every row; each lookup sets its ID just before the search, so
    // no value carries over from the previous row.
    final TargetEvidenceDescriptorKey targetKey = new TargetEvidenceDescriptorKey();
    for (final IncomingEvidenceDetails incoming : listIncomingEvidence(key).dtls.items()) {
      final IncomingEvidenceAndSourceCaseDetails details =
        new IncomingEvidenceAndSourceCaseDetails();
      details.sourceCaseID = incoming.sourceCaseID;
      details.incomingEvidenceDetails.assign(incoming);
      targetKey.targetEvidenceDescriptorID = incoming.evidenceDescriptorID;
      // Only the size of the search result is kept, so a descriptor with no shared verification
      // items gets a count of zero.
      details.sharedVerificationItemCount = SharedVERItemProvidedFactory.newInstance()
        .searchByEvidenceDescriptorID(targetKey).dtls.size();
      result.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Validation reads every descriptor before anything is changed, so a single bad ID or action
   * stops the whole batch with no status written.
   */
  @Override
  @Deprecated
  public CaseHeaderKey processIdenticalIncomingEvidence(
    final EvidenceDescriptorIDAndSynchronizeActionList ev)
    throws AppException, InformationalException {

    validateIdenticalEvidenceSynchronization(ev);
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    // Groups follow the order in which their first member appears in the input list.
    for (final IdenticalSharedEvidenceDetails group : groupEvidenceBySharedInstanceID(ev).dtls
      .items()) {
      // The key is overwritten by each group, so the returned case is the case of the last group
      // processed.
      caseHeaderKey.caseID = group.caseID;
      processIdenticalEvidenceGroup(group);
    }
    return caseHeaderKey;
  }

  /**
   * Kept as an entry point that runs the identical-evidence process and drops its case key.
   */
  @Override
  @Deprecated
  public void processIncomingEvidence(final EvidenceDescriptorIDAndSynchronizeActionList ev)
    throws AppException, InformationalException {

    processIdenticalIncomingEvidence(ev);
  }

  /**
   * Confirms that incoming non-identical evidence has been resolved.
   */
  @Override
  @Deprecated
  public CaseHeaderKey processNonIdenticalIncomingEvidence(
    final EvidenceDescriptorKeyList evidenceDescriptorIDList)
    throws AppException, InformationalException {

    // An empty selection is refused before any read, with the same error the identical path uses.
    if (evidenceDescriptorIDList.dtls.isEmpty()) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_NO_INCOMING_EVIDENCE_SELECTED);
    }
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    // Each read also checks that the descriptor is still incoming, so every ID is validated before
    // the first status change; the returned case is that of the last key.
    for (final EvidenceDescriptorKey key : evidenceDescriptorIDList.dtls.items()) {
      caseHeaderKey.caseID = readIncoming(key.evidenceDescriptorID).caseID;
    }
    // Runs only after all keys have passed the incoming check in the loop above.
    processNonIdenticalEvidenceGroup(evidenceDescriptorIDList);
    return caseHeaderKey;
  }

  /**
   * Builds one ID-and-action entry per non-blank piece of the pipe-separated ID string, parsed the
   * same way as in synchronizeNonIdenticalEvidence.
   */
  @Override
  @Deprecated
  protected EvidenceDescriptorIDAndSynchronizeActionList extractEvidenceIDAndActionList(
    final SynchronizeIdenticalEvidenceDetails keyList)
    throws AppException, InformationalException {

    final EvidenceDescriptorIDAndSynchronizeActionList result =
      new EvidenceDescriptorIDAndSynchronizeActionList();
    for (final String id : keyList.evidenceDescriptorIDs.split("\\|")) {
      if (!id.isBlank()) {
        final EvidenceDescriptorIDAndSynchronizeAction idAndAction =
          new EvidenceDescriptorIDAndSynchronizeAction();
        // Every entry gets the single action supplied with the request; per-ID actions are not
        // possible on this path.
        idAndAction.evidenceDescriptorID = Long.parseLong(id.trim());
        idAndAction.action = keyList.action;
        result.dtlsList.addRef(idAndAction);
      }
    }
    return result;
  }

  /**
   * Refuses an empty list, an action other than accept or reject, and evidence that is not
   * incoming.
   */
  @Override
  @Deprecated
  protected void validateIdenticalEvidenceSynchronization(
    final EvidenceDescriptorIDAndSynchronizeActionList idAndActionList)
    throws AppException, InformationalException {

    // Checked first so that an empty selection reports that nothing was chosen rather than passing
    // silently.
    if (idAndActionList.dtlsList.isEmpty()) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_NO_INCOMING_EVIDENCE_SELECTED);
    }
    for (final EvidenceDescriptorIDAndSynchronizeAction idAndAction : idAndActionList.dtlsList
      .items()) {
      // The action is compared against the two code-table values; anything else, including an
      // empty value, fails with the offending action as the message argument.
      if (!SYNCHRONIZATIONACTION.ACCEPT.equals(idAndAction.action)
        && !SYNCHRONIZATIONACTION.REJECT.equals(idAndAction.action)) {
        throw new AppException(
          BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_INVALID_SYNCHRONIZATION_ACTION)
            .arg(idAndAction.action);
      }
      // Called only for its check: it throws when the descriptor is not incoming, and the record
      // it returns is discarded here.
      readIncoming(idAndAction.evidenceDescriptorID);
    }
  }

  /**
   * Reads each descriptor and collects it, with its action, under its shared instance ID. For IDs
   * 11 and 13 on shared instance 7 and ID 12 on instance 9, the result is two groups: 7 holding 11
   * and 13, then 9 holding 12.
   */
  @Override
  @Deprecated
  protected IdenticalSharedEvidenceDetailsList groupEvidenceBySharedInstanceID(
    final EvidenceDescriptorIDAndSynchronizeActionList interNewTargetEvidenceIDList)
    throws AppException, InformationalException {

    // A LinkedHashMap keeps the groups in first-seen order, which decides the processing order and
    // so which case processIdenticalIncomingEvidence returns.
    final Map<Long, IdenticalSharedEvidenceDetails> groups = new LinkedHashMap<>();
    for (final EvidenceDescriptorIDAndSynchronizeAction idAndAction
      : interNewTargetEvidenceIDList.dtlsList.items()) {
      final IdenticalEvidenceDetailsAndAction member = new IdenticalEvidenceDetailsAndAction();
      member.evidenceDescriptorDtls
        .assign(EvidenceDescriptorFactory.newInstance().read(key(idAndAction.evidenceDescriptorID)));
      member.action = idAndAction.action;
      // computeIfAbsent creates a group only for the first member of a shared instance; later
      // members are appended to the same group.
      final IdenticalSharedEvidenceDetails group = groups.computeIfAbsent(
        member.evidenceDescriptorDtls.sharedInstanceID, id -> new IdenticalSharedEvidenceDetails());
      group.sharedInstanceID = member.evidenceDescriptorDtls.sharedInstanceID;
      // The group's case is overwritten by each member, so it ends up as the case of the group's
      // last member.
      group.caseID = member.evidenceDescriptorDtls.caseID;
      group.detailsList.dtls.addRef(member);
    }
    final IdenticalSharedEvidenceDetailsList result = new IdenticalSharedEvidenceDetailsList();
    for (final IdenticalSharedEvidenceDetails group : groups.values()) {
      result.dtls.addRef(group);
    }
    return result;
  }

  /**
   * Splits the group into removals, new evidence and updates of the case's copy.
   */
  @Override
  @Deprecated
  protected void processIdenticalEvidenceGroup(
    final IdenticalSharedEvidenceDetails identicalSharedEvidenceDetails)
    throws AppException, InformationalException {

    // Removals are kept as a whole group with the shared instance and case, while new and updated
    // evidence only need plain lists.
    final IdenticalSharedEvidenceDetails removals = new IdenticalSharedEvidenceDetails();
    removals.sharedInstanceID = identicalSharedEvidenceDetails.sharedInstanceID;
    removals.caseID = identicalSharedEvidenceDetails.caseID;
    final IdenticalEvidenceDetailsAndActionList newList =
      new IdenticalEvidenceDetailsAndActionList();
    final IdenticalEvidenceDetailsAndActionList updateList =
      new IdenticalEvidenceDetailsAndActionList();
    // Every member is classified before any status changes, so each findCopy call sees the case's
    // copies as they were before this group was processed.
    for (final IdenticalEvidenceDetailsAndAction member : identicalSharedEvidenceDetails
      .detailsList.dtls.items()) {
      // A pending-removal descriptor counts as a removal whatever copies the case holds.
      if (member.evidenceDescriptorDtls.pendingRemovalInd) {
        removals.detailsList.dtls.addRef(member);
      } else if (null == findCopy(member.evidenceDescriptorDtls, null)) {
        newList.dtls.addRef(member);
      } else {
        updateList.dtls.addRef(member);
      }
    }
    // Removals are handled before new evidence and updates, which is the order in which their
    // status changes are written.
    processIdenticalEvidenceRemovalList(removals);
    processIdenticalEvidenceNewList(newList);
    processIdenticalEvidenceUpdateList(updateList);
  }

  /**
   * For each incoming removal: reject cancels it; accept first cancels other waiting removals of
   * the same evidence on the case, then makes it the in-edit removal of an active copy, or, with
   * no active copy, cancels the in-edit copy together with the removal itself.
   */
  @Override
  @Deprecated
  protected void processIdenticalEvidenceRemovalList(
    final IdenticalSharedEvidenceDetails identicalSharedEvidenceDetails)
    throws AppException, InformationalException {

    for (final IdenticalEvidenceDetailsAndAction member : identicalSharedEvidenceDetails
      .detailsList.dtls.items()) {
      final EvidenceDescriptorDtls incoming = member.evidenceDescriptorDtls;
      if (SYNCHRONIZATIONACTION.REJECT.equals(member.action)) {
        rejectEvidence(incoming);
        continue;
      }
      // Done before the copy lookups so that any other incoming or in-edit removal of the same
      // evidence on the case is cancelled whichever branch follows.
      discardRelatedPendingRemovalRecords(incoming);
      // An active copy can only leave through an in-edit removal, so the incoming removal itself
      // becomes that in-edit record.
      if (null != findCopy(incoming, EVIDENCEDESCRIPTORSTATUS.ACTIVE)) {
        acceptEvidence(incoming);
        continue;
      }
      final EvidenceDescriptorDtls inEditCopy =
        findCopy(incoming, EVIDENCEDESCRIPTORSTATUS.INEDIT);
      if (null != inEditCopy) {
        rejectEvidence(inEditCopy);
      }
      // Without an active copy nothing remains to remove once the in-edit copy is gone, so the
      // accepted removal is cancelled as well.
      rejectEvidence(incoming);
    }
  }

  /**
   * Accepted new evidence becomes in-edit evidence of the case with an accepted history entry; any
   * other action cancels it.
   */
  @Override
  @Deprecated
  protected void processIdenticalEvidenceNewList(
    final IdenticalEvidenceDetailsAndActionList detailsAndActionList)
    throws AppException, InformationalException {

    for (final IdenticalEvidenceDetailsAndAction member : detailsAndActionList.dtls.items()) {
      if (SYNCHRONIZATIONACTION.ACCEPT.equals(member.action)) {
        acceptEvidence(member.evidenceDescriptorDtls);
        // The history row is written after the status change, so it is only created when that
        // change succeeded.
        createAcceptedChangeHistory(member.evidenceDescriptorDtls);
      } else {
        rejectEvidence(member.evidenceDescriptorDtls);
      }
    }
  }

  /**
   * Updates take one of two routes: an in-edit copy absorbs the incoming values, otherwise the
   * incoming record becomes the in-edit new version of the active copy; anything but accept
   * cancels the update.
   */
  @Override
  @Deprecated
  protected void processIdenticalEvidenceUpdateList(
    final IdenticalEvidenceDetailsAndActionList detailsAndActionList)
    throws AppException, InformationalException {

    for (final IdenticalEvidenceDetailsAndAction member : detailsAndActionList.dtls.items()) {
      final EvidenceDescriptorDtls incoming = member.evidenceDescriptorDtls;
      // Validation has already limited the action to accept or reject, so this branch is the
      // reject case.
      if (!SYNCHRONIZATIONACTION.ACCEPT.equals(member.action)) {
        rejectEvidence(incoming);
        continue;
      }
      // The in-edit copy is looked for first, so when the case holds both an in-edit and an active
      // copy the in-edit one takes the update.
      final EvidenceDescriptorDtls inEditCopy =
        findCopy(incoming, EVIDENCEDESCRIPTORSTATUS.INEDIT);
      if (null != inEditCopy) {
        // The in-edit copy gets the incoming data and the incoming descriptor is cancelled inside
        // this call.
        updateTargetEvidenceWithSameEffectiveDate(incoming, inEditCopy);
        acceptEvidenceIfApplicable(false, inEditCopy);
      } else {
        // The active copy is looked up only on this branch; the call only gives the incoming
        // record the active copy's correction set.
        updateActiveTargetEvidence(incoming,
          findCopy(incoming, EVIDENCEDESCRIPTORSTATUS.ACTIVE));
        // Accepting with true writes the in-memory record, so the correction set taken from the
        // active copy is stored along with the in-edit status.
        acceptEvidenceIfApplicable(true, incoming);
      }
    }
  }

  /**
   * Acceptance moves the descriptor to in-edit; it does not activate it.
   */
  @Override
  @Deprecated
  protected void acceptEvidence(final EvidenceDescriptorDtls sourceEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    modifyEvidenceDescriptorStatus(sourceEvidenceDescriptorDtls,
      status(EVIDENCEDESCRIPTORSTATUS.INEDIT));
  }

  /**
   * Rejection marks the descriptor cancelled; its evidence data is left in place.
   */
  @Override
  @Deprecated
  protected void rejectEvidence(final EvidenceDescriptorDtls sourceEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    modifyEvidenceDescriptorStatus(sourceEvidenceDescriptorDtls,
      status(EVIDENCEDESCRIPTORSTATUS.CANCELED));
  }

  /**
   * Marks each resolved non-identical incoming evidence as in-edit evidence of its case.
   */
  @Override
  @Deprecated
  protected void processNonIdenticalEvidenceGroup(
    final EvidenceDescriptorKeyList targetEvidenceIDList)
    throws AppException, InformationalException {

    // Each descriptor is re-read so that the status change is written against the stored record.
    for (final EvidenceDescriptorKey key : targetEvidenceIDList.dtls.items()) {
      acceptEvidence(EvidenceDescriptorFactory.newInstance().read(key));
    }
  }

  /**
   * The incoming update becomes the in-edit new version of the case's active copy.
   */
  @Override
  @Deprecated
  protected void updateActiveTargetEvidence(
    final EvidenceDescriptorDtls sourceEvidenceDescriptorDtls,
    final EvidenceDescriptorDtls activeTargetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    // Only the in-memory source record changes here; it reaches the store when a later status
    // change writes that record, as acceptEvidenceIfApplicable does.
    sourceEvidenceDescriptorDtls.correctionSetID =
      activeTargetEvidenceDescriptorDtls.correctionSetID;
  }

  /**
   * The case's in-edit copy takes the incoming values; the incoming update is then spent.
   */
  @Override
  @Deprecated
  protected void updateTargetEvidenceWithSameEffectiveDate(
    final EvidenceDescriptorDtls sourceEvidenceDescriptorDtls,
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    // Both keys are built from the descriptors' related ID and evidence type, which address the
    // evidence data record behind each descriptor.
    final EvidenceData evidenceDataObj = EvidenceDataFactory.newInstance();
    final EIEvidenceKey sourceKey = new EIEvidenceKey();
    sourceKey.evidenceID = sourceEvidenceDescriptorDtls.relatedID;
    sourceKey.evidenceType = sourceEvidenceDescriptorDtls.evidenceType;
    final EIEvidenceKey targetKey = new EIEvidenceKey();
    targetKey.evidenceID = targetEvidenceDescriptorDtls.relatedID;
    targetKey.evidenceType = targetEvidenceDescriptorDtls.evidenceType;
    // The source data is read in full and written over the target, so the in-edit copy keeps its
    // own identity but carries the incoming values.
    evidenceDataObj.modify(targetKey, evidenceDataObj.read(sourceKey));
    // The source is cancelled only after the data copy, so if the read or modify fails the
    // incoming update stays incoming.
    rejectEvidence(sourceEvidenceDescriptorDtls);
  }

  /**
   * Records that the descriptor was accepted, stamped with the current date and time.
   */
  @Override
  @Deprecated
  protected void createAcceptedChangeHistory(
    final EvidenceDescriptorDtls sourceEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    final EvidenceChangeHistoryDtls history = new EvidenceChangeHistoryDtls();
    // Each history row gets a new ID from the named unique-ID sequence, so repeated acceptances of
    // the same descriptor add separate rows.
    history.evidenceChangeHistoryID = UniqueID.nextUniqueID("EvidenceChangeHistory");
    history.evidenceDescriptorID = sourceEvidenceDescriptorDtls.evidenceDescriptorID;
    history.changeType = EVIDENCECHANGETYPE.ACCEPTED;
    history.changedOn = DateTime.getCurrentDateTime();
    EvidenceChangeHistoryFactory.newInstance().insert(history);
  }

  /**
   * Sets the status; the descriptor's version must still be the stored one.
   */
  @Override
  @Deprecated
  protected void modifyEvidenceDescriptorStatus(
    final EvidenceDescriptorDtls evidenceDescriptorDtlsIn,
    final EvidenceDescriptorStatusDtls evidenceDescriptorStatusDtlsIn)
    throws AppException, InformationalException {

    // The caller's record is updated in place before the write, so the caller sees the new status
    // afterwards and every other field of the record is written too.
    evidenceDescriptorDtlsIn.statusCode = evidenceDescriptorStatusDtlsIn.statusCode;
    EvidenceDescriptorFactory.newInstance()
      .modify(key(evidenceDescriptorDtlsIn.evidenceDescriptorID), evidenceDescriptorDtlsIn);
  }

  /**
   * Accepts the evidence when the case's copy is active; an in-edit copy has taken the update
   * already.
   */
  @Override
  @Deprecated
  protected void acceptEvidenceIfApplicable(final boolean isTargetActive,
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    if (isTargetActive) {
      acceptEvidence(targetEvidenceDescriptorDtls);
      createAcceptedChangeHistory(targetEvidenceDescriptorDtls);
    }
  }

  /**
   * Discards the other removals of the same shared instance that wait on the case.
   */
  @Override
  @Deprecated
  protected void discardRelatedPendingRemovalRecords(
    final EvidenceDescriptorDtls targetEvidenceDescriptorDtls)
    throws AppException, InformationalException {

    // The search covers every descriptor of the shared instance, on any case and in any status, so
    // the checks below narrow it down.
    for (final EvidenceDescriptorDtls dtls : sharedInstance(targetEvidenceDescriptorDtls)) {
      // Only other descriptors of the same case that are themselves removals and still incoming or
      // in edit are cancelled; the removal being accepted is skipped by its ID.
      if (dtls.caseID == targetEvidenceDescriptorDtls.caseID && dtls.pendingRemovalInd
        && dtls.evidenceDescriptorID != targetEvidenceDescriptorDtls.evidenceDescriptorID
        && (EVIDENCEDESCRIPTORSTATUS.INCOMING.equals(dtls.statusCode)
          || EVIDENCEDESCRIPTORSTATUS.INEDIT.equals(dtls.statusCode))) {
        rejectEvidence(dtls);
      }
    }
  }

  /**
   * Reads the descriptor, which must be incoming evidence.
   */
  protected EvidenceDescriptorDtls readIncoming(final long evidenceDescriptorID)
    throws AppException, InformationalException {

    // The read fails for an unknown ID before the status is looked at.
    final EvidenceDescriptorDtls dtls =
      EvidenceDescriptorFactory.newInstance().read(key(evidenceDescriptorID));
    // The ID is passed as the message argument so the error names the descriptor that is not
    // incoming.
    if (!EVIDENCEDESCRIPTORSTATUS.INCOMING.equals(dtls.statusCode)) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_EVIDENCE_NOT_INCOMING)
        .arg(evidenceDescriptorID);
    }
    return dtls;
  }

  /**
   * The case's own copy of the incoming evidence's shared instance in the status, or in edit or
   * active when the status is null; null when there is none.
   */
  protected EvidenceDescriptorDtls findCopy(final EvidenceDescriptorDtls incoming,
    final String statusCode) throws AppException, InformationalException {

    // Returns the first match in search order; if the case holds both an in-edit and an active
    // copy and no status is given, whichever the search lists first is returned.
    for (final EvidenceDescriptorDtls dtls : sharedInstance(incoming)) {
      // Pending removals are never treated as copies, and the incoming descriptor itself never
      // matches because its status is incoming.
      if (dtls.caseID == incoming.caseID && !dtls.pendingRemovalInd
        && (null == statusCode ? EVIDENCEDESCRIPTORSTATUS.INEDIT.equals(dtls.statusCode)
          || EVIDENCEDESCRIPTORSTATUS.ACTIVE.equals(dtls.statusCode)
          : statusCode.equals(dtls.statusCode))) {
        return dtls;
      }
    }
    return null;
  }

  /**
   * Every descriptor sharing the given descriptor's shared instance ID, including that descriptor
   * itself, read fresh on each call.
   */
  private static Iterable<EvidenceDescriptorDtls> sharedInstance(
    final EvidenceDescriptorDtls evidenceDescriptorDtls)
    throws AppException, InformationalException {

    final SharedInstanceIDKey key = new SharedInstanceIDKey();
    key.sharedInstanceID = evidenceDescriptorDtls.sharedInstanceID;
    final EvidenceDescriptor evidenceDescriptorObj = EvidenceDescriptorFactory.newInstance();
    return evidenceDescriptorObj.searchBySharedInstanceID(key).dtls.items();
  }

  /**
   * Wraps a descriptor ID in the key structure that the entity reads and writes need.
   */
  private static EvidenceDescriptorKey key(final long evidenceDescriptorID) {
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = evidenceDescriptorID;
    return key;
  }

  /**
   * Wraps a status code in the status structure that modifyEvidenceDescriptorStatus takes.
   */
  private static EvidenceDescriptorStatusDtls status(final String statusCode) {
    final EvidenceDescriptorStatusDtls status = new EvidenceDescriptorStatusDtls();
    status.statusCode = statusCode;
    return status;
  }
}
