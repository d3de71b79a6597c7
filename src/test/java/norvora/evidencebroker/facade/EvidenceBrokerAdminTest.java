/*
 * Tests the administration jobs for sharing rules through the EvidenceBrokerAdmin facade on a
 * database loaded with the example host rows. The helpers rule, createIdentical and
 * createNonIdentical fill in the create details and call the facade. onlyRule, texts, mappings and
 * valueMappings turn the results into values that are easy to compare. The facade is called
 * directly, and only the entity factories and the raw SQL run inside database.call. The expected
 * names, such as Cash Assistance for product 1 and Benefits for integrated case 5, come from those
 * host rows.
 */
package norvora.evidencebroker.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARINGLIMITTYPE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin;
import norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.evidencebroker.sl.struct.SharingPartySourceAndTargetStringDetails;
import norvora.evidencebroker.sl.struct.SourceAndTargetKey;
import norvora.evidencebroker.sl.struct.SourceAndTargetTypeKey;
import norvora.util.type.ValueList;
import org.junit.Rule;
import org.junit.Test;

/** The sharing-rule administration jobs, through the EvidenceBrokerAdmin facade. */
public class EvidenceBrokerAdminTest {

  /**
   * The rule gives each test a new in-memory database with the example rows, so rule IDs and
   * counts start from the same state in every test.
   */
  @Rule
  public final HostDatabase database = new HostDatabase(true);

  private final EvidenceBrokerAdmin admin = EvidenceBrokerAdminFactory.newInstance();

  /**
   * Only the four party fields are set. The evidence types, limits and flags keep their defaults
   * unless a test sets them.
   */
  private static EvidenceBrokerConfigDtls rule(final String sourceType, final long sourceID,
    final String targetType, final long targetID) {
    final EvidenceBrokerConfigDtls dtls = new EvidenceBrokerConfigDtls();
    dtls.sourceType = sourceType;
    dtls.sourceID = sourceID;
    dtls.targetType = targetType;
    dtls.targetID = targetID;
    return dtls;
  }

  /** Creates identical rules from product 1 to integrated case type 5 for the listed types. */
  private void createIdentical(final long sourceID, final String evidenceList)
    throws Exception {
    final MultipleEvidenceSharingConfigCreateDetails details =
      new MultipleEvidenceSharingConfigCreateDetails();
    // assign takes the party fields from the built rule, so the target is always integrated case 5
    // and only the source ID varies.
    details.sharingConfigDetails.assign(rule(CASETYPECODE.PRODUCTDELIVERY, sourceID,
      CASETYPECODE.INTEGRATEDCASE, 5));
    // The entries are separated by tabs, each in the form code|description. For example,
    // "DET0002|Earned Income\tDET0001|Income" asks for two rules, and "|All" has an empty code.
    details.multipleEvidenceDetails.evidenceList = evidenceList;
    admin.createIdenticalEvidenceBrokerConfig(details);
  }

  /** Creates a non-identical rule from product 1 to product 2. */
  private void createNonIdentical(final String sourceType, final String targetType)
    throws Exception {
    final EvidenceBrokerConfigurationDetails details = new EvidenceBrokerConfigurationDetails();
    // The parameters are evidence type codes, not party types, and the parties are always product
    // 1 to product 2.
    details.sharingConfigDetails.assign(rule(CASETYPECODE.PRODUCTDELIVERY, 1,
      CASETYPECODE.PRODUCTDELIVERY, 2));
    details.sourceEvidenceTypeCode = sourceType;
    details.targetEvidenceTypeCode = targetType;
    admin.createNonIdenticalEvidenceSharingConfig(details);
  }

  /**
   * This applies the function to each item in the list's iteration order, so a wrong order fails
   * the list assertions.
   */
  private static <T> List<String> texts(final ValueList<T> list,
    final java.util.function.Function<T, String> text) {
    final List<String> result = new ArrayList<>();
    for (final T item : list) {
      result.add(text.apply(item));
    }
    return result;
  }

