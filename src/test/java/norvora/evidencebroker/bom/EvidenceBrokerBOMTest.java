/*
 * Tests the evidence broker business-object modules against sharing rules in an in-memory
 * database. Each test creates rules through the administration facade and gets one module through
 * module(), which filters the injector's multibound set by the evidence broker business object
 * type. It then calls the module inside database.call so the call runs in a transaction.
 * identifier turns a stored rule ID into the identifier the modules take. The tests check the
 * results as XML element names, rows read back with SQL, names and identifier strings.
 */
package norvora.evidencebroker.bom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.inject.Key;
import com.google.inject.util.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import norvora.codetable.CASETYPECODE;
import norvora.codetable.EVIDENCESHARELASTOPTION;
import norvora.codetable.EVIDENCESHARINGLIMITTYPE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.SHARINGPARTYCASETYPE;
import norvora.core.bom.impl.relationship.impl.IRelationship;
import norvora.core.bom.util.impl.GenericPrecommitActionBOMImpl;
import norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink;
import norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkDtls;
import norvora.evidencebroker.HostDatabase;
import norvora.evidencebroker.facade.fact.EvidenceBrokerAdminFactory;
import norvora.evidencebroker.facade.intf.EvidenceBrokerAdmin;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigurationDetails;
import norvora.evidencebroker.sl.struct.MultipleEvidenceSharingConfigCreateDetails;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.BusinessObjectModule;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.PreCommitActionBOM;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.ctm.bom.businessobjectinformation.BusinessObjectInformation;
import norvora.util.persistence.GuiceWrapper;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The sharing rule as a business object: each module is taken, as the host takes it, from the
 * injector's set for its interface and picked by the evidence broker business object type. The
 * rules are made through the administration facade on the example's host rows.
 */
public class EvidenceBrokerBOMTest {

  @Rule
  public final HostDatabase database = new HostDatabase(true);

  /**
   * The facade is used only to create rules, and its calls are not wrapped in database.call,
   * unlike the module calls below.
   */
  private final EvidenceBrokerAdmin admin = EvidenceBrokerAdminFactory.newInstance();

  /**
   * The evidence metadata of the example's evidence types, which the links are searched by, and
   * the host's person and prospect-person participant-data-case types (7 and 8).
   */
  @Before
  public void hostRows() throws Exception {
    // sql runs the three statements in a single call. The PDCTypeLink rows tie 'PDCT29001' to type
    // 7 and 'PDCT29002' to type 8, and the participant-data-case rules below use type 7.
    database.sql("INSERT INTO EvidenceMetadata VALUES (31, 'DET0001'), (32, 'DET0002'),"
      + " (33, 'ET0002')", "INSERT INTO ParticipantDataCaseType VALUES (8, 'Prospect Person Data')",
      "INSERT INTO PDCTypeLink VALUES ('PDCT29001', 7), ('PDCT29002', 8)");
  }

  /** The evidence broker module of the interface, from the injector's set. */
  @SuppressWarnings("unchecked")
  private static <T extends BusinessObjectModule> T module(final Class<T> type) {
    // The cast is unchecked because Types.setOf builds Set<type> at run time. Asking for that key
    // returns the set of every module bound for the interface, not just one instance.
    final Set<T> modules =
      (Set<T>) GuiceWrapper.getInjector().getInstance(Key.get(Types.setOf(type)));
    // Only modules whose business object type equals the evidence broker constant are kept. The
    // size assertion then fails the test when none, or more than one, is bound for that type.
    final List<T> ours = modules.stream().filter(module ->
      module.getBusinessObjectType().equals(EvidenceBrokerConst.kEvidenceBrokerBOType))
      .collect(Collectors.toList());
    assertEquals(1, ours.size());
    return ours.get(0);
  }

  /**
   * The key is the rule ID as a decimal string, so rule 42 gets the key "42". The tests compare
   * these identifiers with equals and through toString.
   */
  private static BusinessObjectIdentifier identifier(final long ruleID) {
    final var factory = BusinessObjectIdentifierFactoryImpl.get();
    return factory.createBusinessObjectIdentifier(EvidenceBrokerConst.kEvidenceBrokerBOType,
      factory.createBusinessObjectKey(String.valueOf(ruleID)));
  }

