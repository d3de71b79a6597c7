/*
 * Forces failures in the sharing jobs by adding a CHECK constraint to EvidenceDescriptor for case
 * 400, then reads back what the broker recorded: descriptor statuses, EvidenceBrokerDPErrorInfo
 * rows, workflow tasks and deferred-process rows. The rule helpers write identical Income rules
 * through the admin facade, and share and bulkShare run the broker inside database.call. FAILURES
 * is filled by the failure hook bound in HooksModule. clear empties it and unsets both
 * attempt-per-case properties after each test and between the passes of one test's loop, so no
 * test sees another's state.
 */
package norvora.evidencebroker.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import java.util.ArrayList;
import java.util.List;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.impl.CASETYPECODEEntry;
import norvora.core.impl.EnvVars;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.sl.infrastructure.impl.ActivatePendingRemovalEvidence;
import norvora.core.sl.infrastructure.struct.ApplyChangesEvidenceLists;
import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseKey;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.sl.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.sl.impl.EBFailureHook;
import norvora.evidencebroker.sl.infrastructure.impl.EvidenceBrokerHooks;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.util.persistence.GuiceWrapper;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

/**
 * The error chain of sharing, the attempts per target case, the rollback of a failed bulk share,
 * the activation of a pending removal and the closed-case hook, on the example's host rows. The
 * failures come from the host's database refusing rows, as a constraint on case 400 says.
 */
public class SharingFailureTest {

  /** What the failure hook was told: case, evidence and error record of each call. */
  static final List<String> FAILURES = new ArrayList<>();

  /** Binds a failure hook and a closed-case hook for product-delivery cases, as a host would. */
  public static final class HooksModule extends AbstractModule {
    @Override
    protected void configure() {
      // Records one entry per call as the case, the first key's descriptor ID and whether an error
      // ID was set, e.g. "100 6000 true"; it reads keys.get(0), so it expects at least one key.
      MapBinder.newMapBinder(binder(), String.class, EBFailureHook.class)
        .addBinding(CASETYPECODE.PRODUCTDELIVERY).toInstance(
          (caseID, keys, passthroughID, errorID) -> FAILURES.add(caseID + " "
            + keys.get(0).evidenceDescriptorID + " " + (errorID != 0)));
      // The closed-case hook for product-delivery cases returns true for every call, which lets a
      // closed product-delivery case take part.
      MapBinder.newMapBinder(binder(), CASETYPECODEEntry.class, EvidenceBrokerHooks.class)
        .addBinding(CASETYPECODEEntry.get(CASETYPECODE.PRODUCTDELIVERY))
        .toInstance(new EvidenceBrokerHooks() {
          @Override
          public boolean canClosedCaseBeIncluded(final CaseHeaderDtls originatingCase,
            final CaseHeaderDtls polledCase, final boolean caseParticipantRoleIsBeingAdded) {
            return true;
          }
        });
    }
  }

  @Rule
  public final HostDatabase database = new HostDatabase(true);

