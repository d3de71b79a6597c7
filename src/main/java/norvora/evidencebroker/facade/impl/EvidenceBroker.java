/*
 * Handles evidence that other cases have shared into a case and that still has INCOMING status.
 * The listing methods fetch the case's incoming evidence from the synchronization service and
 * split it with isIdentical, which uses findSource to find the descriptor of the same shared
 * instance on the case the evidence came from. Accept and reject go through synchronize, which
 * sends one ID-and-action pair per descriptor to the service; result then gathers the
 * transaction's informational messages. Task completion passes only through checkSynchronized,
 * while the "cannot complete" methods start a supervisor workflow through raiseTask. The wizard
 * methods pass a comma-joined selection string from getSelectedIdenticalEvidencesToWizard on to
 * the context and comparison calls.
 */
package norvora.evidencebroker.facade.impl;

import java.util.ArrayList;
import java.util.List;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.codetable.SYNCHRONIZATIONACTION;
import norvora.core.facade.infrastructure.struct.VerificationDetailsForIncomingEvidence;
import norvora.core.facade.infrastructure.struct.VerificationDetailsForIncomingEvidenceList;
import norvora.core.facade.infrastructure.struct.VerificationItemProvidedDetails;
import norvora.core.facade.infrastructure.struct.VerificationItemProvidedDetailsList;
import norvora.core.facade.struct.CaseID;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.sl.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKeyList;
import norvora.core.sl.infrastructure.entity.struct.SharedInstanceIDKey;
import norvora.core.sl.struct.EvidenceCaseKey;
import norvora.core.sl.struct.EvidenceTypeKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.evidencebroker.facade.struct.CaseIDAndEvidenceTypeDetails;
import norvora.evidencebroker.facade.struct.EvidenceSynchronizationViewDetails;
import norvora.evidencebroker.facade.struct.EvidenceVerificationItemDetails;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceComparisonData;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceComparisonDetails;
import norvora.evidencebroker.facade.struct.IdenticalEvidenceSearchKey;
import norvora.evidencebroker.facade.struct.IdenticalEvidencesListForComparison;
import norvora.evidencebroker.facade.struct.NonIdenticalEvidenceComparisonData;
import norvora.evidencebroker.facade.struct.SelectedEvidenceTab;
import norvora.evidencebroker.facade.struct.SynchronizeEvidenceDetails;
import norvora.evidencebroker.facade.struct.SynchronizeEvidenceResult;
import norvora.evidencebroker.facade.struct.WizardInfo;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.fact.EvidenceBrokerSynchronizationFactory;
import norvora.evidencebroker.sl.infrastructure.fact.EvidenceComparisonWidgetFactory;
import norvora.evidencebroker.sl.infrastructure.fact.EvidenceSynchronizationWidgetFactory;
import norvora.evidencebroker.sl.infrastructure.intf.EvidenceSynchronizationWidget;
import norvora.evidencebroker.sl.intf.EvidenceBrokerSynchronization;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeAction;
import norvora.evidencebroker.sl.struct.EvidenceDescriptorIDAndSynchronizeActionList;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetails;
import norvora.evidencebroker.sl.struct.IncomingEvidenceAndSourceCaseDetailsList;
import norvora.evidencebroker.sl.struct.IncomingEvidenceDetails;
import norvora.evidencebroker.sl.struct.IncomingEvidenceDetailsList;
import norvora.message.BPOEVIDENCEBROKERSYNCHRONIZATION;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import norvora.util.workflow.impl.EnactmentService;
import norvora.verification.sl.infrastructure.entity.fact.VDIEDLinkFactory;
import norvora.verification.sl.infrastructure.entity.struct.VDIEDLinkAndDataItemIDDetails;
import norvora.verification.sl.infrastructure.fact.SharedVERItemProvidedFactory;
import norvora.verification.sl.infrastructure.struct.SharedVERItemProvidedDtls;
import norvora.verification.sl.infrastructure.struct.TargetEvidenceDescriptorKey;

/**
 * The caseworker's side of incoming evidence: lists what came in to a case, accepts or rejects
 * identical evidence, confirms non-identical evidence as resolved, shows the comparison and
 * synchronization views, and closes or escalates the synchronization tasks.
 */
@Deprecated
public abstract class EvidenceBroker extends norvora.evidencebroker.facade.base.EvidenceBroker {

