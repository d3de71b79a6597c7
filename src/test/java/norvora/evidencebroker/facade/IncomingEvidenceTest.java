/*
 * Drives the incoming-evidence side of evidence sharing through the EvidenceBroker facade, against
 * the database of the HostDatabase rule. Before each test, share() registers one identical and one
 * non-identical sharing configuration through the administration facade. It then shares evidence
 * descriptor 6000 once through the service-layer broker, so cases 200 and 300 each start with one
 * incoming record. Tests accept, reject, resolve or synchronize that record, sometimes after
 * sharing again or sharing a removal, and check the result by reading EvidenceDescriptor rows
 * through evidenceOn or through the facade's own lists. incoming picks the record to act on, and
 * assertRefused checks the messages of refused calls.
 */
package norvora.evidencebroker.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.SYNCHRONIZATIONACTION;
import norvora.core.facade.struct.CaseID;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.struct.EvidenceTypeKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.facade.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.facade.intf.EvidenceBroker;
import norvora.evidencebroker.facade.struct.CaseIDAndEvidenceTypeDetails;
import norvora.evidencebroker.facade.struct.EvidenceVerificationItemDetails;
import norvora.evidencebroker.facade.struct.SelectedEvidenceTab;
import norvora.evidencebroker.facade.struct.SynchronizeEvidenceDetails;
import norvora.evidencebroker.facade.struct.WizardInfo;
import norvora.evidencebroker.sl.struct.IncomingEvidenceDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.util.exception.AppException;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The incoming-evidence jobs through the EvidenceBroker facade, on evidence that sharing brought
 * in: the example's Income evidence 6000 of case 100 comes in identical to case 200 (integrated
 * case type 5) and, mapped to Earned Income, non-identical to case 300 (product 2).
 */
public class IncomingEvidenceTest {

  /**
   * The setup and the helpers shareEvidence, shareRemoval and evidenceOn read and write through
   * this rule's database.
   */
  @Rule
  public final HostDatabase database = new HostDatabase(true);

  /**
   * The facade under test; the sharing itself goes through the service-layer factory of the same
   * name in shareEvidence instead.
   */
  private final EvidenceBroker broker = EvidenceBrokerFactory.newInstance();

  @Before
  public void share() throws Exception {
    final var admin = EvidenceBrokerAdminFactory.newInstance();
    // Identical rule: from product delivery type 1 to integrated case type 5, with the single
    // evidence list entry DET0001|Income.
    final MultipleEvidenceSharingConfigCreateDetails identical =
      new MultipleEvidenceSharingConfigCreateDetails();
    identical.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    identical.sharingConfigDetails.sourceID = 1;
    identical.sharingConfigDetails.targetType = CASETYPECODE.INTEGRATEDCASE;
    identical.sharingConfigDetails.targetID = 5;
    identical.multipleEvidenceDetails.evidenceList = "DET0001|Income";
    admin.createIdenticalEvidenceBrokerConfig(identical);
    // Non-identical rule: from product delivery type 1 to product delivery type 2, sharing DET0001
    // source evidence as DET0002 on the target, which is why case 300 lists DET0002 in the tests.
    final EvidenceBrokerConfigurationDetails nonIdentical = new EvidenceBrokerConfigurationDetails();
    nonIdentical.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    nonIdentical.sharingConfigDetails.sourceID = 1;
    nonIdentical.sharingConfigDetails.targetType = CASETYPECODE.PRODUCTDELIVERY;
    nonIdentical.sharingConfigDetails.targetID = 2;
    nonIdentical.sourceEvidenceTypeCode = "DET0001";
    nonIdentical.targetEvidenceTypeCode = "DET0002";
    admin.createNonIdenticalEvidenceSharingConfig(nonIdentical);
    // Runs last so that both rules are in place when descriptor 6000 is shared; each later call of
    // shareEvidence in a test adds another incoming record on case 200, as the acceptsAll test
    // counts.
    shareEvidence();
  }

  /**
   * Shares descriptor 6000 through the service-layer broker inside database.call; the lambda
   * returns null because only the sharing matters.
   */
  private void shareEvidence() throws Exception {
    database.call(() -> {
      final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
      key.evidenceDescriptorID = 6000;
      norvora.evidencebroker.sl.fact.EvidenceBrokerFactory.newInstance().shareEvidence(key);
      return null;
    });
  }

