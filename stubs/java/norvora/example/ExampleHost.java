// The example: plays the host for one short run of the module (stubs/, not the module's own code).
package norvora.example;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Statement;
import javax.xml.parsers.DocumentBuilderFactory;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.core.facade.struct.CaseID;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.struct.CaseKey;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin;
import norvora.evidencebroker.sl.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.ws.publiclayer.bs.fact.EvdBrokerWebServiceFactory;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;
import org.w3c.dom.Document;

/**
 * Opens the database with the schema and the host rows of {@code example-host.sql}, builds the
 * injector, creates a sharing rule, shares an activated evidence, accepts it on the target case
 * and sends an outside system's notification, printing each step.
 */
public final class ExampleHost {

  private ExampleHost() {
  }

  public static void main(final String[] args) throws Exception {
    TransactionInfo.openDatabase("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
    TransactionInfo.call(() -> {
      try (Statement statement = TransactionInfo.getConnection().createStatement()) {
        statement.execute("RUNSCRIPT FROM 'classpath:example-host.sql'");
      }
      return null;
    });
    System.out.println("Injector: " + GuiceWrapper.getInjector().getAllBindings().size()
      + " bindings");
    final EvidenceBrokerAdmin admin = EvidenceBrokerAdminFactory.newInstance();

    final MultipleEvidenceSharingConfigCreateDetails identical =
      new MultipleEvidenceSharingConfigCreateDetails();
    identical.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    identical.sharingConfigDetails.sourceID = 1;
    identical.sharingConfigDetails.targetType = CASETYPECODE.INTEGRATEDCASE;
    identical.sharingConfigDetails.targetID = 5;
    identical.multipleEvidenceDetails.evidenceList = "DET0001|Income\tDET0002|Earned Income";
    admin.createIdenticalEvidenceBrokerConfig(identical);

    System.out.println("Identical sharing rules:");
    print(admin.listIdenticalEvidenceSharingConfig().details);

    // The host activates the Income evidence 6000 on case C100 and hands it to the broker; the
    // sharing process runs once the transaction commits.
    final EvidenceDescriptorKey activated = new EvidenceDescriptorKey();
    activated.evidenceDescriptorID = 6000;
    TransactionInfo.call(() -> {
      EvidenceBrokerFactory.newInstance().shareEvidence(activated);
      return null;
    });
    printEvidence("Evidence on target case C200 after sharing:", 200);

    final var incoming = norvora.evidencebroker.facade.fact.EvidenceBrokerFactory.newInstance();
    final CaseID target = new CaseID();
    target.dtls.caseID = 200;
    final EvidenceDescriptorKey accepted = new EvidenceDescriptorKey();
    accepted.evidenceDescriptorID =
      incoming.listIdenticalIncomingEvidence(target).dtls.get(0).evidenceDescriptorID;
    incoming.acceptIdenticalIncomingEvidence(accepted);
    printEvidence("Evidence on target case C200 after the caseworker accepted it:", 200);

    // An outside system (target system 20) notifies a change of the participant's Income on its
    // case 8100; a web-service rule shares it to integrated cases of type Housing.
    identical.sharingConfigDetails.targetID = 6;
    identical.sharingConfigDetails.sourceSystemID = 20;
    identical.sharingConfigDetails.webServicesInd = true;
    identical.sharingConfigDetails.autoAcceptInd = true;
    identical.multipleEvidenceDetails.evidenceList = "DET0001|Income";
    admin.createIdenticalEvidenceBrokerConfig(identical);
    final String notification = "<changeNotification><action>SHARE</action><sourceType>CT2"
      + "</sourceType><sourceSystemID>20</sourceSystemID><caseID>8100</caseID><participantID>900"
      + "</participantID><evidenceType>DET0001</evidenceType><sharedInstanceID>7100"
      + "</sharedInstanceID><attribute name=\"amount\">150</attribute></changeNotification>";
    final Document response = EvdBrokerWebServiceFactory.newInstance().receiveChangeNotification(
      DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
        new ByteArrayInputStream(notification.getBytes(StandardCharsets.UTF_8))));
    System.out.println("Web service answered: "
      + response.getDocumentElement().getTextContent());
    printEvidence("Evidence on case C400 after the notification:", 400);
  }

  private static void printEvidence(final String title, final long caseID) throws Exception {
    TransactionInfo.call(() -> {
      final CaseKey caseKey = new CaseKey();
      caseKey.caseID = caseID;
      System.out.println(title);
      for (final EvidenceDescriptorDtls evidence : EvidenceDescriptorFactory.newInstance()
        .searchByCaseID(caseKey).dtls) {
        System.out.println("  " + CodeTable.getOneItem(CASEEVIDENCE.TABLENAME,
          evidence.evidenceType) + ", " + CodeTable.getOneItem(EVIDENCEDESCRIPTORSTATUS.TABLENAME,
          evidence.statusCode) + ", shared from case " + evidence.sourceCaseID);
      }
      return null;
    });
  }

  private static void print(final norvora.util.type.ValueList<EvidenceBrokerConfigDetails> rules) {
    for (final EvidenceBrokerConfigDetails rule : rules) {
      System.out.println("  " + rule.sourceCategoryTypeDesc + " (" + rule.evidenceConfigdetails
        .sourceEvidenceDesc + ") -> " + rule.targetCategoryTypeDesc + " ("
        + rule.evidenceConfigdetails.targetEvidenceDesc + ")");
    }
  }
}
