/*
 * Drives the module's sharing entry points against the host database and checks the rows they
 * leave behind. Each test first writes sharing rules through the admin facade with rule(). It may
 * then add rows by SQL, calls one broker operation inside database.call, and reads
 * EvidenceDescriptor and EvidenceAttributeValue back as strings. A rule's two flags decide the
 * status a copy lands in, so the same evidence 6000 ends as EDS5, EDS2 or EDS1 depending on the
 * target case.
 */
package norvora.evidencebroker.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import norvora.codetable.CASETYPECODE;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import org.junit.Rule;
import org.junit.Test;

/**
 * The sharing jobs, from the entry the platform calls through the process engine, on the
 * example's host rows: a participant is on the source product-delivery case 100 (product 1) and
 * on the target cases 200 (integrated case type 5), 300 (product 2), 400 (integrated case type 6)
 * and 500 (a participant data case, which no rule names). The participant's Income evidence 6000
 * is active on case 100.
 */
public class EvidenceSharingTest {

  /**
   * Every test reads and writes through this rule, and the rows the class comment describes, such
   * as evidence 6000 on case 100, are expected to be there when each test starts.
   */
  @Rule
  public final HostDatabase database = new HostDatabase(true);

  /** Active Income evidence of the participant on case 100, with its record. */
  private void evidence(final long descriptorID, final long sharedInstanceID) throws Exception {
    // The record row takes the descriptor's ID and relatedID is set to the same value, which is
    // how recordOn finds these values; the indexes 0, 1 and 2 fix the order amount, incomeType,
    // startDate in its result.
    database.sql("INSERT INTO EvidenceRecord VALUES (" + descriptorID + ", 'DET0001')",
      "INSERT INTO EvidenceAttributeValue VALUES (" + descriptorID + ", 0, 'amount', '120'), ("
        + descriptorID + ", 1, 'incomeType', 'IT1'), (" + descriptorID
        + ", 2, 'startDate', '2026-01-01')",
      "INSERT INTO EvidenceDescriptor (evidenceDescriptorID, caseID, participantID, relatedID,"
        + " evidenceType, sharedInstanceID, statusCode) VALUES (" + descriptorID + ", 100, 900, "
        + descriptorID + ", 'DET0001', " + sharedInstanceID + ", 'EDS1')");
  }

  /** An identical Income rule from product 1 to the party. */
  private void rule(final String targetType, final long targetID, final boolean autoAccept,
    final boolean autoActivate) throws Exception {
    final MultipleEvidenceSharingConfigCreateDetails rule =
      new MultipleEvidenceSharingConfigCreateDetails();
    rule.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    rule.sharingConfigDetails.sourceID = 1;
    rule.sharingConfigDetails.targetType = targetType;
    rule.sharingConfigDetails.targetID = targetID;
    rule.sharingConfigDetails.autoAcceptInd = autoAccept;
    rule.sharingConfigDetails.autoActivateInd = autoActivate;
    // Names the one evidence type the rule covers, DET0001, the type that both evidence() and the
    // example's 6000 carry.
    rule.multipleEvidenceDetails.evidenceList = "DET0001|Income";
    EvidenceBrokerAdminFactory.newInstance().createIdenticalEvidenceBrokerConfig(rule);
  }

  private static EvidenceDescriptorKey key(final long evidenceDescriptorID) {
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = evidenceDescriptorID;
    return key;
  }

  /**
   * Shares one evidence through the broker's main entry; the lambda returns null because
   * database.call takes a body that returns a value.
   */
  private void share(final long evidenceDescriptorID) throws Exception {
    database.call(() -> {
      EvidenceBrokerFactory.newInstance().shareEvidence(key(evidenceDescriptorID));
      return null;
    });
  }


  /** The evidence on the case: type, status, source case and shared instance of each. */
  private List<String> evidenceOn(final long caseID) throws Exception {
    // Each row comes back as one string with its columns joined by spaces, e.g. "DET0001 EDS5 100
    // 7000" for a copy of 6000 made from source case 100 in shared instance 7000.
    return database.rows("SELECT evidenceType, statusCode, sourceCaseID, sharedInstanceID"
      + " FROM EvidenceDescriptor WHERE caseID = " + caseID + " ORDER BY evidenceDescriptorID");
  }