  /**
   * Any value other than IDENTICAL selects the non-identical list. The test fails unless exactly
   * one rule is listed, and that rule is then read back in full by its ID.
   */
  private EvidenceBrokerConfigDtls onlyRule(final String sharedType) throws Exception {
    final List<EvidenceBrokerConfigDetails> rules = (sharedType.equals(EVIDENCESHARINGTYPE.IDENTICAL)
      ? admin.listIdenticalEvidenceSharingConfig() : admin.listNonIdenticalEvidenceSharingConfig())
      .details.items();
    assertEquals(1, rules.size());
    final EvidenceBrokerConfigKey key = new EvidenceBrokerConfigKey();
    key.evidenceBrokerConfigID = rules.get(0).evidenceConfigdetails.evidenceBrokerConfigID;
    return admin.readEvidenceBrokerConfig(key).sharingConfigDetails;
  }

  @Test
  public void createsIdenticalRulesPerTypeAndListsThem() throws Exception {
    // One call with two entries creates two rules, and they are listed as Earned Income and then
    // Income.
    createIdentical(1, "DET0002|Earned Income\tDET0001|Income");

    final List<EvidenceBrokerConfigDetails> rules =
      admin.listIdenticalEvidenceSharingConfig().details.items();
    assertEquals(List.of("Earned Income", "Income"),
      List.of(rules.get(0).evidenceConfigdetails.sourceEvidenceDesc,
        rules.get(1).evidenceConfigdetails.sourceEvidenceDesc));
    assertEquals("Product Delivery - Cash Assistance", rules.get(0).sourceCategoryTypeDesc);
    assertEquals("Integrated Case - Benefits", rules.get(0).targetCategoryTypeDesc);
    assertEquals(0, admin.listNonIdenticalEvidenceSharingConfig().details.size());

    // Source ID -1 appears as "All" in the older listing, and the tests also expect "Product
    // Delivery - All" for it.
    createIdentical(-1, "DET0003|Employment");
    final List<EvidenceBrokerConfigListDetails> legacy =
      admin.listIdenticalEvidenceBrokerConfig().detailsList.items();
    // The older listing gives party names and the raw evidence code rather than descriptions, with
    // the -1 rule first.
    assertEquals(List.of("All", "Benefits", "DET0003"), List.of(
      legacy.get(0).sourcePartyName, legacy.get(0).targetPartyName,
      legacy.get(0).sourceEvidenceType));
    assertEquals(List.of("Cash Assistance", "Benefits", "DET0002"), List.of(
      legacy.get(1).sourcePartyName, legacy.get(1).targetPartyName,
      legacy.get(1).sourceEvidenceType));
    assertEquals(0, admin.listNonIdenticalEvidenceBrokerConfig().detailsList.size());
  }

  @Test
  public void identicalCreateRefusesDuplicatesInvalidSettingsAndMixedAll() throws Exception {
    createIdentical(-1, "DET0001|Income");
    // The Income rule from source -1 already exists, so a Income rule from product 1 is refused as
    // a duplicate.
    HostDatabase.assertRefused("An identical sharing rule for Income already exists",
      () -> createIdentical(1, "DET0001|Income"));
    // An "|All" entry cannot be mixed with a named evidence type in the same list.
    HostDatabase.assertRefused("All evidence types and individual evidence types",
      () -> createIdentical(1, "|All\tDET0002|Earned Income"));
    final MultipleEvidenceSharingConfigCreateDetails details =
      new MultipleEvidenceSharingConfigCreateDetails();
    details.sharingConfigDetails.assign(rule(CASETYPECODE.PRODUCTDELIVERY, 1,
      CASETYPECODE.INTEGRATEDCASE, 5));
    // Setting autoActivateInd on an identical rule is refused.
    details.sharingConfigDetails.autoActivateInd = true;
    details.multipleEvidenceDetails.evidenceList = "DET0002|Earned Income";
    HostDatabase.assertRefused("Auto activate cannot be selected",
      () -> admin.createIdenticalEvidenceBrokerConfig(details));
    // Only the first rule is stored, so none of the refused calls added a row.
    assertEquals(1, admin.listIdenticalEvidenceSharingConfig().details.size());
    assertEquals("Product Delivery - All",
      admin.listIdenticalEvidenceSharingConfig().details.get(0).sourceCategoryTypeDesc);
  }

