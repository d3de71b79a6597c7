/*
 * Exercises the MaintainEBMappingConfig facade, which lists and edits the attribute mappings and
 * code-table value mappings of a non-identical sharing configuration. configure creates the
 * sharing rule and the attribute configuration from DET0001 to DET0002 through the administration
 * facade. It keeps the IDs those calls write back, ruleID and configID, which the helpers use as
 * keys. attributeMappings, attributeMapping and add work on the attribute mappings of configID,
 * while valueMappings and valueMappingID read one attribute mapping's value mappings through the
 * code-table view. The last test bypasses the facade and queries the runtime EvidenceMapping
 * lookup inside a database call.
 */
package norvora.evidencebroker.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import norvora.codetable.CASETYPECODE;
import norvora.core.sl.infrastructure.impl.EvidenceMapping;
import norvora.core.sl.infrastructure.struct.EvidenceMappingDetails;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.facade.fact.MaintainEBMappingConfigFactory;
import norvora.evidencebroker.facade.intf.MaintainEBMappingConfig;
import norvora.evidencebroker.facade.struct.EBCodeTableValueMappingKey;
import norvora.evidencebroker.facade.struct.ReadPageParameter;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKeyAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeTypeAndConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeAndConfigKey;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingTabList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDtlsList;
import norvora.util.persistence.GuiceWrapper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

/**
 * The attribute and code-table mapping jobs of non-identical sharing, through the
 * MaintainEBMappingConfig facade, on the attribute configuration from Income (DET0001) to Earned
 * Income (DET0002) that the administration facade creates with its automatic mappings.
 */
public class MaintainEBMappingConfigTest {

  /**
   * JUnit applies the rule around configure, so the database is ready when configure runs; two
   * tests also query it directly.
   */
  @Rule
  public final HostDatabase database = new HostDatabase(true);

  /**
   * The facade under test; the setup goes through the administration facade instead.
   */
  private final MaintainEBMappingConfig mapping = MaintainEBMappingConfigFactory.newInstance();

  /**
   * ID of the sharing rule; flagsDeleteConfirmations uses it to ask whether the rule still has
   * sub-mappings.
   */
  private long ruleID;

  /**
   * ID of the attribute configuration; every attribute mapping lookup and add in this class is
   * keyed on it.
   */
  private long configID;

  @Before
  public void configure() throws Exception {
    final var admin = EvidenceBrokerAdminFactory.newInstance();
    final EvidenceBrokerConfigurationDetails rule = new EvidenceBrokerConfigurationDetails();
    rule.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    rule.sharingConfigDetails.sourceID = 1;
    rule.sharingConfigDetails.targetType = CASETYPECODE.PRODUCTDELIVERY;
    rule.sharingConfigDetails.targetID = 2;
    rule.sourceEvidenceTypeCode = "DET0001";
    rule.targetEvidenceTypeCode = "DET0002";
    admin.createNonIdenticalEvidenceSharingConfig(rule);
    // The create call fills evidenceBrokerConfigID into the passed struct, so the ID is read only
    // after the call.
    ruleID = rule.sharingConfigDetails.evidenceBrokerConfigID;
    final EvidenceBrokerAttributeConfigDtls config = new EvidenceBrokerAttributeConfigDtls();
    config.sourceEvidenceType = "DET0001";
    config.targetEvidenceType = "DET0002";
    // Creating the attribute configuration also brings its automatic mappings; before anything is
    // added the tests find two attribute mappings, incomeType among them.
    admin.createNonIdenticalAttributeConfig(config);
    configID = config.evidenceBrokerAttributeID;
  }

  private NonIdenticalAttributeMappingDtlsList attributeMappings() throws Exception {
    final EBAttributeConfigMappingKey key = new EBAttributeConfigMappingKey();
    key.ebAttributeConfigID = configID;
    return mapping.listNonIdenticalAttributeMapping(key).nonIdenticalDtls;
  }

  private NonIdenticalAttributeMappingDetails attributeMapping(final String lhsAttribute)
    throws Exception {
    // Returns the first mapping with that left-hand attribute; a missing one fails the test with
    // an AssertionError rather than returning null.
    for (final NonIdenticalAttributeMappingDetails details : attributeMappings().dtls) {
      if (details.dtls.lhsAttribute.equals(lhsAttribute)) {
        return details;
      }
    }
    throw new AssertionError("no mapping of " + lhsAttribute);
  }

