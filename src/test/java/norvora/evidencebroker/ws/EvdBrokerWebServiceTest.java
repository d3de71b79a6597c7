package norvora.evidencebroker.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import javax.xml.parsers.DocumentBuilderFactory;
import norvora.codetable.CASETYPECODE;
import norvora.core.impl.EnvVars;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.ws.publiclayer.bs.fact.EvdBrokerWebServiceFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.w3c.dom.Document;

/**
 * The web service's jobs on the example's host rows: an outside system (target system 20) holds
 * case 8100 of product 1 ('Cash Assistance') for participant 900, who is also on cases 100 (product
 * 1), 200 (integrated case type 5), 300 (product 2), 400 (integrated case type 6) and 500. Its web
 * service rules share Income to case type 5, and to case type 6 accepting and activating.
 */
public class EvdBrokerWebServiceTest {

  @Rule
  public final HostDatabase database = new HostDatabase(true);

  @Before
  public void rules() throws Exception {
    rule(5, false, false);
    rule(6, true, true);
  }

  @After
  public void clear() {
    System.clearProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE);
  }

  /** An identical web service Income rule from product 1 on system 20 to the integrated case type. */
  private void rule(final long targetID, final boolean autoAccept, final boolean autoActivate)
    throws Exception {
    final MultipleEvidenceSharingConfigCreateDetails rule =
      new MultipleEvidenceSharingConfigCreateDetails();
    rule.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    rule.sharingConfigDetails.sourceID = 1;
    rule.sharingConfigDetails.sourceSystemID = 20;
    rule.sharingConfigDetails.webServicesInd = true;
    rule.sharingConfigDetails.targetType = CASETYPECODE.INTEGRATEDCASE;
    rule.sharingConfigDetails.targetID = targetID;
    rule.sharingConfigDetails.autoAcceptInd = autoAccept;
    rule.sharingConfigDetails.autoActivateInd = autoActivate;
    rule.multipleEvidenceDetails.evidenceList = "DET0001|Income";
    EvidenceBrokerAdminFactory.newInstance().createIdenticalEvidenceBrokerConfig(rule);
  }

  /** A notification of participant 900's Income, shared instance 7100, on external case 8100. */
  private static String notification(final String action, final long sourceSystemID) {
    return "<changeNotification><action>" + action + "</action><sourceType>"
      + CASETYPECODE.PRODUCTDELIVERY + "</sourceType><sourceSystemID>" + sourceSystemID
      + "</sourceSystemID><caseID>8100</caseID><participantID>900</participantID>"
      + "<evidenceType>DET0001</evidenceType><sharedInstanceID>7100</sharedInstanceID>"
      + "<attribute name=\"amount\">150</attribute><attribute name=\"incomeType\">IT2</attribute>"
      + "</changeNotification>";
  }

  /** Sends the document and gives the response's status and message, joined by a space. */
  private static String send(final String xml) throws Exception {
    final Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
    return EvdBrokerWebServiceFactory.newInstance().receiveChangeNotification(document)
      .getDocumentElement().getTextContent();
  }


  /** The shared instance 7100 evidence on the case: type, status, source case and participant. */
  private List<String> evidenceOn(final long caseID) throws Exception {
    return database.rows("SELECT evidenceType, statusCode, sourceCaseID, participantID FROM"
      + " EvidenceDescriptor WHERE sharedInstanceID = 7100 AND caseID = " + caseID
      + " ORDER BY evidenceDescriptorID");
  }

  @Test
  public void sharesTheNotifiedEvidenceToTheCasesItsSourceSystemsRulesTarget() throws Exception {
    assertEquals("ACCEPTED", send(notification("SHARE", 20)));

    assertEquals(List.of("DET0001 EDS5 8100 900"), evidenceOn(200));
    assertEquals(List.of("DET0001 EDS1 8100 900"), evidenceOn(400));
    assertEquals(List.of(), evidenceOn(100));
    assertEquals(List.of(), evidenceOn(300));
    assertEquals(List.of("amount 150", "incomeType IT2"), database.rows("SELECT attributeName,"
      + " attributeValue FROM EvidenceAttributeValue WHERE evidenceID = (SELECT relatedID FROM"
      + " EvidenceDescriptor WHERE sharedInstanceID = 7100 AND caseID = 400)"
      + " ORDER BY attributeIndex"));
  }

  @Test
  public void attemptsAcceptanceOnEachTargetCaseWhenBrokeringAlone() throws Exception {
    System.setProperty(EnvVars.ENV_EB_ATTEMPT_ACCEPTANCE_ON_INDIVIDUAL_CASE, "true");
    // A second Housing case refuses the evidence beyond incoming, so sharing falls back to
    // brokering alone and attempts acceptance case by case.
    database.sql("INSERT INTO CaseHeader VALUES (600, 'C600', 'CT5', 'Housing', NULL)",
      "INSERT INTO CaseParticipantRole VALUES (1600, 600, 900, NULL)",
      "ALTER TABLE EvidenceDescriptor ADD CONSTRAINT refused CHECK (NOT (caseID = 600"
        + " AND statusCode <> 'EDS5'))");
    assertEquals("ACCEPTED", send(notification("SHARE", 20)));

    assertEquals(List.of("DET0001 EDS1 8100 900"), evidenceOn(400));
    assertEquals(List.of("DET0001 EDS5 8100 900"), evidenceOn(600));
  }

  @Test
  public void sharesTheNotifiedRemovalToTheCasesHoldingTheEvidence() throws Exception {
    send(notification("SHARE", 20));
    assertEquals("ACCEPTED", send(notification("REMOVE", 20)));

    assertEquals(List.of("DET0001 EDS3 8100 900", "DET0001 EDS3 8100 900"), evidenceOn(400));
    // Case 200 holds only the incoming evidence, so it has nothing to remove.
    assertEquals(List.of("DET0001 EDS5 8100 900"), evidenceOn(200));
  }

  @Test
  public void rejectsADocumentThatFailsTheSchemaOrNamesNoConfiguredSource() throws Exception {
    final String invalid = send(notification("CHANGE", 20));
    assertTrue(invalid, invalid.startsWith("REJECTED") && invalid.contains("CHANGE"));
    final String unconfigured = send(notification("SHARE", 30));
    assertTrue(unconfigured, unconfigured.startsWith("REJECTED")
      && unconfigured.contains("No web service sharing rule"));
    final String unknownCase = send(notification("SHARE", 20).replace("8100", "8200"));
    assertTrue(unknownCase, unknownCase.startsWith("REJECTED"));

    assertEquals(List.of(), database.rows("SELECT caseID FROM EvidenceDescriptor"
      + " WHERE sharedInstanceID = 7100"));
  }
}