  /**
   * Like shareEvidence but shares the removal of descriptor 6000, which reaches case 200 as a
   * record with the pending-removal flag set, the TRUE in evidenceOn's rows.
   */
  private void shareRemoval() throws Exception {
    database.call(() -> {
      norvora.evidencebroker.sl.fact.EvidenceBrokerFactory.newInstance()
        .shareEvidenceRemoval(key(6000));
      return null;
    });
  }

  /**
   * Wraps a case ID in the facade's CaseID struct, whose ID sits in the nested dtls.
   */
  private static CaseID caseID(final long id) {
    final CaseID caseID = new CaseID();
    caseID.dtls.caseID = id;
    return caseID;
  }

  private static EvidenceDescriptorKey key(final long id) {
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = id;
    return key;
  }

  /** The ID of the case's first incoming evidence. */
  private long incoming(final long caseID) throws Exception {
    // Asks for the identical list first and, only if it is empty, for the non-identical list, so
    // case 200 yields its identical record and case 300 its non-identical one. The identical list
    // is fetched a second time to read the entry, and if both lists are empty the final get(0)
    // fails instead of returning an ID.
    return broker.listIdenticalIncomingEvidence(caseID(caseID)).dtls.size() > 0
      ? broker.listIdenticalIncomingEvidence(caseID(caseID)).dtls.get(0).evidenceDescriptorID
      : broker.listNonIdenticalIncomingEvidence(caseID(caseID)).dtls.get(0).evidenceDescriptorID;
  }



  /** Status and pending-removal flag of each evidence on the case. */
  private List<String> evidenceOn(final long caseID) throws Exception {
    // Each row comes back as the two columns joined by a space, for example 'EDS2 FALSE'; ordering
    // by descriptor ID keeps the asserted lists in a fixed order.
    return database.rows("SELECT statusCode, pendingRemovalInd FROM EvidenceDescriptor WHERE caseID = "
      + caseID + " ORDER BY evidenceDescriptorID");
  }

  /**
   * Passes only when step throws an AppException whose message contains text. fail throws an
   * AssertionError, which this catch does not take, so a step that completes still fails the test;
   * any other exception also propagates.
   */
  private static void assertRefused(final String text, final HostDatabase.Step step)
    throws Exception {
    try {
      step.run();
      fail("not refused: " + text);
    } catch (final AppException e) {
      assertTrue(e.getMessage(), e.getMessage().contains(text));
    }
  }

  /**
   * Case 200 sees the shared evidence only as identical, type DET0001 from source case 100, and
   * case 300 only as non-identical, mapped to DET0002; the with-verifications lists return the
   * same records wrapped with verification data.
   */
  @Test
  public void listsIdenticalAndNonIdenticalIncomingEvidenceWithAndWithoutVerifications()
    throws Exception {
    final List<IncomingEvidenceDetails> identical =
      broker.listIdenticalIncomingEvidence(caseID(200)).dtls.items();
    assertEquals(List.of("DET0001 100"), List.of(identical.get(0).evidenceType + " "
      + identical.get(0).sourceCaseID));
    assertEquals(0, broker.listNonIdenticalIncomingEvidence(caseID(200)).dtls.size());
    assertEquals("DET0002",
      broker.listNonIdenticalIncomingEvidence(caseID(300)).dtls.get(0).evidenceType);
    assertEquals(0, broker.listIdenticalIncomingEvidence(caseID(300)).dtls.size());
    assertEquals(100, broker.listIdenticalIncomingEvidenceWithVerifications(caseID(200)).dtls
      .get(0).sourceCaseID);
    assertEquals("DET0002", broker.listNonIdenticalIncomingEvidenceWithVerifications(
      caseID(300)).dtls.get(0).incomingEvidenceDetails.evidenceType);
  }

  @Test
  public void acceptsNewEvidenceAndRefusesEvidenceThatIsNotIncoming() throws Exception {
    // Accepting turns the incoming record into the case's own evidence, so the case holds exactly
    // one descriptor and a second accept of the same ID is refused.
    final long id = incoming(200);
    assertEquals(200, broker.acceptIdenticalIncomingEvidence(key(id)).caseID);
    assertEquals(List.of("EDS2 FALSE"), evidenceOn(200));
    assertRefused("is not incoming evidence of the case",
      () -> broker.acceptIdenticalIncomingEvidence(key(id)));
  }