  /**
   * Also called directly inside a test loop, so it has to leave both attempt properties unset and
   * the list empty.
   */
  @After
  public void clear() {
    FAILURES.clear();
    System.clearProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE);
    System.clearProperty(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE);
  }

  /** An identical Income rule from product 1 to the integrated case type. */
  private void rule(final long targetID, final boolean automatic) throws Exception {
    rule(CASETYPECODE.INTEGRATEDCASE, targetID, automatic);
  }

  /** An identical Income rule from product 1 to the party. */
  private void rule(final String targetType, final long targetID, final boolean automatic)
    throws Exception {
    final MultipleEvidenceSharingConfigCreateDetails rule =
      new MultipleEvidenceSharingConfigCreateDetails();
    rule.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    rule.sharingConfigDetails.sourceID = 1;
    rule.sharingConfigDetails.targetType = targetType;
    rule.sharingConfigDetails.targetID = targetID;
    // One flag sets both auto accept and auto activate, so a rule is either fully automatic or
    // leaves its copies unaccepted.
    rule.sharingConfigDetails.autoAcceptInd = automatic;
    rule.sharingConfigDetails.autoActivateInd = automatic;
    rule.multipleEvidenceDetails.evidenceList = "DET0001|Income";
    EvidenceBrokerAdminFactory.newInstance().createIdenticalEvidenceBrokerConfig(rule);
  }

  /** The host refuses evidence on case 400 that meets the condition. */
  private void refuseOn400(final String condition) throws Exception {
    // The condition is appended after caseID = 400, so "" refuses every row on case 400 and " AND
    // statusCode = 'EDS1'" only rows in EDS1; the constraint stays until dropped.
    database.sql("ALTER TABLE EvidenceDescriptor ADD CONSTRAINT refused CHECK (NOT (caseID = 400"
      + condition + "))");
  }

  private static EvidenceDescriptorKey key(final long id) {
    final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
    key.evidenceDescriptorID = id;
    return key;
  }

  private void share() throws Exception {
    database.call(() -> {
      EvidenceBrokerFactory.newInstance().shareEvidence(key(6000));
      return null;
    });
  }

  /**
   * The evidence is the only entry of the new-and-update list, and the remove list stays empty.
   */
  private void bulkShare(final long id) throws Exception {
    database.call(() -> {
      final ApplyChangesEvidenceLists lists = new ApplyChangesEvidenceLists();
      final EvidenceKey added = new EvidenceKey();
      added.evidenceDescriptorID = id;
      lists.newAndUpdateList.dtls.addRef(added);
      EvidenceBrokerFactory.newInstance().bulkEvidenceSharing(lists);
      return null;
    });
  }

  private List<String> evidenceOn(final long caseID) throws Exception {
    return database.rows("SELECT statusCode FROM EvidenceDescriptor WHERE caseID = " + caseID
      + " ORDER BY evidenceDescriptorID");
  }

  /**
   * Ordered by creation time, then by ID, so the last element is the latest error.
   */
  private List<String> errorRows() throws Exception {
    return database.rows("SELECT ebDPName, ebTaskType, caseID FROM EvidenceBrokerDPErrorInfo"
      + " ORDER BY createdOn, ebdpErrorID");
  }

  private List<String> tasks() throws Exception {
    return database.rows("SELECT processName FROM WorkflowProcess ORDER BY processInstanceID");
  }

  @Test
  public void aFailedActivationIsRetriedAsAcceptOnlyAndRaisesTheActivateFailedTask()
    throws Exception {
    rule(6, true);
    // Only EDS1 rows on case 400 are refused, so the copy ends in EDS2 and a single error row for
    // source case 100 is written.
    refuseOn400(" AND statusCode = 'EDS1'");
    share();

    assertEquals(List.of("EDS2"), evidenceOn(400));
    assertEquals(List.of("EVIDENCE_SHARE EBTT2 100"), errorRows());
    // The accepted evidence waits for a caseworker to activate it, who gets the task as well.
    assertEquals(List.of("IdenticalEvidenceSynchronizationTask", "AutoActivateFailedTask"),
      tasks());
    assertTrue(database.rows("SELECT data FROM WorkflowProcess").get(1).contains("C100"));
  }

  @Test
  public void aFailedAcceptanceIsRetriedAsBrokerOnlyAndRaisesTheAcceptFailedTask()
    throws Exception {
    rule(6, true);
    // With EDS2 refused as well, the copy ends in EDS5, and two error rows are written in order:
    // the full share, then the accept-only attempt.
    refuseOn400(" AND statusCode IN ('EDS1', 'EDS2')");
    share();

    assertEquals(List.of("EDS5"), evidenceOn(400));
    assertEquals(List.of("EVIDENCE_SHARE EBTT2 100",
      "EVIDENCE_SHARE_AUTO_ACCEPT_ONLY EBTT1 100"), errorRows());
    // The only task is AutoAcceptFailedTask; no synchronization task is raised.
    assertEquals(List.of("AutoAcceptFailedTask"), tasks());
  }

  @Test
  public void failedBrokeringOfAShareOrARemovalRaisesTheBrokeringFailedTask() throws Exception {
    rule(6, true);
    // No constraint exists yet, so this share succeeds and case 400 holds a copy that the removal
    // can reach.
    share();
    // Only rows with pendingRemovalInd set are refused, so the removal fails on case 400.
    refuseOn400(" AND pendingRemovalInd");
    database.call(() -> {
      EvidenceBrokerFactory.newInstance().shareEvidenceRemoval(key(6000));
      return null;
    });
    assertEquals("EVIDENCE_SHARE_BROKER_ONLY_REMOVAL EBTT3 100",
      errorRows().get(errorRows().size() - 1));

    // Drops the constraint and empties case 400's evidence and all change history, so the second
    // share finds no copy there.
    database.sql("ALTER TABLE EvidenceDescriptor DROP CONSTRAINT refused",
      "DELETE FROM EvidenceChangeHistory", "DELETE FROM EvidenceDescriptor WHERE caseID = 400");
    // Now every row on case 400 is refused.
    refuseOn400("");
    share();
    assertEquals("EVIDENCE_SHARE_BROKER_ONLY EBTT3 100", errorRows().get(errorRows().size() - 1));
    // Each of the two failures raised one BrokeringFailedTask.
    assertEquals(List.of("BrokeringFailedTask", "BrokeringFailedTask"), tasks());
  }

  @Test
  public void activationIsAttemptedOnEachTargetCaseSoOneFailureLeavesTheOthersDone()
    throws Exception {
    // With activation attempted per target case, the refusal on case 400 leaves case 200's copy
    // active.
    System.setProperty(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE, "true");
    rule(5, true);
    rule(6, true);
    // Case 600 with participant 900 is a third target, reached under the rules set above.
    database.sql("INSERT INTO CaseHeader VALUES (600, 'C600', 'CT5', 'Housing', NULL)",
      "INSERT INTO CaseParticipantRole VALUES (1600, 600, 900, NULL)");
    // Case 400 refuses active evidence, and the bulk share's second evidence even in edit.
    refuseOn400(" AND (statusCode = 'EDS1' OR statusCode = 'EDS2' AND sharedInstanceID = 7002)");
    share();

    assertEquals(List.of("EDS1"), evidenceOn(200));
    assertEquals(List.of("EDS2"), evidenceOn(400));
    // The failed activation on case 400 is recorded as one deferred-process row.
    assertEquals(1, database.rows("SELECT exceptionDescription FROM DeferredProcessInfo WHERE"
      + " processName = 'ATTEMPT_ACTIVATION_SHARE_EVD'").size());

    // A bulk share attempted per case, under either setting, activates each case's own copies.
    for (final String setting : List.of(EnvVars.ENV_EB_ATTEMPT_ACTIVATION_ON_INDIVIDUAL_CASE,
      EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE)) {
      // clear unsets both properties, so in each pass only that pass's setting is on.
      clear();
      System.setProperty(setting, "true");
      // Worked: in the first pass case 200 holds one row, so id is 6001 with shared instance 7001;
      // in the second it holds two, so id is 6002 with shared instance 7002, which case 400
      // refuses even in EDS2.
      final long id = 6000 + evidenceOn(200).size();
      database.sql("INSERT INTO EvidenceRecord VALUES (" + id + ", 'DET0001')",
        "INSERT INTO EvidenceDescriptor (evidenceDescriptorID, caseID, participantID, relatedID,"
          + " evidenceType, sharedInstanceID, statusCode) VALUES (" + id + ", 100, 900, " + id
          + ", 'DET0001', " + (id + 1000) + ", 'EDS1')");
      bulkShare(id);
    }
    // Despite the refusals on case 400, each pass adds one active copy on cases 200 and 600, which
    // makes three each counting the first share.
    assertEquals(List.of("EDS1", "EDS1", "EDS1"), evidenceOn(200));
    assertEquals(List.of("EDS1", "EDS1", "EDS1"), evidenceOn(600));
  }

  @Test
  public void aFailedBulkShareIsRolledBackAndTheFailureHookIsTold() throws Exception {
    rule(6, true);
    // Every row on case 400 is refused, so the bulk share cannot complete.
    refuseOn400("");
    bulkShare(6000);

    // The source evidence 6000 on case 100 ends in EDS2 after the rollback.
    assertEquals(List.of("EDS2"), evidenceOn(100));
    assertTrue(tasks().toString(), tasks().contains("BrokeringRollBackTask"));
    // The hook was called once, for case 100 and evidence 6000, with an error ID set.
    assertEquals(List.of("100 6000 true"), FAILURES);
  }

  @Test
  public void activatesAnAcceptedPendingRemoval() throws Exception {
    rule(6, true);
    share();
    // Sets 6000 to EDS3 and copies case 400's row as 6100 with pendingRemovalInd and EDS5; the
    // INSERT ... SELECT gives one row per row on case 400, and here case 400 holds exactly one.
    database.sql("UPDATE EvidenceDescriptor SET statusCode = 'EDS3' WHERE evidenceDescriptorID"
      + " = 6000", "INSERT INTO EvidenceDescriptor (evidenceDescriptorID, caseID, participantID,"
      + " relatedID, evidenceType, sharedInstanceID, pendingRemovalInd, statusCode, sourceCaseID)"
      + " SELECT 6100, caseID, participantID, relatedID, evidenceType, sharedInstanceID, TRUE,"
      + " 'EDS5', 100 FROM EvidenceDescriptor WHERE caseID = 400");
    database.call(() -> {
      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = 400;
      final EvidenceKey removal = new EvidenceKey();
      removal.evidenceDescriptorID = 6100;
      // Activation goes through the injector's ActivatePendingRemovalEvidence, with case 400 and
      // removal 6100.
      GuiceWrapper.getInjector().getInstance(ActivatePendingRemovalEvidence.class)
        .activate(caseKey, removal);
      return null;
    });

    // Both rows on case 400 end in EDS3.
    assertEquals(List.of("EDS3", "EDS3"), evidenceOn(400));
  }

  @Test
  public void closedCasesTakePartOnlyWhereTheHookLetsThem() throws Exception {
    // Neither rule is automatic, so any copy lands in EDS5.
    rule(5, false);
    rule(CASETYPECODE.PRODUCTDELIVERY, 2, false);
    // Sets the source case 100 and target cases 200 and 300 to status CS3 before sharing.
    database.sql("UPDATE CaseHeader SET statusCode = 'CS3' WHERE caseID IN (100, 200, 300)");
    share();
    // Closed case 200 receives nothing, while closed product-delivery case 300, which the hook
    // covers, receives its copy.
    assertEquals(List.of(), evidenceOn(200));
    assertEquals(List.of("EDS5"), evidenceOn(300));

    database.sql("INSERT INTO CaseHeader VALUES (600, 'C600', 'CT5', 'Benefits', NULL)",
      "INSERT INTO CaseParticipantRole VALUES (1600, 600, 900, NULL)");
    database.call(() -> {
      final CaseParticipantRoleKey role = new CaseParticipantRoleKey();
      role.caseParticipantRoleID = 1600;
      // Case 600 receives a copy through the participant-creation entry, even though source case
      // 100 is now in CS3.
      EvidenceBrokerFactory.newInstance().shareEvidenceForCaseParticipantCreation(role);
      return null;
    });
    assertEquals(List.of("EDS5"), evidenceOn(600));
  }
}