  /** An identical rule for the evidence type between the parties; returns its ID. */
  private long identical(final String sourceType, final long sourceID, final String targetType,
    final long targetID, final String evidence) throws Exception {
    // Only the party and evidence-list fields are set, and every other setting keeps its default.
    final MultipleEvidenceSharingConfigCreateDetails rule =
      new MultipleEvidenceSharingConfigCreateDetails();
    rule.sharingConfigDetails.sourceType = sourceType;
    rule.sharingConfigDetails.sourceID = sourceID;
    rule.sharingConfigDetails.targetType = targetType;
    rule.sharingConfigDetails.targetID = targetID;
    rule.multipleEvidenceDetails.evidenceList = evidence;
    // Each call passes a one-entry evidence list, so it is expected to create exactly one rule.
    admin.createIdenticalEvidenceBrokerConfig(rule);
    // The ID is read back as the largest evidenceBrokerConfigID. This gives the new rule only
    // while it has the highest ID in the table, which is why the tests call this right after each
    // create.
    return Long.parseLong(database.rows("SELECT MAX(evidenceBrokerConfigID) FROM EvidenceBrokerConfig")
      .get(0));
  }

  /** An identical Income rule from product 1 to integrated case type 5. */
  private long incomeRule() throws Exception {
    // The evidence list entry has the form code|description, so "DET0001|Income" is code DET0001
    // described as Income.
    return identical(CASETYPECODE.PRODUCTDELIVERY, 1, CASETYPECODE.INTEGRATEDCASE, 5,
      "DET0001|Income");
  }

  /** The element names of the body's children, in order. */
  private static List<String> tags(final Element body) {
    // The children come back in document order, so comparing these lists checks the order of the
    // entity elements as well as their names.
    return BusinessObjectHelper.children(body).stream().map(Element::getTagName)
      .collect(Collectors.toList());
  }

  @Test
  public void exportsARuleWithItsLinksAndUpsertsItFromTheXml() throws Exception {
    final long ruleID = incomeRule();
    final ReadAndUpsertBOM bom = module(ReadAndUpsertBOM.class);
    // The conversion reads the rule and its links, so it runs inside database.call to get a
    // transaction.
    final Document document =
      database.call(() -> bom.convertBusinessObjectContentToXML(identifier(ruleID)));
    final Element body =
      (Element) document.getElementsByTagName(BusinessObjectHelper.kBody).item(0);
    // The body holds the rule row first, then the links of its product source and its
    // integrated-case target, in that order.
    assertEquals(List.of("EvidenceBrokerConfig", "ProductEvidenceLink", "AdminICEvidenceLink"),
      tags(body));
    // This joins the type and key attributes of the first DependentBusinessObject header. The
    // target, integrated case 5, gives "Admin Integrated Case 5".
    assertEquals("Admin Integrated Case 5", Stream.of((Element) document
      .getElementsByTagName("DependentBusinessObject").item(0))
      .map(header -> header.getAttribute("type") + " " + header.getAttribute("key")).findFirst()
      .get());
    assertEquals(EvidenceBrokerConfig.class, bom.getPrimaryEntityClassObject());

    // A rule with a participant-data-case party carries that party's links.
    final long pdcRuleID = identical(CASETYPECODE.INTEGRATEDCASE, 5,
      CASETYPECODE.PARTICIPANTDATACASE, 7, "ET0002|Household Member");
    // This rule has a participant-data-case target, so its export is read to compare its entity
    // elements with those of the income rule.
    final Element pdcBody = (Element) database.call(() -> bom.convertBusinessObjectContentToXML(
      identifier(pdcRuleID))).getElementsByTagName(BusinessObjectHelper.kBody).item(0);
    assertEquals(List.of("EvidenceBrokerConfig", "PDCEvidenceLink"), tags(pdcBody));
    // The second rule is removed again so that the later queries over the whole
    // EvidenceBrokerConfig table see only the income rule.
    database.sql("DELETE FROM EvidenceBrokerConfig WHERE evidenceBrokerConfigID = " + pdcRuleID);

    // The document also carries a participant-data-case link row, as that export writes one.
    final PDCEvidenceLinkDtls pdcLink = new PDCEvidenceLinkDtls();
    // ID 71 with type 7 and code ET0002 is the row that the PDCEvidenceLink query after the first
    // upsert expects to find.
    pdcLink.pdcEvidenceLinkID = 71;
    pdcLink.pdcTypeID = 7;
    pdcLink.evidenceType = "ET0002";
    // The element is appended to the income rule's document, so the next upsert also has to handle
    // a participant-data-case link.
    body.appendChild(new BusinessObjectHelper().constructEntityXML(List.of(pdcLink),
      "PDCEvidenceLink", EvidenceBrokerConst.kPDCEvidenceLinkClass.getName(), document));

    // Both statements change stored state away from the XML, setting autoAcceptInd to TRUE and
    // deleting product link 11, so the upsert has something to put back.
    database.sql("UPDATE EvidenceBrokerConfig SET autoAcceptInd = TRUE",
      "DELETE FROM ProductEvidenceLink WHERE productEvidenceLinkID = 11");
    database.call(() -> {
      bom.upsertBusinessObject(document);
      return null;
    });
    // After the upsert, autoAcceptInd is FALSE again as in the XML and versionNo reads 2, link 11
    // is back as shareable, and the appended link row is stored.
    assertEquals(List.of(ruleID + " FALSE 2"),
      database.rows("SELECT evidenceBrokerConfigID, autoAcceptInd, versionNo FROM EvidenceBrokerConfig"));
    assertEquals(List.of("1 DET0001 TRUE"), database.rows("SELECT productID, evidenceType, shareableInd"
      + " FROM ProductEvidenceLink WHERE productEvidenceLinkID = 11"));
    assertEquals(List.of("7 ET0002 FALSE"), database.rows("SELECT pdcTypeID, evidenceType, shareableInd"
      + " FROM PDCEvidenceLink"));

    // With the rule row gone, the same document now has to insert it. It comes back with the
    // exported ID and the party and evidence codes as stored.
    database.sql("DELETE FROM EvidenceBrokerConfig");
    database.call(() -> {
      bom.upsertBusinessObject(document);
      return null;
    });
    assertEquals(List.of(ruleID + " CT2 1 CT5 5 DET0001"), database.rows("SELECT evidenceBrokerConfigID,"
      + " sourceType, sourceID, targetType, targetID, sourceEvidenceType"
      + " FROM EvidenceBrokerConfig"));
  }