  private NonIdenticalAttributeMappingDetails add(final String lhsAttribute,
    final String rhsAttribute) throws Exception {
    final NonIdenticalAttributeMappingDetails details = new NonIdenticalAttributeMappingDetails();
    details.dtls.ebAttributeConfigID = configID;
    details.dtls.lhsEvidenceType = "DET0001";
    details.dtls.lhsAttribute = lhsAttribute;
    details.dtls.rhsEvidenceType = "DET0002";
    details.dtls.rhsAttribute = rhsAttribute;
    // The new mapping's ID is copied into the returned details, so callers can compare it or list
    // its value mappings.
    details.dtls.ebAttributeMappingID = mapping.addNonIdenticalAttributeMapping(details)
      .ebAttributeMappingID;
    return details;
  }

  private List<String> valueMappings(final long attributeMappingID) throws Exception {
    final AttributeMappingKey key = new AttributeMappingKey();
    key.ebAttributeMappingID = attributeMappingID;
    final List<String> result = new ArrayList<>();
    // Each entry reads 'left>right'; sorting with null uses the strings' natural order, so
    // assertions do not depend on the order the view returns.
    for (final var value : mapping.viewCodeTableValueMappingAttributes(key).listDtls) {
      result.add(value.lhsCodeTableValue + ">" + value.rhsCodeTableValue);
    }
    result.sort(null);
    return result;
  }

  /** The ID of the value mapping whose left-hand code has the description. */
  private long valueMappingID(final long attributeMappingID, final String description)
    throws Exception {
    final AttributeMappingKey key = new AttributeMappingKey();
    key.ebAttributeMappingID = attributeMappingID;
    // Matches on the left-hand value as the view reports it, for example 'Wages', and throws an
    // AssertionError if no entry matches.
    for (final var value : mapping.viewCodeTableValueMappingAttributes(key).listDtls) {
      if (value.lhsCodeTableValue.equals(description)) {
        return value.ebCodeTableValueMappingID;
      }
    }
    throw new AssertionError("no mapping of " + description);
  }

  @Test
  public void listsTheMappingConfigs() throws Exception {
    final var configs = mapping.listNonIdenticalEvidenceMappingConfig().dtls;
    assertEquals(1, configs.size());
    assertEquals(List.of("DET0001", "DET0002"),
      List.of(configs.get(0).dtls.sourceEvidenceType, configs.get(0).dtls.targetEvidenceType));
    assertTrue(configs.get(0).enableAttributeView);
  }

  @Test
  public void listsAConfigsAttributeMappingsWithLabelsAndThePartialMappingWarning()
    throws Exception {
    // The automatic mappings leave part of the target type unmapped, so the list carries the
    // partial-mapping message; mapping startDate to beginDate clears it, leaving no information
    // messages.
    final NonIdenticalAttributeMappingDtlsList mappings = attributeMappings();
    assertEquals(2, mappings.dtls.size());
    final NonIdenticalAttributeMappingDetails incomeType = attributeMapping("incomeType");
    // Labels combine the display name with the attribute name in parentheses; incomeType has value
    // mappings, so its value view is enabled.
    assertEquals(List.of("Income Type (incomeType)", "Type of Income (incomeType)"),
      List.of(incomeType.lhsAttributeLabel, incomeType.rhsAttributeLabel));
    assertTrue(incomeType.enableCodetableValueView);
    assertEquals("Some attributes of the target evidence type are not mapped.",
      mappings.info.dtls.get(0).informationMsgTxt);

    add("startDate", "beginDate");
    assertEquals(0, attributeMappings().info.dtls.size());
  }

  @Test
  public void listsTheUnmappedAttributes() throws Exception {
    final EvidenceTypeAndConfigKey key = new EvidenceTypeAndConfigKey();
    key.lhsEvidenceType = "DET0001";
    key.rhsEvidenceType = "DET0002";
    key.ebAttributeConfigID = configID;
    // Left-hand names from the source list come first, then right-hand names from the target list;
    // beginDate is the attribute mapped later in the partial-warning test.
    final var unmapped = mapping.listNonIdenticalUnmappedAttributeMapping(key);
    final List<String> names = new ArrayList<>();
    for (final var details : unmapped.sourceDtls.dtls) {
      names.add(details.dtls.lhsAttribute);
    }
    for (final var details : unmapped.targetDtls.dtls) {
      names.add(details.dtls.rhsAttribute);
    }
    assertEquals(List.of("startDate", "frequency", "beginDate"), names);
  }

