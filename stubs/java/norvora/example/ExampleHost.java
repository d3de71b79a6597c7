// The example: plays the host for one short run of the module (stubs/, not the module's own code).
package norvora.example;

import java.sql.Statement;
import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCEDESCRIPTORSTATUS;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorKey;
import norvora.core.struct.CaseKey;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.facade.fact.MaintainEBMappingConfigFactory;
import norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.fact.EvidenceBrokerFactory;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDetails;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

/**
 * Opens the database with the schema and the host rows of {@code example-host.sql}, builds the
 * injector and calls the module's facades, printing what comes back.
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

    final EvidenceBrokerConfigurationDetails nonIdentical = new EvidenceBrokerConfigurationDetails();
    nonIdentical.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    nonIdentical.sharingConfigDetails.sourceID = 1;
    nonIdentical.sharingConfigDetails.targetType = CASETYPECODE.PRODUCTDELIVERY;
    nonIdentical.sharingConfigDetails.targetID = -1;
    nonIdentical.sourceEvidenceTypeCode = "DET0001";
    nonIdentical.targetEvidenceTypeCode = "DET0002";
    admin.createNonIdenticalEvidenceSharingConfig(nonIdentical);

    System.out.println("Identical sharing rules:");
    print(admin.listIdenticalEvidenceSharingConfig().details);
    System.out.println("Non-identical sharing rules:");
    print(admin.listNonIdenticalEvidenceSharingConfig().details);

    final EvidenceBrokerAttributeConfigDtls config = new EvidenceBrokerAttributeConfigDtls();
    config.sourceEvidenceType = "DET0001";
    config.targetEvidenceType = "DET0002";
    admin.createNonIdenticalAttributeConfig(config);
    final EBAttributeConfigMappingKey key = new EBAttributeConfigMappingKey();
    key.ebAttributeConfigID = config.evidenceBrokerAttributeID;
    final var mappings = MaintainEBMappingConfigFactory.newInstance()
      .listNonIdenticalAttributeMapping(key).nonIdenticalDtls;
    System.out.println("Attribute mappings from Income to Earned Income:");
    for (final NonIdenticalAttributeMappingDetails mapping : mappings.dtls) {
      System.out.println("  " + mapping.lhsAttributeLabel + " -> " + mapping.rhsAttributeLabel);
    }
    for (final var info : mappings.info.dtls) {
      System.out.println("  " + info.informationMsgTxt);
    }
    System.out.println("Target systems: " + admin.listEvidenceBrokerTargetSystems().dtls);

    // The host activates the Income evidence 6000 on case C100 and hands it to the broker; the
    // sharing process runs once the transaction commits.
    final EvidenceDescriptorKey activated = new EvidenceDescriptorKey();
    activated.evidenceDescriptorID = 6000;
    TransactionInfo.call(() -> {
      EvidenceBrokerFactory.newInstance().shareEvidence(activated);
      return null;
    });
    TransactionInfo.call(() -> {
      final CaseKey target = new CaseKey();
      target.caseID = 200;
      System.out.println("Evidence on target case C200 after sharing:");
      for (final EvidenceDescriptorDtls evidence : EvidenceDescriptorFactory.newInstance()
        .searchByCaseID(target).dtls) {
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