  /** The attribute values of the record of the case's first evidence. */
  private List<String> recordOn(final long caseID) throws Exception {
    // MIN(relatedID) picks the record with the case's lowest related ID, so with several evidences
    // on a case only that one record is read.
    return database.rows("SELECT attributeName, attributeValue FROM EvidenceAttributeValue WHERE"
      + " evidenceID = (SELECT MIN(relatedID) FROM EvidenceDescriptor WHERE caseID = " + caseID
      + ") ORDER BY attributeIndex");
  }

  @Test
  public void sharesActivatedEvidenceToEachConfiguredTargetCase() throws Exception {
    // The three rules differ only in their flags: case 200's sets neither, case 300's sets auto
    // accept only and case 400's sets both, and the asserts expect EDS5, EDS2 and EDS1 in that
    // order.
    rule(CASETYPECODE.INTEGRATEDCASE, 5, false, false);
    rule(CASETYPECODE.PRODUCTDELIVERY, 2, true, false);
    rule(CASETYPECODE.INTEGRATEDCASE, 6, true, true);
    // Case 700 gets participant 901, who is also on case 100 but is not participant 900, the owner
    // of the evidence, so case 700 must stay empty.
    database.sql("INSERT INTO CaseHeader VALUES (700, 'C700', 'CT5', 'Benefits', NULL)",
      "INSERT INTO CaseParticipantRole VALUES (1600, 100, 901, NULL), (1700, 700, 901, NULL)");
    share(6000);

    assertEquals(List.of("DET0001 EDS5 100 7000"), evidenceOn(200));
    assertEquals(List.of(), evidenceOn(700));
    assertEquals(List.of("DET0001 EDS2 100 7000"), evidenceOn(300));
    assertEquals(List.of("DET0001 EDS1 100 7000"), evidenceOn(400));
    // Case 500 is the participant data case that no rule names, so it receives nothing.
    assertEquals(List.of(), evidenceOn(500));
    // The active copy on case 400 carries the source's three attribute values unchanged.
    assertEquals(List.of("amount 120", "incomeType IT1", "startDate 2026-01-01"), recordOn(400));
  }

  @Test
  public void sharesTheRemovalToTheCasesHoldingCopies() throws Exception {
    // Case 200 gets an unaccepted copy and case 400 an active one before the source is marked for
    // removal.
    rule(CASETYPECODE.INTEGRATEDCASE, 5, false, false);
    rule(CASETYPECODE.INTEGRATEDCASE, 6, true, true);
    share(6000);
    // The source is put into pending removal with status EDS3 directly in SQL before the removal
    // entry is called.
    database.sql("UPDATE EvidenceDescriptor SET pendingRemovalInd = TRUE, statusCode = 'EDS3'"
      + " WHERE evidenceDescriptorID = 6000");
    database.call(() -> {
      EvidenceBrokerFactory.newInstance().shareEvidenceRemoval(key(6000));
      return null;
    });

    // Case 400 ends with two EDS3 rows, both in shared instance 7000.
    assertEquals(List.of("DET0001 EDS3 100 7000", "DET0001 EDS3 100 7000"), evidenceOn(400));
    // Case 200 holds only the incoming copy, so it has nothing to remove.
    assertEquals(List.of("DET0001 EDS5 100 7000"), evidenceOn(200));
  }

  @Test
  public void sharesTheParticipantsEvidenceWithACaseThatGainsTheParticipant() throws Exception {
    // No share is called in this test, so the copy on case 600 can come only from the
    // participant-creation entry.
    rule(CASETYPECODE.INTEGRATEDCASE, 5, false, false);
    // Role 1600 puts participant 900, the owner of evidence 6000, on the new case 600.
    database.sql("INSERT INTO CaseHeader VALUES (600, 'C600', 'CT5', 'Benefits', NULL)",
      "INSERT INTO CaseParticipantRole VALUES (1600, 600, 900, NULL)");
    database.call(() -> {
      final CaseParticipantRoleKey role = new CaseParticipantRoleKey();
      role.caseParticipantRoleID = 1600;
      EvidenceBrokerFactory.newInstance().shareEvidenceForCaseParticipantCreation(role);
      return null;
    });

    // Case 600 receives its copy in EDS5, the status that case 200 also gets under this rule,
    // which has neither auto accept nor auto activation.
    assertEquals(List.of("DET0001 EDS5 100 7000"), evidenceOn(600));
  }