  @Test
  public void tellsWhetherARuleExists() throws Exception {
    final long ruleID = incomeRule();
    final ExistenceBOM bom = module(ExistenceBOM.class);
    // ruleID + 1 is above the largest stored ID, so no rule exists under it. Both calls pass null
    // as the second argument.
    assertTrue(database.call(() -> bom.isBusinessObjectExist(identifier(ruleID), null)));
    assertFalse(database.call(() -> bom.isBusinessObjectExist(identifier(ruleID + 1), null)));
    // The read-and-upsert module names the existence module's class, which must be the class of
    // the module bound for this type.
    assertEquals(bom.getClass(), module(ReadAndUpsertBOM.class).getExistenceBOMClassObject());
  }

  @Test
  public void namesOneRuleAndEveryActiveRule() throws Exception {
    final long identicalID = incomeRule();
    final EvidenceBrokerConfigurationDetails nonIdentical =
      new EvidenceBrokerConfigurationDetails();
    nonIdentical.sharingConfigDetails.sourceType = CASETYPECODE.PRODUCTDELIVERY;
    nonIdentical.sharingConfigDetails.sourceID = 1;
    nonIdentical.sharingConfigDetails.targetType = CASETYPECODE.PRODUCTDELIVERY;
    nonIdentical.sharingConfigDetails.targetID = 2;
    nonIdentical.sourceEvidenceTypeCode = "DET0001";
    nonIdentical.targetEvidenceTypeCode = "DET0002";
    // This makes a non-identical rule from product 1 to product 2, mapping DET0001 to DET0002.
    admin.createNonIdenticalEvidenceSharingConfig(nonIdentical);
    identical(CASETYPECODE.PRODUCTDELIVERY, 2, CASETYPECODE.INTEGRATEDCASE, 6,
      "DET0003|Employment");
    // The rule with target 6 gets status RST2, and the list of names below leaves it out.
    database.sql("UPDATE EvidenceBrokerConfig SET recordStatus = 'RST2' WHERE targetID = 6");

    final InformationalBOM bom = module(InformationalBOM.class);
    // The name is built from descriptions in the host rows, with product 1 as Cash Assistance,
    // integrated case 5 as Benefits and DET0001 as Income.
    assertEquals("Identical: From Income on Cash Assistance. To Income on Benefits.",
      database.call(() -> bom.getBusinessObjectInformation(identifier(identicalID))).getName());
    final List<BusinessObjectInformation> all =
      database.call(() -> bom.getAllBusinessObjectInformation());
    assertEquals(List.of("Identical: From Income on Cash Assistance. To Income on Benefits.",
      "Non-Identical: From Income on Cash Assistance To Earned Income on Food Support"),
      all.stream().map(BusinessObjectInformation::getName).collect(Collectors.toList()));
    // The first entry carries the identical rule's identifier, so the names are paired with the
    // rules they describe.
    assertEquals(identifier(identicalID), all.get(0).getBusinessObjectIdentifier());
  }