  @Test
  public void anAcceptedUpdateChangesTheCasesCopy() throws Exception {
    // The first accept makes a case copy with the original amount. Updating the source row and
    // sharing again brings a second incoming record, and accepting it leaves two descriptors, with
    // the 150 amount on the EDS2 one.
    broker.acceptIdenticalIncomingEvidence(key(incoming(200)));
    // Changes the source evidence directly in the table so the next share carries a different
    // amount.
    database.sql("UPDATE EvidenceAttributeValue SET attributeValue = '150'"
      + " WHERE evidenceID = 6000 AND attributeName = 'amount'");
    shareEvidence();
    broker.acceptIdenticalIncomingEvidence(key(incoming(200)));

    assertEquals(List.of("EDS2 FALSE", "EDS3 FALSE"), evidenceOn(200));
    // Joins through relatedID to read the amount stored for the case's EDS2 descriptor.
    assertEquals(List.of("150"), database.rows("SELECT attributeValue FROM EvidenceAttributeValue v"
      + " JOIN EvidenceDescriptor d ON d.relatedID = v.evidenceID WHERE d.caseID = 200"
      + " AND d.statusCode = 'EDS2' AND v.attributeName = 'amount'"));
  }

  @Test
  public void anAcceptedRemovalDiscardsTheCopyAndARejectedOneLeavesIt() throws Exception {
    // First round: the incoming removal is rejected, so the accepted copy keeps EDS2 and the
    // removal record stays with its pending-removal flag. Second round: accepting a new removal
    // moves the copy to EDS3 as well, leaving three descriptors.
    broker.acceptIdenticalIncomingEvidence(key(incoming(200)));
    shareRemoval();
    broker.rejectIdenticalIncomingEvidence(key(incoming(200)));
    assertEquals(List.of("EDS2 FALSE", "EDS3 TRUE"), evidenceOn(200));

    shareRemoval();
    broker.acceptIdenticalIncomingEvidence(key(incoming(200)));
    assertEquals(List.of("EDS3 FALSE", "EDS3 TRUE", "EDS3 TRUE"), evidenceOn(200));
  }

  @Test
  public void acceptsAllAndRejectsAllOfACasesIdenticalIncomingEvidence() throws Exception {
    // Together with the share in setup this leaves two incoming records on case 200, and rejectAll
    // gives both EDS3. Two more shares then add two records that acceptAll turns into EDS2, listed
    // after the rejected pair in ID order.
    shareEvidence();
    broker.rejectAllIdenticalIncomingEvidence(caseID(200));
    assertEquals(List.of("EDS3 FALSE", "EDS3 FALSE"), evidenceOn(200));

    shareEvidence();
    shareEvidence();
    broker.acceptAllIdenticalIncomingEvidence(caseID(200));
    assertEquals(List.of("EDS3 FALSE", "EDS3 FALSE", "EDS2 FALSE", "EDS2 FALSE"),
      evidenceOn(200));
  }

  @Test
  public void confirmsThatNonIdenticalEvidenceIsResolved() throws Exception {
    // The non-identical record on case 300 is settled by confirming it resolved rather than by
    // accepting it, after which it shows as EDS2.
    final long id = incoming(300);
    assertEquals(300, broker.confirmResolvedNonIdenticalEvidence(key(id)).caseID);
    assertEquals(List.of("EDS2 FALSE"), evidenceOn(300));
  }

  @Test
  public void synchronizesEvidenceWithAnActionOrAsResolved() throws Exception {
    // One details object is reused. With REJECT the record on case 200 ends as EDS3; with an empty
    // action the record taken from case 300 is marked resolved and ends as EDS2; the action SA9 is
    // refused as not a synchronization action.
    final SynchronizeEvidenceDetails details = new SynchronizeEvidenceDetails();
    details.caseID = 200;
    details.evidenceDescriptorIDs = String.valueOf(incoming(200));
    details.action = SYNCHRONIZATIONACTION.REJECT;
    broker.synchronizeEvidence(details);
    assertEquals(List.of("EDS3 FALSE"), evidenceOn(200));

    details.evidenceDescriptorIDs = String.valueOf(incoming(300));
    details.action = "";
    broker.synchronizeEvidence(details);
    assertEquals(List.of("EDS2 FALSE"), evidenceOn(300));
    details.action = "SA9";
    assertRefused("SA9 is not a synchronization action", () -> broker.synchronizeEvidence(details));
  }