  @Test
  public void createsNonIdenticalRulesAndRefusesTheSameType() throws Exception {
    createNonIdentical("DET0001", "DET0002");
    final EvidenceBrokerConfigDtls stored = onlyRule(EVIDENCESHARINGTYPE.NONIDENTICAL);
    // The stored row keeps both codes and has status NORMAL.
    assertEquals(List.of("DET0001", "DET0002", RECORDSTATUS.NORMAL),
      List.of(stored.sourceEvidenceType, stored.targetEvidenceType, stored.recordStatus));
    // A non-identical rule whose source and target codes are the same is refused.
    HostDatabase.assertRefused("Non-identical sharing needs two different evidence types",
      () -> createNonIdentical("DET0003", "DET0003"));
    HostDatabase.assertRefused("A sharing rule for Income already exists",
      () -> createNonIdentical("DET0001", "DET0002"));

    // The older create takes the entity details directly, with reversed parties and its own codes.
    // It counts as the second non-identical rule.
    final EvidenceBrokerConfigDtls legacy = rule(CASETYPECODE.PRODUCTDELIVERY, 2,
      CASETYPECODE.PRODUCTDELIVERY, 1);
    legacy.sourceEvidenceType = "DET0003";
    legacy.targetEvidenceType = "DET0001";
    admin.createNonIdenticalEvidenceBrokerConfig(legacy);
    assertEquals(2, admin.listNonIdenticalEvidenceBrokerConfig().detailsList.size());
  }

  @Test
  public void listsTheRulesOfOneSourceAndTargetPair() throws Exception {
    createNonIdentical("DET0001", "DET0002");
    final SourceAndTargetKey key = new SourceAndTargetKey();
    key.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    key.sourceID = 1;
    key.targetType = CASETYPECODE.PRODUCTDELIVERY;
    key.targetID = 2;

    final EvidenceBrokerConfigDetails found =
      admin.listEvidenceSharingConfigBySourceAndTarget(key).details.get(0);
    assertEquals(List.of("Cash Assistance", "Food Support", "Earned Income"), List.of(
      found.evidenceConfigdetails.sourcePartyName, found.evidenceConfigdetails.targetPartyName,
      found.evidenceConfigdetails.targetEvidenceDesc));
    assertEquals(1, admin.getEvidenceSharingConfigDetailsListBySourceAndTarget(key)
      .dtls.details.size());
    final EvidenceBrokerConfigListDetails legacy =
      admin.listNonIdenticalEvidenceBrokerConfigBySourceAndTarget(key).detailsList.get(0);
    assertEquals(List.of("Cash Assistance", "DET0001"),
      List.of(legacy.sourcePartyName, legacy.sourceEvidenceType));
    // Changing the target to product 1 matches no rule, so the list comes back empty.
    key.targetID = 1;
    assertEquals(0, admin.listEvidenceSharingConfigBySourceAndTarget(key).details.size());
  }

  @Test
  public void readsOneRuleWithItsDescriptions() throws Exception {
    final EvidenceBrokerConfigurationDetails details = new EvidenceBrokerConfigurationDetails();
    details.sharingConfigDetails.assign(rule(CASETYPECODE.PRODUCTDELIVERY, -1,
      CASETYPECODE.PRODUCTDELIVERY, 2));
    // From this setup the read below gives "Remote Office" for system 20 and "Last 3 Months" for
    // the limit.
    details.sharingConfigDetails.externalSystem = 20;
    details.sharingConfigDetails.shareLimitType = EVIDENCESHARINGLIMITTYPE.SHARELAST;
    details.sharingConfigDetails.shareLastNumber = 3;
    details.sharingConfigDetails.shareLastOption = "ESLO2";
    details.sourceEvidenceTypeCode = "DET0001";
    details.targetEvidenceTypeCode = "DET0003";
    admin.createNonIdenticalEvidenceSharingConfig(details);

    final EvidenceBrokerConfigKey key = new EvidenceBrokerConfigKey();
    // The create sets the new ID on the details passed in, and the key is built from that ID.
    key.evidenceBrokerConfigID = details.sharingConfigDetails.evidenceBrokerConfigID;
    final var read = admin.readEvidenceSharingConfigDetails(key);
    assertEquals(List.of("Product Delivery - All", "Product Delivery - Food Support", "Income",
      "Employment", "Remote Office", "Last 3 Months"), List.of(read.sourceCategoryTypeDesc,
        read.targetCategoryTypeDesc, read.sourceEvidenceTypeDesc, read.targetEvidenceTypeDesc,
        read.targetSystemName, read.sharingLimitDesc));
    final var legacy = admin.readEvidenceBrokerConfig(key);
    assertEquals(List.of("All", "Food Support"),
      List.of(legacy.partyNames.sourceName, legacy.partyNames.targetName));
  }