  @Test
  public void deletesARuleWithTheLinksOfItsParties() throws Exception {
    final long ruleID = incomeRule();
    final DeleteBOM bom = module(DeleteBOM.class);
    database.call(() -> {
      // The second argument is null, as in the existence call.
      bom.delete(identifier(ruleID), null);
      return null;
    });
    // Product link 11 is no longer in the remaining product links after the delete.
    assertEquals(List.of("12", "13", "21", "22"),
      database.rows("SELECT productEvidenceLinkID FROM ProductEvidenceLink ORDER BY 1"));
    assertEquals(List.of("61"), database.rows("SELECT adminICEvidenceLinkID FROM AdminICEvidenceLink"));
    // The rule row stays in the table and only its recordStatus reads RST2, so the delete changes
    // the status rather than removing the row.
    assertEquals(List.of("RST2"), database.rows("SELECT recordStatus FROM EvidenceBrokerConfig"));
  }

  @Test
  public void givesTheSecurityIdentifiersAndTheDependentBusinessObjects() throws Exception {
    final SecurityBOM security = module(SecurityBOM.class);
    // Each facade method name is prefixed with "EvidenceBrokerAdmin.", which is the form in which
    // the security identifiers are checked.
    final Set<String> facadeMethods = Arrays.stream(EvidenceBrokerAdmin.class.getMethods())
      .map(method -> "EvidenceBrokerAdmin." + method.getName()).collect(Collectors.toSet());
    // Both sets must hold exactly nine identifiers, and each of them must name a public method of
    // the facade.
    assertEquals(9, security.getReadSecurityIdentifier().size());
    assertEquals(9, security.getWriteSecurityIdentifier().size());
    assertTrue(facadeMethods.containsAll(security.getReadSecurityIdentifier()));
    assertTrue(facadeMethods.containsAll(security.getWriteSecurityIdentifier()));

    // Evidence type definition 103 for ET0002 is linked to participant-data-case types 7 and 8
    // through link rows 81 and 82.
    database.sql("INSERT INTO EvidenceTypeDef VALUES (103, 'ET0002', 'RST1')",
      "INSERT INTO PDCEvidenceTypeDefLink VALUES (81, 7, 103), (82, 8, 103)");
    final long ruleID = identical(CASETYPECODE.INTEGRATEDCASE, 5,
      CASETYPECODE.PARTICIPANTDATACASE, 7, "ET0002|Household Member");
    final DependentBOM bom = module(DependentBOM.class);
    // A TreeSet makes the comparison independent of order and ignores duplicate identifiers.
    final Set<String> dependents = new TreeSet<>();
    for (final BusinessObjectIdentifier dependent
      : database.call(() -> bom.getDependentBusinessObjectIdentifiers(identifier(ruleID)))) {
      dependents.add(dependent.toString());
    }
    // "Person:81" carries the ID of the link row inserted above for type 7, next to the integrated
    // case target and the code tables the rule uses.
    assertEquals(new TreeSet<>(List.of("Admin Integrated Case:5", "Codetable:CaseEvidence",
      "Codetable:EvidenceCategory", "Codetable:EvidenceShareLastOption",
      "Codetable:EvidenceSharingLimitType", "Codetable:EvidenceSharingType",
      "Codetable:RecordStatusCode", "Codetable:SharingPartyCaseType", "Person:81")), dependents);
  }

  @Test
  public void relatesTheRuleFieldsToTheirCodeTables() throws Exception {
    // This cast fails the test with a ClassCastException if the precommit module bound for this
    // type is another class.
    final GenericPrecommitActionBOMImpl bom =
      (GenericPrecommitActionBOMImpl) module(PreCommitActionBOM.class);
    final List<IRelationship> relationships = new ArrayList<>(bom.getRelationships());
    // The relationships are checked in order, and index 1, whose parent is the rule entity, is the
    // one read next.
    assertEquals(List.of(ProductEvidenceLink.class, EvidenceBrokerConfig.class,
      AdminICEvidenceLink.class), relationships.stream().map(IRelationship::getParentClass)
      .collect(Collectors.toList()));

    final Map<String, String> rule = relationships.get(1).getChildFieldCodeTables();
    // getField throws NoSuchFieldException when a key does not name a public field of
    // EvidenceBrokerConfigDtls, which fails the test.
    for (final String field : rule.keySet()) {
      EvidenceBrokerConfigDtls.class.getField(field);
    }
    assertEquals(SHARINGPARTYCASETYPE.TABLENAME, rule.get("sourceType"));
    assertEquals(EVIDENCESHARINGTYPE.TABLENAME, rule.get("sharedType"));
    assertEquals(EVIDENCESHARINGLIMITTYPE.TABLENAME, rule.get("shareLimitType"));
    assertEquals(EVIDENCESHARELASTOPTION.TABLENAME, rule.get("shareLastOption"));
  }
}