  /** Workflow raised when a caseworker cannot complete an evidence synchronization task. */
  protected static final String kEvidenceSynchronizationSupervisorTask =
    "EvidenceSynchronizationSupervisorTask";

  /** Workflow raised when a caseworker cannot complete a participant's synchronization task. */
  protected static final String kCaseParticipantSynchronizationSupervisorTask =
    "CaseParticipantSynchronizationSupervisorTask";

  @Override
  @Deprecated
  public SynchronizeEvidenceResult synchronizeEvidence(
    final SynchronizeEvidenceDetails synchronizeEvidenceDetails)
    throws AppException, InformationalException {

    // The result is built from the request's own caseID, not from anything the service call
    // returns, so it reports whatever informational messages the transaction holds once the
    // service is done.
    EvidenceBrokerSynchronizationFactory.newInstance().synchronizeEvidence(
      synchronizeEvidenceDetails);
    return result(synchronizeEvidenceDetails.caseID);
  }

  @Override
  @Deprecated
  public IdenticalEvidenceComparisonData getEvidenceForIdenticalComparisonView(
    final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
    throws AppException, InformationalException {

    // The identical comparison view comes entirely from the comparison widget; nothing is read or
    // checked here first.
    return EvidenceComparisonWidgetFactory.newInstance()
      .getIdenticalEvidenceComparisonList(caseIDAndEvidenceDescriptorID);
  }

  @Override
  @Deprecated
  public NonIdenticalEvidenceComparisonData getEvidenceForNonIdenticalComparisonView(
    final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID,
    final EvidenceTypeKey evidenceTypeKey) throws AppException, InformationalException {

    // The caller supplies the evidence type, and it is passed straight to the widget with the case
    // and descriptor.
    return EvidenceComparisonWidgetFactory.newInstance()
      .getNonIdenticalEvidenceComparisonList(caseIDAndEvidenceDescriptorID, evidenceTypeKey);
  }

  /**
   * Completes the caseworker's task: the incoming evidence must have been accepted or rejected.
   */
  @Override
  @Deprecated
  public void identicalEvidenceSynchronizationComplete(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // Nothing is written here: the task completes only if checkSynchronized does not throw, which
    // means the descriptor's status, when read, is no longer INCOMING.
    checkSynchronized(evidenceDescriptorKey);
  }

  /**
   * Escalates the caseworker's task to a supervisor.
   */
  @Override
  @Deprecated
  public void cannotCompleteIdenticalEvidenceSynchronization(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // The descriptor key is the only enactment data the supervisor workflow receives.
    raiseTask(kEvidenceSynchronizationSupervisorTask, evidenceDescriptorKey);
  }

  /**
   * Escalates the caseworker's task to a supervisor.
   */
  @Override
  @Deprecated
  public void cannotCompleteNonIdenticalEvidenceSynchronization(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // The non-identical case starts the same supervisor workflow as the identical one, so the
    // workflow cannot tell the two apart from its name alone.
    raiseTask(kEvidenceSynchronizationSupervisorTask, evidenceDescriptorKey);
  }

  /**
   * Completes the caseworker's task: the incoming evidence must have been resolved.
   */
  @Override
  @Deprecated
  public void nonIdenticalEvidenceSynchronizationComplete(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // This is the same status check as for identical evidence. It passes only once the descriptor
    // has left INCOMING status by the time it is read.
    checkSynchronized(evidenceDescriptorKey);
  }

  /**
   * Completes the supervisor's task: the incoming evidence must have been synchronized.
   */
  @Override
  @Deprecated
  public void supervisorEvidenceSynchronizeTaskComplete(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // The supervisor's completion uses the same check as the caseworker's, so either can close
    // only after the descriptor has left INCOMING.
    checkSynchronized(evidenceDescriptorKey);
  }

  /**
   * Completes the supervisor's task: the case must have no incoming evidence left.
   */
  @Override
  @Deprecated
  public void supervisorCaseParticipantCreationSynchronizeTaskComplete(
    final CaseHeaderKey caseHeaderKey) throws AppException, InformationalException {

    // No check is made in this class. The supervisor's and the caseworker's completion both
    // delegate to the same service call with the case key.
    EvidenceBrokerSynchronizationFactory.newInstance()
      .closeCaseParticipantCreationSynchronizationTask(caseHeaderKey);
  }

  /**
   * Completes the caseworker's task: the case must have no incoming evidence left.
   */
  @Override
  @Deprecated
  public void caseParticipantCreationSynchronizationComplete(final CaseHeaderKey caseHeaderKey)
    throws AppException, InformationalException {

    // This is identical to the supervisor's completion, so any difference between the two tasks is
    // not decided here.
    EvidenceBrokerSynchronizationFactory.newInstance()
      .closeCaseParticipantCreationSynchronizationTask(caseHeaderKey);
  }

  /**
   * Escalates the caseworker's task to a supervisor.
   */
  @Override
  @Deprecated
  public void cannotCompleteCaseParticipantCreationSynchronization(
    final CaseHeaderKey caseHeaderKey) throws AppException, InformationalException {

    // This is the participant workflow, not the evidence one, and its data is the case key rather
    // than a descriptor key.
    raiseTask(kCaseParticipantSynchronizationSupervisorTask, caseHeaderKey);
  }

  @Override
  @Deprecated
  public EvidenceSynchronizationViewDetails getEvidenceForSynchronizeView(final CaseID caseID)
    throws AppException, InformationalException {

    // The two widget calls take different key types, so the same case ID is copied into both. The
    // search key's evidenceDescriptorID and syncType stay at their defaults of 0 and blank.
    final IdenticalEvidenceSearchKey searchKey = new IdenticalEvidenceSearchKey();
    searchKey.caseID = caseID.dtls.caseID;
    final norvora.core.struct.CaseID slCaseID = new norvora.core.struct.CaseID();
    slCaseID.caseID = caseID.dtls.caseID;
    final EvidenceSynchronizationWidget widget =
      EvidenceSynchronizationWidgetFactory.newInstance();
    final EvidenceSynchronizationViewDetails result = new EvidenceSynchronizationViewDetails();
    result.caseID = caseID.dtls.caseID;
    // Identical evidence comes back as a generic list widget, while non-identical evidence comes
    // back as a typed details list.
    result.identicalEvidence = widget.getIdenticalEvidenceSynchronizationList(searchKey);
    result.nonIdenticalEvidence = widget.getNonIdenticalEvidenceSynchronizationList(slCaseID);
    return result;
  }

  @Override
  @Deprecated
  public IncomingEvidenceDetailsList listIdenticalIncomingEvidence(final CaseID caseID)
    throws AppException, InformationalException {

    // The true flag keeps evidence that isIdentical accepts, including evidence with no source
    // descriptor found.
    return listIncomingEvidence(caseID, true);
  }

  @Override
  @Deprecated
  public IncomingEvidenceDetailsList listNonIdenticalIncomingEvidence(final CaseID caseID)
    throws AppException, InformationalException {

    // The false flag keeps only evidence whose source descriptor was found and has a different
    // type.
    return listIncomingEvidence(caseID, false);
  }

  @Override
  @Deprecated
  public SynchronizeEvidenceResult acceptIdenticalIncomingEvidence(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // A single descriptor is wrapped as a one-element list, so the bulk path in synchronize serves
    // single accepts too.
    return synchronize(List.of(evidenceDescriptorKey.evidenceDescriptorID),
      SYNCHRONIZATIONACTION.ACCEPT);
  }

  @Override
  @Deprecated
  public SynchronizeEvidenceResult rejectIdenticalIncomingEvidence(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // This is the same path as accept, differing only in the REJECT action sent for the one
    // descriptor.
    return synchronize(List.of(evidenceDescriptorKey.evidenceDescriptorID),
      SYNCHRONIZATIONACTION.REJECT);
  }

  @Override
  @Deprecated
  public SynchronizeEvidenceResult confirmResolvedNonIdenticalEvidence(
    final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // Non-identical evidence is processed through a descriptor key list, not through ID-and-action
    // pairs. The case ID in the result is the one the service returns.
    final EvidenceDescriptorKeyList keyList = new EvidenceDescriptorKeyList();
    keyList.dtls.add(evidenceDescriptorKey);
    return result(EvidenceBrokerSynchronizationFactory.newInstance()
      .processNonIdenticalIncomingEvidence(keyList).caseID);
  }

  @Override
  @Deprecated
  public SynchronizeEvidenceResult acceptAllIdenticalIncomingEvidence(final CaseID caseID)
    throws AppException, InformationalException {

    // incomingIDs yields only identical incoming evidence, so non-identical evidence of the case
    // is untouched. If there is none, an empty list is sent.
    return synchronize(incomingIDs(caseID), SYNCHRONIZATIONACTION.ACCEPT);
  }

  @Override
  @Deprecated
  public SynchronizeEvidenceResult rejectAllIdenticalIncomingEvidence(final CaseID caseID)
    throws AppException, InformationalException {

    // This mirrors accept-all: every identical incoming descriptor of the case gets REJECT, and
    // nothing else changes.
    return synchronize(incomingIDs(caseID), SYNCHRONIZATIONACTION.REJECT);
  }

  @Override
  @Deprecated
  public IncomingEvidenceAndSourceCaseDetailsList listIdenticalIncomingEvidenceWithVerifications(
    final CaseID caseID) throws AppException, InformationalException {

    // The service list already carries verification details, and the filter only keeps items whose
    // nested incoming evidence matches the identical flag.
    return listIncomingEvidenceWithVerifications(caseID, true);
  }

  @Override
  @Deprecated
  public IncomingEvidenceAndSourceCaseDetailsList
    listNonIdenticalIncomingEvidenceWithVerifications(final CaseID caseID)
      throws AppException, InformationalException {

    // This keeps only the items whose nested incoming evidence has a found source descriptor of a
    // different type.
    return listIncomingEvidenceWithVerifications(caseID, false);
  }

  /**
   * Lists the verifications of the evidence that the case's incoming evidence of the type was
   * shared from.
   */
  @Override
  @Deprecated
  public VerificationDetailsForIncomingEvidenceList listVerificationsForIncomingEvidence(
    final CaseIDAndEvidenceTypeDetails caseIDAndEvidenceTypeDetails)
    throws AppException, InformationalException {

    final VerificationDetailsForIncomingEvidenceList result =
      new VerificationDetailsForIncomingEvidenceList();
    // Each incoming evidence of the case is tried, and each try runs its own shared-instance
    // search in findSource.
    for (final IncomingEvidenceDetails incoming : incoming(caseIDAndEvidenceTypeDetails.caseID)
      .dtls.items()) {
      final EvidenceDescriptorDtls source = findSource(incoming);
      // Evidence of another type, or with no source descriptor on its source case, adds no rows.
      if (!incoming.evidenceType.equals(caseIDAndEvidenceTypeDetails.evidenceType)
        || null == source) {
        continue;
      }
      final EvidenceDescriptorKey sourceKey = new EvidenceDescriptorKey();
      sourceKey.evidenceDescriptorID = source.evidenceDescriptorID;
      // Links are read from the source descriptor, not the incoming one. For example, if incoming
      // E1 came from D1 and D1 has two links, two rows result, both with evidenceDescriptorID E1.
      for (final VDIEDLinkAndDataItemIDDetails link : VDIEDLinkFactory.newInstance()
        .readByEvidenceDescriptor(sourceKey).dtls.items()) {
        final VerificationDetailsForIncomingEvidence details =
          new VerificationDetailsForIncomingEvidence();
        // The row is keyed by the incoming descriptor, but its link and data item IDs belong to
        // the source evidence.
        details.evidenceDescriptorID = incoming.evidenceDescriptorID;
        details.vdIEDLinkID = link.vdIEDLinkID;
        details.verifiableDataItemID = link.verifiableDataItemID;
        result.dtls.addRef(details);
      }
    }
    return result;
  }

  /**
   * Lists the verification items provided that were shared with the incoming evidence.
   */
  @Override
  @Deprecated
  public VerificationItemProvidedDetailsList listVerificationItemProvidedForIncomingEvidence(
    final EvidenceVerificationItemDetails evidenceVerificationItemDetails)
    throws AppException, InformationalException {

    final TargetEvidenceDescriptorKey key = new TargetEvidenceDescriptorKey();
    // The incoming evidence is the target of the sharing, so the search looks for items shared to
    // it.
    key.targetEvidenceDescriptorID = evidenceVerificationItemDetails.evidenceDescriptorID;
    final VerificationItemProvidedDetailsList result = new VerificationItemProvidedDetailsList();
    for (final SharedVERItemProvidedDtls shared : SharedVERItemProvidedFactory.newInstance()
      .searchByEvidenceDescriptorID(key).dtls.items()) {
      final VerificationItemProvidedDetails details = new VerificationItemProvidedDetails();
      // The source case's link ID is reported as vdIEDLinkID, which pairs these rows with the
      // links listVerificationsForIncomingEvidence returns.
      details.vdIEDLinkID = shared.sourceVDIEDLinkID;
      details.verificationItemProvidedID = shared.verificationItemProvidedID;
      result.dtls.addRef(details);
    }
    return result;
  }

  @Override
  @Deprecated
  public IdenticalEvidencesListForComparison getIdenticalEvidencesForComparison(
    final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
    throws AppException, InformationalException {

    final IdenticalEvidenceSearchKey searchKey = new IdenticalEvidenceSearchKey();
    // The key takes its case and descriptor from the request before the widget builds the grid
    // rows.
    searchKey.assign(caseIDAndEvidenceDescriptorID);
    final IdenticalEvidencesListForComparison result = new IdenticalEvidencesListForComparison();
    // The result echoes the request's IDs so the wizard page keeps its context alongside the grid.
    result.assign(caseIDAndEvidenceDescriptorID);
    result.evidenceList = EvidenceSynchronizationWidgetFactory.newInstance()
      .getIdenticalEvidenceSynchronizationList(searchKey);
    return result;
  }

  @Override
  @Deprecated
  public WizardInfo getSelectedIdenticalEvidencesToWizard(
    final SelectedEvidenceTab selectedEvidenceTab) throws AppException, InformationalException {

    final List<String> selected = new ArrayList<>();
    // split takes a regex, and "\t" matches one tab. For example, "101:1\t\t102:2 " gives "101:1",
    // "", "102:2 "; the blank entry is skipped and trimming yields 101:1 and 102:2.
    for (final String id : selectedEvidenceTab.selectedEvidences.split("\t")) {
      if (!id.isBlank()) {
        selected.add(id.trim());
      }
    }
    // All-blank input, including an empty string, is refused before any limit check.
    if (selected.isEmpty()) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_NO_INCOMING_EVIDENCE_SELECTED);
    }
    // Exactly the maximum is allowed. Duplicates are not removed, so a repeated ID counts toward
    // the limit.
    if (selected.size() > EvidenceBrokerConst.kMaxNumberOfIdenticalEvidencesForComparison) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_TOO_MANY_EVIDENCES_SELECTED)
        .arg(EvidenceBrokerConst.kMaxNumberOfIdenticalEvidencesForComparison);
    }
    final WizardInfo result = new WizardInfo();
    // Input order is kept. The example above becomes "101:1,102:2", the format later passed to
    // getComparisonDataForSelectedItems.
    result.evidenceDescriptorIDStr = String.join(",", selected);
    return result;
  }

  @Override
  @Deprecated
  public IdenticalEvidenceComparisonDetails getContextDetailsForIdenticalEvidenceComparison(
    final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID,
    final WizardInfo wizardInfo) throws AppException, InformationalException {

    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = caseIDAndEvidenceDescriptorID.evidenceDescriptorID;
    // The descriptor is read first because both the case check and the context description depend
    // on its case and type.
    final EvidenceDescriptorDtls evidence = EvidenceDescriptorFactory.newInstance().read(key);
    // A descriptor from another case is refused, with its ID as the message argument.
    if (evidence.caseID != caseIDAndEvidenceDescriptorID.caseID) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_EVIDENCE_NOT_INCOMING)
        .arg(key.evidenceDescriptorID);
    }
    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = caseIDAndEvidenceDescriptorID.caseID;
    final IdenticalEvidenceComparisonDetails result = new IdenticalEvidenceComparisonDetails();
    result.assign(caseIDAndEvidenceDescriptorID);
    result.evidenceType = evidence.evidenceType;
    result.caseReference = CaseHeaderFactory.newInstance().read(caseHeaderKey).caseReference;
    // The description is the user-locale text of the evidence type's code, then kOnStr, then the
    // case reference read just above.
    result.contextDescription = CodeTable.getOneItemForUserLocale(CASEEVIDENCE.TABLENAME,
      evidence.evidenceType) + EvidenceBrokerConst.kOnStr + result.caseReference;
    // The comma-joined selection is carried through unchanged to the next wizard step.
    result.evidenceDescriptorIDStr = wizardInfo.evidenceDescriptorIDStr;
    return result;
  }

  @Override
  @Deprecated
  public IdenticalEvidenceComparisonData getSelectedIdenticalEvidenceComparison(
    final WizardInfo wizardInfo,
    final CaseIDAndEvidenceDescriptorID caseIDAndEvidenceDescriptorID)
    throws AppException, InformationalException {

    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = caseIDAndEvidenceDescriptorID.evidenceDescriptorID;
    // The descriptor supplies the evidence type for the comparison and the fields copied into the
    // result.
    final EvidenceDescriptorDtls evidence = EvidenceDescriptorFactory.newInstance().read(key);
    final EvidenceCaseKey caseKey = new EvidenceCaseKey();
    caseKey.assign(caseIDAndEvidenceDescriptorID);
    final EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();
    evidenceTypeKey.evidenceType = evidence.evidenceType;
    final IdenticalEvidenceComparisonData result = new IdenticalEvidenceComparisonData();
    // The result's IDs and type are filled from the descriptor read, not from the request.
    result.assign(evidence);
    // The comma-joined selection string from the wizard chooses which rows are compared. The two
    // flags are passed as given.
    result.comparisonData = EvidenceComparisonWidgetFactory.newInstance()
      .getComparisonDataForSelectedItems(caseKey, evidenceTypeKey, true, false,
        wizardInfo.evidenceDescriptorIDStr);
    return result;
  }

  /**
   * The incoming evidence of the case.
   */
  protected IncomingEvidenceDetailsList incoming(final long caseID)
    throws AppException, InformationalException {

    final CaseIDAndStatusKey key = new CaseIDAndStatusKey();
    key.caseID = caseID;
    // Only descriptors with INCOMING status are asked for, so evidence already synchronized drops
    // out of every list built from this.
    key.statusCode = EVIDENCEDESCRIPTORSTATUS.INCOMING;
    return EvidenceBrokerSynchronizationFactory.newInstance().listIncomingEvidence(key);
  }

  /**
   * The case's incoming evidence that is identical to the evidence it was shared from, or not.
   */
  protected IncomingEvidenceDetailsList listIncomingEvidence(final CaseID caseID,
    final boolean identical) throws AppException, InformationalException {

    final IncomingEvidenceDetailsList result = new IncomingEvidenceDetailsList();
    // Each incoming item costs one findSource search, since isIdentical runs once per item.
    for (final IncomingEvidenceDetails details : incoming(caseID.dtls.caseID).dtls.items()) {
      if (isIdentical(details) == identical) {
        result.dtls.addRef(details);
      }
    }
    return result;
  }

  /**
   * The same with their source cases and shared verification items.
   */
  protected IncomingEvidenceAndSourceCaseDetailsList listIncomingEvidenceWithVerifications(
    final CaseID caseID, final boolean identical) throws AppException, InformationalException {

    final CaseIDAndStatusKey key = new CaseIDAndStatusKey();
    key.caseID = caseID.dtls.caseID;
    key.statusCode = EVIDENCEDESCRIPTORSTATUS.INCOMING;
    final IncomingEvidenceAndSourceCaseDetailsList result =
      new IncomingEvidenceAndSourceCaseDetailsList();
    for (final IncomingEvidenceAndSourceCaseDetails details : EvidenceBrokerSynchronizationFactory
      .newInstance().listIncomingEvidenceWithVerificationDetails(key).dtls.items()) {
      // The filter looks at the nested incoming details, because the item also carries its source
      // case and verification data.
      if (isIdentical(details.incomingEvidenceDetails) == identical) {
        result.dtls.addRef(details);
      }
    }
    return result;
  }

  /**
   * Identical evidence has the type of the evidence it was shared from; evidence from outside
   * the system, which has no source evidence here, counts as identical.
   */
  protected boolean isIdentical(final IncomingEvidenceDetails incoming)
    throws AppException, InformationalException {

    final EvidenceDescriptorDtls source = findSource(incoming);
    // A missing source counts as identical. For example, incoming type A with source type A is
    // identical, with source type B is non-identical, and with no descriptor on sourceCaseID is
    // identical.
    return null == source || source.evidenceType.equals(incoming.evidenceType);
  }

  /**
   * The evidence of the same shared instance on the case the incoming evidence came from.
   */
  protected EvidenceDescriptorDtls findSource(final IncomingEvidenceDetails incoming)
    throws AppException, InformationalException {

    final SharedInstanceIDKey key = new SharedInstanceIDKey();
    key.sharedInstanceID = incoming.sharedInstanceID;
    // Every descriptor of the shared instance is searched, and the first in result order whose
    // case is the source case wins.
    for (final EvidenceDescriptorDtls dtls : EvidenceDescriptorFactory.newInstance()
      .searchBySharedInstanceID(key).dtls.items()) {
      if (dtls.caseID == incoming.sourceCaseID) {
        return dtls;
      }
    }
    // null means that no descriptor of this shared instance exists on the source case. Callers
    // treat that as identical, or skip it when listing verifications.
    return null;
  }

  /**
   * The IDs of the case's identical incoming evidence.
   */
  protected List<Long> incomingIDs(final CaseID caseID)
    throws AppException, InformationalException {

    final List<Long> ids = new ArrayList<>();
    // Going through listIdenticalIncomingEvidence applies the same identical filter that the
    // screens show, at the cost of one source search per item.
    for (final IncomingEvidenceDetails details : listIdenticalIncomingEvidence(caseID).dtls
      .items()) {
      ids.add(details.evidenceDescriptorID);
    }
    return ids;
  }

  /**
   * Takes the action on each of the identical incoming evidence.
   */
  protected SynchronizeEvidenceResult synchronize(final List<Long> evidenceDescriptorIDs,
    final String action) throws AppException, InformationalException {

    final EvidenceDescriptorIDAndSynchronizeActionList list =
      new EvidenceDescriptorIDAndSynchronizeActionList();
    // Every descriptor gets the same action, one pair per ID, in list order.
    for (final long id : evidenceDescriptorIDs) {
      final EvidenceDescriptorIDAndSynchronizeAction idAndAction =
        new EvidenceDescriptorIDAndSynchronizeAction();
      idAndAction.evidenceDescriptorID = id;
      idAndAction.action = action;
      list.dtlsList.addRef(idAndAction);
    }
    final EvidenceBrokerSynchronization synchronization =
      EvidenceBrokerSynchronizationFactory.newInstance();
    // The case ID reported comes from the service's return value, not from the descriptor IDs
    // sent.
    return result(synchronization.processIdenticalIncomingEvidence(list).caseID);
  }

  /**
   * The result of a synchronization of the case, with the informational messages raised.
   */
  protected SynchronizeEvidenceResult result(final long caseID) {

    final SynchronizeEvidenceResult result = new SynchronizeEvidenceResult();
    result.caseID = caseID;
    // Each informational message text held by the current transaction becomes one entry, in the
    // order the manager gives them.
    for (final String message : TransactionInfo.getInformationalManager()
      .obtainInformationalAsString()) {
      final InformationalMsgDtls details = new InformationalMsgDtls();
      details.informationMsgTxt = message;
      result.informationalMsgDtlsList.dtls.addRef(details);
    }
    return result;
  }

  /**
   * Refuses an evidence that is still incoming.
   */
  protected void checkSynchronized(final EvidenceDescriptorKey evidenceDescriptorKey)
    throws AppException, InformationalException {

    // The equals call is made on the constant, so a null status, which equals rejects, counts as
    // synchronized rather than failing here.
    if (EVIDENCEDESCRIPTORSTATUS.INCOMING.equals(
      EvidenceDescriptorFactory.newInstance().read(evidenceDescriptorKey).statusCode)) {
      throw new AppException(BPOEVIDENCEBROKERSYNCHRONIZATION.ERR_EVIDENCE_NOT_SYNCHRONIZED)
        .arg(evidenceDescriptorKey.evidenceDescriptorID);
    }
  }

  /**
   * Raises the workflow task with the key as its data.
   */
  protected void raiseTask(final String workflowName, final Object key) {

    // The key is the workflow's only enactment data, whether it is a descriptor key or a case key.
    final List<Object> enactmentDataList = new ArrayList<>();
    enactmentDataList.add(key);
    EnactmentService.startProcess(workflowName, enactmentDataList);
  }
}