  @Test
  public void closesAndEscalatesTheSynchronizationTasks() throws Exception {
    // Completion is refused before the record is accepted, and the case-participant completion is
    // refused while case 200 still has incoming evidence. Each cannotComplete call instead starts
    // a supervisor workflow, giving two evidence tasks and one case-participant task in
    // process-instance order.
    final long id = incoming(200);
    assertRefused("has not been synchronized yet",
      () -> broker.identicalEvidenceSynchronizationComplete(key(id)));
    broker.cannotCompleteIdenticalEvidenceSynchronization(key(id));
    broker.cannotCompleteNonIdenticalEvidenceSynchronization(key(incoming(300)));
    final CaseHeaderKey case200 = new CaseHeaderKey();
    case200.caseID = 200;
    assertRefused("still has incoming evidence",
      () -> broker.caseParticipantCreationSynchronizationComplete(case200));
    broker.cannotCompleteCaseParticipantCreationSynchronization(case200);
    assertEquals(List.of("EvidenceSynchronizationSupervisorTask",
      "EvidenceSynchronizationSupervisorTask", "CaseParticipantSynchronizationSupervisorTask"),
      database.rows("SELECT processName FROM WorkflowProcess WHERE processName LIKE '%Supervisor%'"
        + " ORDER BY processInstanceID"));

    // Once the records on both cases are settled, the same completion calls and the
    // supervisor-task completions go through without an AppException.
    broker.acceptIdenticalIncomingEvidence(key(id));
    broker.confirmResolvedNonIdenticalEvidence(key(incoming(300)));
    broker.identicalEvidenceSynchronizationComplete(key(id));
    broker.supervisorEvidenceSynchronizeTaskComplete(key(id));
    broker.caseParticipantCreationSynchronizationComplete(case200);
    broker.supervisorCaseParticipantCreationSynchronizeTaskComplete(case200);
  }

  @Test
  public void listsTheVerificationsOfIncomingEvidence() throws Exception {
    final long id = incoming(200);
    // Links descriptor 6000 to verifiable data item 8100 through link 8000, records item 8200 as
    // provided on that link, and shares it to the incoming descriptor as row 8300, so the lists
    // below echo these IDs.
    database.sql("INSERT INTO VDIEDLink VALUES (8000, 6000, 8100, NULL)",
      "INSERT INTO VerificationItemProvided (verificationItemProvidedID, VDIEDLinkID)"
        + " VALUES (8200, 8000)",
      "INSERT INTO SharedVERItemProvided (sharedVERItemProvidedID, targetEvidenceDescriptorID,"
        + " sourceVDIEDLinkID, verificationItemProvidedID) VALUES (8300, " + id + ", 8000, 8200)");
    final CaseIDAndEvidenceTypeDetails type = new CaseIDAndEvidenceTypeDetails();
    type.caseID = 200;
    type.evidenceType = "DET0001";
    // Looked up by case and evidence type rather than by descriptor ID, yet the entry names the
    // incoming descriptor.
    final var verification = broker.listVerificationsForIncomingEvidence(type).dtls.get(0);
    assertEquals(List.of(id, 8000L, 8100L), List.of(verification.evidenceDescriptorID,
      verification.vdIEDLinkID, verification.verifiableDataItemID));
    final EvidenceVerificationItemDetails item = new EvidenceVerificationItemDetails();
    item.evidenceDescriptorID = id;
    final var provided = broker.listVerificationItemProvidedForIncomingEvidence(item).dtls.get(0);
    assertEquals(List.of(8000L, 8200L),
      List.of(provided.vdIEDLinkID, provided.verificationItemProvidedID));
    // The shared item row 8300 shows up as a count of one on the incoming record.
    assertEquals(1, broker.listIdenticalIncomingEvidenceWithVerifications(caseID(200)).dtls
      .get(0).sharedVerificationItemCount);
  }

  /** The incoming and the case's own value of the attribute in the comparison chart. */
  private static String values(final norvora.core.sl.infrastructure.struct.EvidenceComparisonData
    data, final String attribute) {
    // Scans only the first list of the chart; 'none' means no row carries the attribute's ID,
    // which then fails the comparison assertion instead of throwing.
    for (final var row : data.lists.get(0).rows) {
      if (row.id.equals(attribute)) {
        return row.entries.get(1).value + ">" + row.entries.get(2).value;
      }
    }
    return "none";
  }