  @Test
  public void modifiesARuleButNotACancelledOne() throws Exception {
    createIdentical(1, "DET0001|Income");
    final EvidenceBrokerConfigDtls stored = onlyRule(EVIDENCESHARINGTYPE.IDENTICAL);
    stored.autoAcceptInd = true;
    admin.modifyEvidenceBrokerConfig(stored);
    // Reading the rule again shows that the modify stored autoAcceptInd.
    assertTrue(onlyRule(EVIDENCESHARINGTYPE.IDENTICAL).autoAcceptInd);

    // Only the status on the details is changed here, and the modify is refused on that alone.
    stored.recordStatus = RECORDSTATUS.CANCELLED;
    HostDatabase.assertRefused("A cancelled record cannot be modified",
      () -> admin.modifyEvidenceBrokerConfig(stored));
  }

  @Test
  public void cancelsARuleWithItsAttributeConfigsUnlessAReverseRuleExists() throws Exception {
    createNonIdentical("DET0001", "DET0002");
    // The second rule is the reverse of the first, and the attribute config maps DET0001 to
    // DET0002.
    createNonIdentical("DET0002", "DET0001");
    final EvidenceBrokerAttributeConfigDtls config = new EvidenceBrokerAttributeConfigDtls();
    config.sourceEvidenceType = "DET0001";
    config.targetEvidenceType = "DET0002";
    admin.createNonIdenticalAttributeConfig(config);

    final List<EvidenceBrokerConfigDetails> rules =
      admin.listNonIdenticalEvidenceSharingConfig().details.items();
    final EvidenceBrokerConfigIDAndVersionNoDetails first =
      new EvidenceBrokerConfigIDAndVersionNoDetails();
    first.evidenceBrokerConfigID = rules.get(0).evidenceConfigdetails.evidenceBrokerConfigID;
    first.versionNo = rules.get(0).evidenceConfigdetails.versionNo;
    admin.cancelEvidenceBrokerConfig(first);
    // After the first rule is cancelled, one source type is still offered for mapping, because the
    // reverse rule still exists.
    assertEquals(1, admin.listEvidenceTypesForMapping().listSource.size());

    final EvidenceBrokerConfigIDAndVersionNoDetails second =
      new EvidenceBrokerConfigIDAndVersionNoDetails();
    second.evidenceBrokerConfigID = rules.get(1).evidenceConfigdetails.evidenceBrokerConfigID;
    // The version comes from the list read before the first cancel. This works because the second
    // rule was not changed by that cancel.
    second.versionNo = rules.get(1).evidenceConfigdetails.versionNo;
    admin.cancelEvidenceBrokerConfig(second);
    assertEquals(0, admin.listNonIdenticalEvidenceSharingConfig().details.size());
    // Once both rules are gone, the attribute config is read straight from its entity with status
    // CANCELLED.
    assertEquals(RECORDSTATUS.CANCELLED, database.call(() ->
      norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory.newInstance()
        .readAll().dtls.get(0).recordStatus));

    // The same ID and version are cancelled again, and this time the call is refused.
    HostDatabase.assertRefused("This record has already been cancelled",
      () -> admin.cancelEvidenceBrokerConfig(second));
  }