  @Test
  public void sharesABulkOfNewAndRemovedEvidence() throws Exception {
    rule(CASETYPECODE.INTEGRATEDCASE, 6, true, true);
    // Evidence 6001 in shared instance 7001 is shared to case 400 and then marked pending removal,
    // so the bulk call has one evidence to add and one to remove.
    evidence(6001, 7001);
    share(6001);
    database.sql("UPDATE EvidenceDescriptor SET pendingRemovalInd = TRUE, statusCode = 'EDS3'"
      + " WHERE evidenceDescriptorID = 6001");
    database.call(() -> {
      // A call with empty lists comes first; the final assert shows that it adds no row to case
      // 400.
      EvidenceBrokerFactory.newInstance().bulkEvidenceSharing(new ApplyChangesEvidenceLists());
      final ApplyChangesEvidenceLists lists = new ApplyChangesEvidenceLists();
      final EvidenceKey added = new EvidenceKey();
      added.evidenceDescriptorID = 6000;
      lists.newAndUpdateList.dtls.addRef(added);
      final EvidenceKey removed = new EvidenceKey();
      removed.evidenceDescriptorID = 6001;
      lists.removeList.dtls.addRef(removed);
      EvidenceBrokerFactory.newInstance().bulkEvidenceSharing(lists);
      return null;
    });

    // Rows are ordered by descriptor ID: 6001's earlier copy, now EDS3, then the active copy of
    // 6000, then a second EDS3 row for 6001, both 6001 rows in shared instance 7001.
    assertEquals(List.of("DET0001 EDS3 100 7001", "DET0001 EDS1 100 7000",
      "DET0001 EDS3 100 7001"), evidenceOn(400));
  }

  @Test
  public void holdsSharesWhileStoppedAndReleasesThemOnRestart() throws Exception {
    rule(CASETYPECODE.INTEGRATEDCASE, 6, true, true);
    database.call(() -> {
      // Sharing is stopped in a call of its own, so the share that follows runs while sharing is
      // off.
      EvidenceBrokerFactory.newInstance().stopSharing();
      return null;
    });
    share(6000);
    assertEquals(List.of(), evidenceOn(400));

    database.call(() -> {
      EvidenceBrokerFactory.newInstance().restartSharing();
      return null;
    });
    // No share call follows the restart, yet case 400 ends with the active copy, so the restart
    // alone delivers the held share.
    assertEquals(List.of("DET0001 EDS1 100 7000"), evidenceOn(400));
  }

  @Test
  public void sharesNonIdenticalEvidenceThroughTheMappingAndRaisesTheTask() throws Exception {
    final var admin = EvidenceBrokerAdminFactory.newInstance();
    // The rule maps type DET0001 on product 1 to type DET0002 on product 2, with neither auto
    // accept nor auto activation set.
    final EvidenceBrokerConfigurationDetails rule = new EvidenceBrokerConfigurationDetails();
    rule.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    rule.sharingConfigDetails.sourceID = 1;
    rule.sharingConfigDetails.targetType = CASETYPECODE.PRODUCTDELIVERY;
    rule.sharingConfigDetails.targetID = 2;
    rule.sourceEvidenceTypeCode = "DET0001";
    rule.targetEvidenceTypeCode = "DET0002";
    admin.createNonIdenticalEvidenceSharingConfig(rule);
    final EvidenceBrokerAttributeConfigDtls config = new EvidenceBrokerAttributeConfigDtls();
    config.sourceEvidenceType = "DET0001";
    config.targetEvidenceType = "DET0002";
    admin.createNonIdenticalAttributeConfig(config);
    // Runs after the attribute config is created and changes the mapping of code table value IT1
    // to IT2.
    database.sql("UPDATE EBCodeTableValueMapping SET rhsCodeTableValue = 'IT2'"
      + " WHERE lhsCodeTableValue = 'IT1'");
    share(6000);

    assertEquals(List.of("DET0002 EDS5 100 7000"), evidenceOn(300));
    // The copy carries amount and the mapped incomeType; the source's startDate is not among its
    // values.
    assertEquals(List.of("amount 120", "incomeType IT2"), recordOn(300));
    final List<String> tasks = database.rows("SELECT processName FROM WorkflowProcess");
    // The task list is the failure message, so a failed assert shows which processes were raised.
    assertTrue(tasks.toString(), tasks.contains("NonIdenticalEvidenceSynchronizationTask"));
  }
}