  @Test
  public void comparesIncomingEvidenceWithTheCasesOwnThroughTheViewsAndTheWizard()
    throws Exception {
    // The case copy holds amount 120 while a new incoming record carries 150, so the comparison
    // view of the incoming record reads 150>120.
    broker.acceptIdenticalIncomingEvidence(key(incoming(200)));
    database.sql("UPDATE EvidenceAttributeValue SET attributeValue = '150'"
      + " WHERE evidenceID = 6000 AND attributeName = 'amount'");
    shareEvidence();
    final CaseIDAndEvidenceDescriptorID update = new CaseIDAndEvidenceDescriptorID();
    update.caseID = 200;
    update.evidenceDescriptorID = incoming(200);
    assertEquals("150>120", values(
      broker.getEvidenceForIdenticalComparisonView(update).comparisonData, "amount"));
    final CaseIDAndEvidenceDescriptorID mapped = new CaseIDAndEvidenceDescriptorID();
    mapped.caseID = 300;
    mapped.evidenceDescriptorID = incoming(300);
    // An empty EvidenceTypeKey is passed, and the view still reports the mapped target type
    // DET0002.
    assertEquals("DET0002", broker.getEvidenceForNonIdenticalComparisonView(mapped,
      new EvidenceTypeKey()).evidenceType);

    // Collects the two row IDs of the comparison grid, the case copy and the incoming record, and
    // joins them with tabs, the form getSelectedIdenticalEvidencesToWizard takes.
    final List<String> grid = new ArrayList<>();
    for (final var row : broker.getIdenticalEvidencesForComparison(update).evidenceList.rows) {
      grid.add(row.id);
    }
    assertEquals(2, grid.size());
    final SelectedEvidenceTab selected = new SelectedEvidenceTab();
    selected.selectedEvidences = String.join("\t", grid);
    final WizardInfo wizard = broker.getSelectedIdenticalEvidencesToWizard(selected);
    assertEquals("Income on C200",
      broker.getContextDetailsForIdenticalEvidenceComparison(update, wizard).contextDescription);
    // The selected evidence is compared in the grid's order: the case's in-edit copy first.
    assertEquals("120>150", values(
      broker.getSelectedIdenticalEvidenceComparison(wizard, update).comparisonData, "amount"));
    // Five tab-separated entries exceed the wizard's limit of four and are refused.
    selected.selectedEvidences = "1:1\t2:1\t3:1\t4:1\t5:1";
    assertRefused("At most 4 evidences",
      () -> broker.getSelectedIdenticalEvidencesToWizard(selected));

    // An incoming removal keeps the copy's record; the view still leads with the removal itself.
    shareRemoval();
    // Finds the descriptor on case 200 with the pending-removal flag set, the one the shared
    // removal created, and views that record.
    update.evidenceDescriptorID = Long.parseLong(database.rows("SELECT evidenceDescriptorID"
      + " FROM EvidenceDescriptor WHERE caseID = 200 AND pendingRemovalInd").get(0));
    final List<String> columns = new ArrayList<>();
    for (final var row : broker.getEvidenceForIdenticalComparisonView(update).comparisonData
      .lists.get(0).header) {
      // Each header row gives its entries 1 and 2: the expected pairs are the source and target
      // case references, then their statuses.
      columns.add(row.entries.get(1).value + " " + row.entries.get(2).value);
    }
    assertEquals(List.of("C100 C200", "EDS5 EDS2"), columns);
  }

  @Test
  public void showsTheSynchronizationViewOfACase() throws Exception {
    // Case 200's synchronize view lists one identical record and no non-identical ones; case 300's
    // non-identical entry carries its source case reference, C100.
    final var view = broker.getEvidenceForSynchronizeView(caseID(200));
    assertEquals(1, view.identicalEvidence.rows.size());
    assertEquals(0, view.nonIdenticalEvidence.dtls.size());
    assertEquals("C100",
      broker.getEvidenceForSynchronizeView(caseID(300)).nonIdenticalEvidence.dtls.get(0)
        .sourceCaseReference);
  }
}