  @Test
  public void picksTheSharingParties() throws Exception {
    final var parties = admin.listEvidenceSharingConfigSourceAndTarget();
    assertEquals(List.of("All", "Benefits", "Cash Assistance", "Food Support", "Housing",
      "Person Data"),
      texts(parties.sourceList.listDetails, party -> party.partyName));
    // The first target entry has sharingPartyID -1. The older target list below starts without an
    // "All" entry.
    assertEquals(-1, parties.targetList.listDetails.get(0).sharingPartyID);
    assertEquals(List.of("Benefits", "Cash Assistance", "Food Support", "Housing", "Person Data"),
      texts(admin.listEvidenceBrokerConfigSourceAndTarget().targetList.listDetails,
        party -> party.partyName));

    final SharingPartySourceAndTargetStringDetails strings =
      new SharingPartySourceAndTargetStringDetails();
    // Each party string has the form ID|name|case type. The parsed source ID and the case types
    // are what the assertions check.
    strings.sourceParty.sharingPartyString = "1|Cash Assistance|CT2";
    strings.targetParty.sharingPartyString = "0|Person Data|CT10";
    final var selected = admin.selectSourceAndTarget(strings);
    assertEquals(List.of("1", "CT2", "CT10"), List.of(
      String.valueOf(selected.sourceDetails.sharingPartyID),
      selected.sourceDetails.sharingPartyCaseType, selected.targetDetails.sharingPartyCaseType));
    // Only the target string changes here, and this target is refused.
    strings.targetParty.sharingPartyString = "0|Benefits|CT5";
    HostDatabase.assertRefused("A target must be selected", () -> admin.selectSourceAndTarget(strings));

    final SourceAndTargetTypeKey types = new SourceAndTargetTypeKey();
    types.sourceCaseType = CASETYPECODE.PRODUCTDELIVERY;
    // Only the source case type is set, and the unset target is described as "All".
    final var names = admin.getSourceAndTargetCaseCategoryDesc(types);
    assertEquals(List.of("Product Delivery", "All"),
      List.of(names.sourceName, names.targetName));
  }

  @Test
  public void picksTheEvidenceTypesThatCanBeShared() throws Exception {
    final SourceAndTargetKey key = new SourceAndTargetKey();
    key.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    key.sourceID = 1;
    key.targetType = CASETYPECODE.PRODUCTDELIVERY;
    key.targetID = 2;
    assertEquals(List.of("All", "Income"), texts(admin.listEvidenceTypesForSharing(key)
      .listDetails, type -> type.evidenceDescription));
    assertEquals(List.of("Income"), texts(admin.listEvidenceAvailableForSharingParties(key)
      .listDetails, type -> type.evidenceDescription));
    assertEquals(List.of("Earned Income", "Income"), texts(admin.listEvidenceAvailableForSharing(key)
      .listSourceDetails.listDetails, type -> type.evidenceDescription));

    // With target -1, the lists of available types grow for both the source and the target.
    key.targetID = -1;
    final var available = admin.listEvidenceTypesAvailableForSharing(key);
    assertEquals(List.of("All", "Earned Income", "Income"),
      texts(available.listSourceDetails.listDetails, type -> type.evidenceDescription));
    assertEquals(List.of("All", "Earned Income", "Employment", "Household Member", "Income"),
      texts(available.listTargetDetails.listDetails, type -> type.evidenceDescription));
  }

  @Test
  public void listsTheActiveEvidenceBrokerTargetSystems() throws Exception {
    assertEquals(List.of("Remote Office"), texts(admin.listEvidenceBrokerTargetSystems().dtls,
      system -> system.systemName));
  }