  @Test
  public void addsAnAttributeMappingAndRefusesMismatchedOrEmptyOnes() throws Exception {
    // Mismatched data types and a missing target attribute are both refused before a valid
    // startDate-to-beginDate mapping is added. Deleting the automatic incomeType mapping and
    // adding it again creates value mappings that pair each of its three values with itself, under
    // a new mapping ID.
    HostDatabase.assertRefused("different data types", () -> add("startDate", "frequency"));
    HostDatabase.assertRefused("Both a source and a target attribute", () -> add("startDate", ""));
    final NonIdenticalAttributeMappingDetails added = add("startDate", "beginDate");
    assertEquals("beginDate", attributeMapping("startDate").dtls.rhsAttribute);

    final NonIdenticalAttributeMappingDetails incomeType = attributeMapping("incomeType");
    final AttributeMappingKeyAndVersionNo key = new AttributeMappingKeyAndVersionNo();
    key.ebAttributeMappingID = incomeType.dtls.ebAttributeMappingID;
    key.versionNo = incomeType.dtls.versionNo;
    mapping.deleteNonIdenticalAttributeMapping(key);
    final NonIdenticalAttributeMappingDetails codes = add("incomeType", "incomeType");
    assertEquals(List.of("Pension>Pension", "Rent>Rent", "Wages>Wages"),
      valueMappings(codes.dtls.ebAttributeMappingID));
    assertFalse(added.dtls.ebAttributeMappingID == codes.dtls.ebAttributeMappingID);
  }

  @Test
  public void deletesAnAttributeMappingWithItsCodeTableMappings() throws Exception {
    // Deleting an attribute mapping needs its version number and takes its value mappings with it.
    // They vanish from the view, and neither EBCodeTableValueMapping nor EBCodeTableMapping keeps
    // a row with recordStatus RST1.
    final NonIdenticalAttributeMappingDetails incomeType = attributeMapping("incomeType");
    final AttributeMappingKeyAndVersionNo key = new AttributeMappingKeyAndVersionNo();
    key.ebAttributeMappingID = incomeType.dtls.ebAttributeMappingID;
    key.versionNo = incomeType.dtls.versionNo;
    mapping.deleteNonIdenticalAttributeMapping(key);
    assertEquals(1, attributeMappings().dtls.size());
    assertEquals(List.of(), valueMappings(key.ebAttributeMappingID));
    assertEquals(List.of("0"),
      database.rows("SELECT COUNT(*) FROM EBCodeTableValueMapping WHERE recordStatus = 'RST1'"));
    // Runs the query on the current transaction's connection inside database.call and reads the
    // count as a long; try-with-resources closes the result set.
    assertEquals(0L, (long) database.call(() -> {
      try (var rows = norvora.util.transaction.TransactionInfo.getConnection().createStatement()
        .executeQuery("SELECT COUNT(*) FROM EBCodeTableMapping WHERE recordStatus = 'RST1'")) {
        rows.next();
        return rows.getLong(1);
      }
    }));
  }

  @Test
  public void addsRemovesAndListsUnmappedCodeValues() throws Exception {
    // Wages is removed by deleteAttributeCodeTableMappings with version 1, and a second delete of
    // the same key is refused as already cancelled. Pension is removed through
    // removeCodeTableMappings, which takes the IDs as one string, here a single ID. Only Rent>Rent
    // remains.
    final long incomeType = attributeMapping("incomeType").dtls.ebAttributeMappingID;
    final EBCodeTableValueMappingKey valueKey = new EBCodeTableValueMappingKey();
    valueKey.ebCodeTableValueMappingID = valueMappingID(incomeType, "Wages");
    valueKey.versionNo = 1;
    mapping.deleteAttributeCodeTableMappings(valueKey);
    HostDatabase.assertRefused("already been cancelled", () -> mapping.deleteAttributeCodeTableMappings(valueKey));
    final EBCodeTableMappingTabList tabList = new EBCodeTableMappingTabList();
    tabList.codetableMappingList = String.valueOf(valueMappingID(incomeType, "Pension"));
    mapping.removeCodeTableMappings(tabList);
    assertEquals(List.of("Rent>Rent"), valueMappings(incomeType));

    final EBAttributeTypeAndConfigKey key = new EBAttributeTypeAndConfigKey();
    key.ebAttributeMappingID = incomeType;
    // The unmapped list reports codes, IT1 and IT2 here, together with the ID of the code-table
    // mapping that a new value mapping joins.
    final var unmapped = mapping.listNonIdenticalUnmappedCodetableMapping(key);
    final List<String> codes = new ArrayList<>();
    for (final var code : unmapped.sourceDtls.dtls) {
      codes.add(code.dtls.lhsCodeTableValue);
    }
    assertEquals(List.of("IT1", "IT2"), codes);

    // Adding IT1 to IT2 under that code-table mapping returns a nonzero ID, while the same details
    // with an empty target code are refused; the view then shows Rent and the new pair.
    final EBCodeTableMappingDetails details = new EBCodeTableMappingDetails();
    details.dtls.ebCodeTableMappingID = unmapped.ebCodeTableMappingID;
    details.dtls.lhsCodeTableName = "IncomeType";
    details.dtls.rhsCodeTableName = "IncomeType";
    details.dtls.lhsCodeTableValue = "IT1";
    details.dtls.rhsCodeTableValue = "IT2";
    assertTrue(mapping.addAttributeCodeTableMappings(details).ebCodeTableMappingID != 0);
    details.dtls.rhsCodeTableValue = "";
    HostDatabase.assertRefused("Both a source and a target code",
      () -> mapping.addAttributeCodeTableMappings(details));
    assertEquals(List.of("Rent>Rent", "Wages>Pension"), valueMappings(incomeType));
  }

