package norvora.evidencebroker.sl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import java.util.List;
import java.util.Set;
import norvora.core.impl.EnvVars;
import norvora.core.sl.impl.ProcessPostponedVItem;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.creole.storage.database.CREOLEPreCommitProcessingHook;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.sl.impl.EBDPTransactionCallBackImpl;
import norvora.util.persistence.GuiceWrapper;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;

/**
 * The two jobs that the host hands to the module through Guice besides the business-object
 * modules: the postponed verification items of shared evidence and the pre-commit hook. The
 * example's Income evidence 6000 is active on case 100 (shared instance 7000).
 */
public class PostponedVerificationAndPreCommitHookTest {

  @Rule
  public final HostDatabase database = new HostDatabase(true);

  @After
  public void clearProperty() {
    System.clearProperty(EnvVars.ENV_PREVENT_DUPLICATE_VERIFICATION_ITEM_ATTACHMENT);
  }


  /**
   * A copy of evidence 6000 on the target case, with a link to data item 50, and the item
   * provided on the source's link 60 staged for it with the share option.
   */
  private void sharedCopy(final long descriptorID, final long caseID, final String shareOption)
    throws Exception {
    database.sql("INSERT INTO EvidenceDescriptor (evidenceDescriptorID, caseID, participantID,"
      + " relatedID, evidenceType, sharedInstanceID, statusCode, sourceCaseID) VALUES ("
      + descriptorID + ", " + caseID + ", 900, 6000, 'DET0001', 7000, 'EDS1', 100)",
      "INSERT INTO VDIEDLink VALUES (" + (descriptorID + 1) + ", " + descriptorID
        + ", 50, 'VST2')",
      "INSERT INTO SharedVERItemProvided VALUES (" + (descriptorID + 2) + ", " + descriptorID
        + ", 60, 61, '" + shareOption + "', 70, DATE '2026-01-31')");
  }

  /** Runs the host's postponed-item processing for the descriptor, through the injector. */
  private void processPostponed(final long descriptorID) throws Exception {
    database.call(() -> {
      final EvidenceDescriptorKey key = new EvidenceDescriptorKey();
      key.evidenceDescriptorID = descriptorID;
      GuiceWrapper.getInjector().getInstance(ProcessPostponedVItem.class)
        .processPostponedVerificationItem(EvidenceDescriptorFactory.newInstance().read(key));
      return null;
    });
  }

  @Test
  public void copiesPostponedVerificationItemsToTheTargetEvidence() throws Exception {
    database.sql("INSERT INTO VDIEDLink VALUES (60, 6000, 50, 'VST1')",
      "INSERT INTO VerificationItemProvided VALUES (61, 60, 70, DATE '2026-01-31')",
      "INSERT INTO Attachment VALUES (62, 'payslip.pdf', NULL)",
      "INSERT INTO VerificationAttachmentLink VALUES (63, 61, 62, 'Payslip', 'RST1')");
    sharedCopy(8000, 200, "VSO1");
    sharedCopy(8100, 400, "VSO1");
    sharedCopy(8200, 300, "VSO2");
    // Where required: integrated cases require Income to be verified.
    database.sql("INSERT INTO VerificationRequirement VALUES (1, 'DET0001', 'CT5')");
    sharedCopy(8300, 200, "VSO3");

    System.setProperty(EnvVars.ENV_PREVENT_DUPLICATE_VERIFICATION_ITEM_ATTACHMENT, "yes");
    processPostponed(8000);
    System.setProperty(EnvVars.ENV_PREVENT_DUPLICATE_VERIFICATION_ITEM_ATTACHMENT, "no");
    processPostponed(8100);
    processPostponed(8200);
    // No active source is left for the last item: it is shared as identical evidence.
    database.sql("UPDATE EvidenceDescriptor SET statusCode = 'EDS4'"
      + " WHERE evidenceDescriptorID = 6000");
    processPostponed(8300);

    assertEquals(List.of("8001 70 2026-01-31", "8101 70 2026-01-31", "8301 70 2026-01-31"),
      database.rows("SELECT VDIEDLinkID, verificationItemUtilizationID, dateReceived FROM"
        + " VerificationItemProvided WHERE verificationItemProvidedID <> 61 ORDER BY 1"));
    assertEquals(List.of("8001 VST1", "8101 VST1", "8201 VST2", "8301 VST1"),
      database.rows("SELECT vdIEDLinkID, verificationStatus FROM VDIEDLink WHERE vdIEDLinkID > 60"
        + " ORDER BY 1"));
    // Link 8001's item links the existing attachment; the later items have copies of it.
    assertEquals(List.of("8001 62 Payslip", "8101 payslip.pdf Payslip",
      "8301 payslip.pdf Payslip"), database.rows("SELECT p.VDIEDLinkID,"
      + " CASE WHEN a.attachmentID = 62 THEN '62' ELSE a.attachmentName END, l.description"
      + " FROM VerificationAttachmentLink l JOIN VerificationItemProvided p ON"
      + " p.verificationItemProvidedID = l.verificationItemProvidedID JOIN Attachment a ON"
      + " a.attachmentID = l.attachmentID WHERE l.verificationAttachmentLinkID <> 63 ORDER BY 1"));
    assertEquals(List.of(), database.rows("SELECT * FROM SharedVERItemProvided"));
  }

  @Test
  public void theModuleHandsItsPreCommitHookToTheHost() throws Exception {
    final Set<CREOLEPreCommitProcessingHook> hooks = GuiceWrapper.getInjector()
      .getInstance(Key.get(new TypeLiteral<Set<CREOLEPreCommitProcessingHook>>() { }));
    assertTrue(hooks.stream().anyMatch(hook -> hook instanceof EBDPTransactionCallBackImpl));
  }
}