  @Test
  public void setsAndUnsetsTheShareableFlagOfEvidenceLinks() throws Exception {
    // Product link 13 is set shareable, and links 11 and 51 are unset. Link 71 is unset and then
    // set again, so it ends shareable.
    final ProductEvidenceLinkKey product = new ProductEvidenceLinkKey();
    product.productEvidenceLinkID = 13;
    admin.setProductEvidenceLinkShareInd(product);
    product.productEvidenceLinkID = 11;
    admin.unsetProductEvidenceLinkShareInd(product);
    final AdminICEvidenceLinkKey integratedCase = new AdminICEvidenceLinkKey();
    integratedCase.adminICEvidenceLinkID = 51;
    admin.unsetAdminICEvidenceLinkShareInd(integratedCase);
    final PDCEvidenceLinkKey participantData = new PDCEvidenceLinkKey();
    participantData.pdcEvidenceLinkID = 71;
    admin.unsetPDCEvidenceLinkShareInd(participantData);
    admin.setPDCvidenceLinkShareInd(participantData);

    final SourceAndTargetKey key = new SourceAndTargetKey();
    key.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    key.sourceID = 1;
    key.targetType = CASETYPECODE.INTEGRATEDCASE;
    key.targetID = 5;
    // After these changes, product 1 offers Address and Earned Income, while integrated case 5
    // offers none.
    final var available = admin.listEvidenceAvailableForSharing(key);
    assertEquals(List.of("Address", "Earned Income"),
      texts(available.listSourceDetails.listDetails, type -> type.evidenceDescription));
    assertEquals(0, available.listTargetDetails.listDetails.size());
    key.targetType = CASETYPECODE.PARTICIPANTDATACASE;
    key.targetID = 7;
    // Participant-data-case type 7 offers one type, which shows that link 71 ended shareable.
    assertEquals(1, admin.listEvidenceAvailableForSharing(key).listTargetDetails.listDetails
      .size());
  }

  @Test
  public void createsAndCancelsAttributeConfigsWithTheirMappings() throws Exception {
    createNonIdentical("DET0001", "DET0002");
    // Before the config exists, only the source type of the non-identical rule, Income, is offered
    // for mapping.
    assertEquals(List.of("Income"), texts(admin.listEvidenceTypesForMapping().listSource,
      type -> type.evidenceDescription));
    final EvidenceBrokerAttributeConfigDtls config = new EvidenceBrokerAttributeConfigDtls();
    config.sourceEvidenceType = "DET0001";
    config.targetEvidenceType = "DET0002";
    admin.createNonIdenticalAttributeConfig(config);
    // The same source and target pair is refused a second time.
    HostDatabase.assertRefused("already exists", () -> admin.createNonIdenticalAttributeConfig(config));

    // Creating the config made a mapping for each attribute, and each of them reads RST1.
    assertEquals(List.of("amount>amount:RST1", "incomeType>incomeType:RST1"), mappings());
    // The code-table value mappings pair each value with itself.
    assertEquals(List.of("IT1>IT1", "IT2>IT2", "IT3>IT3"), valueMappings());

    final EvidenceAttributeConfigIDAndVersionKey key = new EvidenceAttributeConfigIDAndVersionKey();
    // The create set the new ID and version on the config passed in, and the cancel key is built
    // from them.
    key.evidenceBrokerAttributeConfigID = config.evidenceBrokerAttributeID;
    key.versionNo = config.versionNo;
    admin.cancelNonIdenticalAttributeConfig(key);
    // The cancel moves every mapping to RST2.
    assertEquals(List.of("amount>amount:RST2", "incomeType>incomeType:RST2"), mappings());
  }

  private List<String> mappings() throws Exception {
    return database.call(() -> {
      final List<String> result = new ArrayList<>();
      for (final var mapping : norvora.evidencebroker.sl.entity.fact.EBAttributeMappingFactory
        .newInstance().readAll().dtls) {
        result.add(mapping.lhsAttribute + ">" + mapping.rhsAttribute + ":" + mapping.recordStatus);
      }
      // Sorting in natural order makes the assertion independent of the order in which the entity
      // returns its rows.
      result.sort(null);
      return result;
    });
  }

  private List<String> valueMappings() throws Exception {
    final List<String> result = new ArrayList<>();
    // The lambda returns null, so the rows are collected into the list outside it. ORDER BY in the
    // SQL fixes their order.
    database.call(() -> {
      try (var rows = norvora.util.transaction.TransactionInfo.getConnection().createStatement()
        .executeQuery("SELECT lhsCodeTableValue, rhsCodeTableValue FROM EBCodeTableValueMapping"
          + " ORDER BY lhsCodeTableValue")) {
        while (rows.next()) {
          result.add(rows.getString(1) + ">" + rows.getString(2));
        }
      }
      return null;
    });
    return result;
  }
}