  @Test
  public void viewsCodeValueMappingsWithTheWarningWhenSomeAreMissing() throws Exception {
    final AttributeMappingKey key = new AttributeMappingKey();
    key.ebAttributeMappingID = attributeMapping("incomeType").dtls.ebAttributeMappingID;
    // With all three values mapped the view carries no information message; once Rent's mapping is
    // removed it carries one saying some values are not shared.
    assertEquals(0, mapping.viewCodeTableValueMappingAttributes(key).dtlsLIst.dtls.size());
    final EBCodeTableMappingTabList tabList = new EBCodeTableMappingTabList();
    tabList.codetableMappingList =
      String.valueOf(valueMappingID(key.ebAttributeMappingID, "Rent"));
    mapping.removeCodeTableMappings(tabList);
    final var view = mapping.viewCodeTableValueMappingAttributes(key);
    assertEquals(List.of("Pension>Pension", "Wages>Wages"), valueMappings(key.ebAttributeMappingID));
    assertTrue(view.dtlsLIst.dtls.get(0).informationMsgTxt,
      view.dtlsLIst.dtls.get(0).informationMsgTxt.contains("not shared"));
  }

  @Test
  public void flagsDeleteConfirmations() throws Exception {
    // The sharing rule reports a sub-mapping while the attribute configuration exists. The
    // attribute confirmation, given true, reports one and the mapping confirmation, given false,
    // does not. After the attribute configuration at version 1 is cancelled through the
    // administration facade, the rule reports none.
    final EvidenceBrokerConfigIDAndVersionNoDetails rule =
      new EvidenceBrokerConfigIDAndVersionNoDetails();
    rule.evidenceBrokerConfigID = ruleID;
    assertTrue(mapping.displayEBSharingRuleDeleteConfirmation(rule).hasSubMapping);
    final ReadPageParameter parameter = new ReadPageParameter();
    parameter.pageParamValue = true;
    assertTrue(mapping.displayEvdAttributeDeleteConfirmation(parameter).hasSubMapping);
    parameter.pageParamValue = false;
    assertFalse(mapping.displayEvdMappingDeleteConfirmation(parameter).hasSubMapping);

    final var key = new norvora.evidencebroker.sl.entity.struct.EvidenceAttributeConfigIDAndVersionKey();
    key.evidenceBrokerAttributeConfigID = configID;
    key.versionNo = 1;
    EvidenceBrokerAdminFactory.newInstance().cancelNonIdenticalAttributeConfig(key);
    assertFalse(mapping.displayEBSharingRuleDeleteConfirmation(rule).hasSubMapping);
  }

  @Test
  public void runtimeLookupsAnswerInBothDirections() throws Exception {
    // Gets the runtime EvidenceMapping from the Guice injector and calls it inside database.call.
    // For each direction between DET0001 and DET0002 it records whether a configuration is found,
    // its lhsTargetEvidenceInd, and whether it is configID's configuration, then maps code IT2
    // through incomeType. Forward gives 'true false true' and reverse 'true true true'; IT2 maps
    // to IT2 both ways with the flag false, and DET0001 to DET0003 has no configuration.
    final EvidenceMapping lookup = GuiceWrapper.getInjector().getInstance(EvidenceMapping.class);
    final List<String> found = database.call(() -> {
      final List<String> result = new ArrayList<>();
      for (final String[] pair : new String[][] {{"DET0001", "DET0002"}, {"DET0002", "DET0001"}}) {
        final EvidenceMappingDetails config =
          lookup.getEvidenceMappingConfiguration(pair[0], pair[1]);
        result.add(config.evidenceMappingConfiguredInd + " " + config.lhsTargetEvidenceInd + " "
          + (config.relatedID == configID));
        for (final var attribute : lookup.getAttributeMapping(config).dtls) {
          if (attribute.lhsAttribute.equals("incomeType")) {
            final var value = lookup.getMappedCodeTableValue(attribute, "IT2");
            result.add(value.lhsCodeTableValue + ">" + value.rhsCodeTableValue + " "
              + value.lhsTagetCodeTableValueInd);
          }
        }
      }
      result.add(String.valueOf(
        lookup.getEvidenceMappingConfiguration("DET0001", "DET0003").evidenceMappingConfiguredInd));
      return result;
    });
    assertEquals(List.of("true false true", "IT2>IT2 false", "true true true", "IT2>IT2 false",
      "false"), found);
  }
}
