// The example: plays the host for one short run of the module (stubs/, not the module's own code).
package norvora.example;

import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.SharedTypeAndStatusKey;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.transaction.TransactionInfo;

/**
 * Opens the database with the schema, builds the injector and calls the module, printing what
 * comes back.
 */
public final class ExampleHost {

  private ExampleHost() {
  }

  public static void main(final String[] args) throws Exception {
    TransactionInfo.openDatabase("jdbc:h2:mem:example;DB_CLOSE_DELAY=-1");
    System.out.println("Injector: " + GuiceWrapper.getInjector().getAllBindings().size()
      + " bindings");

    final EvidenceBrokerConfigDtls rule = new EvidenceBrokerConfigDtls();
    rule.sourceEvidenceType = "ET1";
    rule.targetEvidenceType = "ET1";
    rule.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    rule.recordStatus = RECORDSTATUS.NORMAL;
    TransactionInfo.call(() -> {
      EvidenceBrokerConfigFactory.newInstance().insert(rule);
      return null;
    });
    System.out.println("Inserted sharing rule " + rule.evidenceBrokerConfigID);

    final SharedTypeAndStatusKey key = new SharedTypeAndStatusKey();
    key.sharedType = EVIDENCESHARINGTYPE.IDENTICAL;
    key.recordStatus = RECORDSTATUS.NORMAL;
    System.out.println("Identical rules: " + TransactionInfo.call(
      () -> EvidenceBrokerConfigFactory.newInstance().searchBySharedTypeAndStatus(key)).dtls);
  }
}
