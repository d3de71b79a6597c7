/*
 * Reads one evidence broker configuration, together with the product, admin integrated case and
 * PDC evidence links tied to its evidence types, into a business object XML document, and writes
 * records of those four entities back by updating or inserting each one. On the export path,
 * convertBusinessObjectContentToXML calls constructEvidenceBrokerBOContent, which calls
 * appendEvidenceBrokerConfig, which in turn calls the three link appenders; each step appends
 * elements to one shared body element. On the import path, setPrimaryKey first places a key object
 * for an entity in sharedDataMap. A later upsertEntity call takes that key back out by its class
 * and passes it to the matching upsert helper, which reads the row and then modifies or inserts
 * it. The class declares no fields, so sharedDataMap and the DOM document passed between methods
 * are the only state the calls share.
 */
package norvora.evidencebroker.bom.impl;

import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.SHARINGPARTYCASETYPE;
import norvora.core.bom.impl.BOMUtils;
import norvora.core.bom.util.impl.GenericReadAndUpsertBOMImpl;
import norvora.core.sl.infrastructure.entity.fact.AdminICEvidenceLinkFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceMetadataFactory;
import norvora.core.sl.infrastructure.entity.fact.PDCEvidenceLinkFactory;
import norvora.core.sl.infrastructure.entity.fact.ProductEvidenceLinkFactory;
import norvora.core.sl.infrastructure.entity.intf.AdminICEvidenceLink;
import norvora.core.sl.infrastructure.entity.intf.EvidenceMetadata;
import norvora.core.sl.infrastructure.entity.intf.PDCEvidenceLink;
import norvora.core.sl.infrastructure.entity.intf.ProductEvidenceLink;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.AdminICEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndAdminIntegratedCaseKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndPDCTypeKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceMetaDataAndProductKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceMetadataDtls;
import norvora.core.sl.infrastructure.entity.struct.EvidenceTypeKey;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.PDCEvidenceLinkKey;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkDtls;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkDtlsList;
import norvora.core.sl.infrastructure.entity.struct.ProductEvidenceLinkKey;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.util.ctm.bom.BusinessObjectHelper;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.XMLParserCache;
import norvora.util.type.NotFoundIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The Evidence Broker entity management Business Object (BO)
 */
public class EvidenceBrokerReadAndUpsertBOMImpl
  extends GenericReadAndUpsertBOMImpl {

  /**
   * Registers this class under the evidence broker business object type; both arguments go
   * straight to GenericReadAndUpsertBOMImpl and are not used anywhere else in this class.
   */
  @Deprecated
  public EvidenceBrokerReadAndUpsertBOMImpl() {

    super(EvidenceBrokerConst.kEvidenceBrokerBOType, 4);
  }

  /**
   * Builds the complete business object document for the configuration named by boIdentifier. The
   * body is filled first and then handed to constructBusinessObjectXML along with the dependency
   * header elements. Any AppException or InformationalException from the reads inside propagates,
   * so a caller never receives a half-built document from this method.
   */
  @Deprecated
  @Override
  public Document convertBusinessObjectContentToXML(
    BusinessObjectIdentifier boIdentifier)
    throws AppException, InformationalException {

    // A new empty Document is created on every call, so nodes from earlier conversions never
    // appear in it.
    DocumentBuilder builder = XMLParserCache.getDocumentBuilder();
    Document document = builder.newDocument();

    Element boBodyHeader = document
      .createElement("BusinessObjectBody");

    // Filling the body before the wrapper is built means the body passed to
    // constructBusinessObjectXML already holds the configuration element and any link elements; a
    // missing or non-NORMAL configuration leaves it empty.
    constructEvidenceBrokerBOContent(boBodyHeader, boIdentifier, document);

    BusinessObjectHelper boHelper = new BusinessObjectHelper();

    // The dependency header elements are created against the same document and identifier as the
    // body, so they belong to this document and can be attached to it.
    List<Element> dependencyHeaderInfoList = BOMUtils
      .constructDependencyBOHeaderInfo(
        EvidenceBrokerDependentBOMImpl.class, boIdentifier, document);

    // The local reference is replaced by what constructBusinessObjectXML returns, and that
    // returned document is the one given back to the caller.
    document = boHelper.constructBusinessObjectXML(document, boIdentifier,
      dependencyHeaderInfoList, null, boBodyHeader);

    return document;
  }

  /**
   * Records the primary key for one of the four entities in sharedDataMap, so that a later
   * upsertEntity call for the same entity can find it by its class. A branch runs only when both
   * the entity name and the key field name match exactly (case-sensitive String.equals). Any other
   * pair, such as a non-key column, is ignored without effect. A null entityName, key or value
   * throws NullPointerException.
   */
  @Deprecated
  @Override
  public void setPrimaryKey(Object key, Object value, String entityName,
    Map<String, Object> sharedDataMap) {

    if (entityName.equals("EvidenceBrokerConfig")
      && key.toString().equals("evidenceBrokerConfigID")) {

      EvidenceBrokerConfigKey evidenceBrokerConfigKey =
        new EvidenceBrokerConfigKey();

      BOMUtils.storePrimaryKeyObject(sharedDataMap,
        evidenceBrokerConfigKey);

      // The value goes through toString and Long.valueOf, so "1001" becomes 1001L; a non-numeric
      // value such as "abc" throws NumberFormatException.
      evidenceBrokerConfigKey.evidenceBrokerConfigID =
        Long.valueOf(value.toString());

    } else if (entityName.equals("ProductEvidenceLink")
      && key.toString().equals("productEvidenceLinkID")) {

      ProductEvidenceLinkKey productEvidenceLinkKey =
        new ProductEvidenceLinkKey();

      BOMUtils.storePrimaryKeyObject(sharedDataMap,
        productEvidenceLinkKey);

      productEvidenceLinkKey.productEvidenceLinkID =
        Long.valueOf(value.toString());

    } else if (entityName.equals("AdminICEvidenceLink")
      && key.toString().equals("adminICEvidenceLinkID")) {

      AdminICEvidenceLinkKey adminICEvidenceLinkKey =
        new AdminICEvidenceLinkKey();

      BOMUtils.storePrimaryKeyObject(sharedDataMap,
        adminICEvidenceLinkKey);

      adminICEvidenceLinkKey.adminICEvidenceLinkID =
        Long.valueOf(value.toString());

    } else if (entityName.equals("PDCEvidenceLink")
      && key.toString().equals("pdcEvidenceLinkID")) {

      PDCEvidenceLinkKey pdcEvidenceLinkKey = new PDCEvidenceLinkKey();

      BOMUtils.storePrimaryKeyObject(sharedDataMap, pdcEvidenceLinkKey);

      pdcEvidenceLinkKey.pdcEvidenceLinkID =
        Long.valueOf(value.toString());

    }

  }

  /**
   * Sends one incoming record to the upsert helper for its entity. The key is looked up in
   * sharedDataMap by its class, which is where setPrimaryKey stored it, so setPrimaryKey for that
   * entity has to run earlier with the same map. entityDtlsObj is cast to the details type of the
   * named entity, and a mismatched object raises ClassCastException. Entity names other than the
   * four handled here are ignored.
   */
  @Deprecated
  @Override
  public void upsertEntity(String entityName, Object entityDtlsObj,
    Map<String, Object> sharedDataMap)
    throws AppException, InformationalException {

    if (entityName.equals("EvidenceBrokerConfig")) {

      EvidenceBrokerConfigKey evidenceBrokerConfigKey =
        (EvidenceBrokerConfigKey) BOMUtils.retreivePrimaryKeyObject(
          sharedDataMap, EvidenceBrokerConfigKey.class);

      // The helper uses this key both to check whether the row exists and to pick the row it
      // modifies.
      upsertEvidenceBrokerConfig(evidenceBrokerConfigKey,
        (EvidenceBrokerConfigDtls) entityDtlsObj);

    } else if (entityName.equals("ProductEvidenceLink")) {

      ProductEvidenceLinkKey productEvidenceLinkKey =
        (ProductEvidenceLinkKey) BOMUtils.retreivePrimaryKeyObject(
          sharedDataMap, ProductEvidenceLinkKey.class);

      upsertProductEvidenceLink(productEvidenceLinkKey,
        (ProductEvidenceLinkDtls) entityDtlsObj);

    } else if (entityName.equals("AdminICEvidenceLink")) {

      AdminICEvidenceLinkKey adminICEvidenceLinkKey =
        (AdminICEvidenceLinkKey) BOMUtils.retreivePrimaryKeyObject(
          sharedDataMap, AdminICEvidenceLinkKey.class);

      upsertAdminICEvidenceLink(adminICEvidenceLinkKey,
        (AdminICEvidenceLinkDtls) entityDtlsObj);

    } else if (entityName.equals("PDCEvidenceLink")) {

      PDCEvidenceLinkKey pdcEvidenceLinkKey =
        (PDCEvidenceLinkKey) BOMUtils.retreivePrimaryKeyObject(sharedDataMap,
          PDCEvidenceLinkKey.class);

      upsertPDCEvidenceLink(pdcEvidenceLinkKey,
        (PDCEvidenceLinkDtls) entityDtlsObj);

    }

  }

  /**
   * Collects the admin integrated case evidence links that match the configuration's evidence
   * types and IDs, and appends them as a single AdminICEvidenceLink element. For each side
   * searched, the evidence type is first resolved to a metadata row; the links are then searched
   * by that metadata ID together with the side's ID. All search results go into one list in search
   * order, source before target. A sharedType other than IDENTICAL or NONIDENTICAL causes no
   * searches and appends no element.
   */
  @Deprecated
  protected void appendAdminICEvidenceLink(Element boBody,
    EvidenceBrokerConfigDtls evidenceBrokerConfigDtls, Document document)
    throws AppException, InformationalException {

    /**
     * Get the Evidence Metadata instance and evidence Admin IC Link instance.
     */
    EvidenceMetadata evidenceMetadataObj =
      EvidenceMetadataFactory.newInstance();

    // One type key and one search key are reused for every lookup. Each lookup overwrites every
    // field it uses before searching, so no value from the source search carries into the target
    // search.
    EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();

    AdminICEvidenceLink adminICEvidenceLinkObj =
      AdminICEvidenceLinkFactory.newInstance();

    EvidenceMetaDataAndAdminIntegratedCaseKey evdMetaDataAndAdminICKey =
      new EvidenceMetaDataAndAdminIntegratedCaseKey();

    EvidenceMetadataDtls evidenceMetadataDtls;

    // The details for AdminICEvidenceLink will be added in list
    List<AdminICEvidenceLinkDtls> listOfAdminICEvidenceLinkDtls =
      new ArrayList<>();

    // Check if the Shared Type is Identical
    if (EVIDENCESHARINGTYPE.IDENTICAL.equals(evidenceBrokerConfigDtls.sharedType)) {

      /**
       * Check If the source Id and target Id are same. this
       * check is made to check if it's an intra-case sharing.
       */
      if (evidenceBrokerConfigDtls.sourceID == evidenceBrokerConfigDtls.targetID
        && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

        // Intra-case sharing: source and target name the same case, so one search with the source
        // evidence type covers both sides and targetEvidenceType is never read. This branch has no
        // non-zero test, so it also runs when both IDs are 0.
        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.sourceEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        // The link search matches on the evidenceMetadataID of the row that readByEvidenceType
        // returned, not on the evidence type string itself.
        evdMetaDataAndAdminICKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evdMetaDataAndAdminICKey.adminIntegratedCaseID =
          evidenceBrokerConfigDtls.sourceID;

        // Get the admin IC evidence link details
        AdminICEvidenceLinkDtlsList adminICEvidenceLinkDtlsList =
          adminICEvidenceLinkObj
            .searchByEvidenceMetaDataAndAdminIntegratedCase(evdMetaDataAndAdminICKey);

        // Add the details in the list
        for (AdminICEvidenceLinkDtls adminICEvidenceLinkDtls : adminICEvidenceLinkDtlsList.dtls.items()) {

          // Rows are copied one by one into the local list so that the results of several searches
          // can be combined into one element.
          listOfAdminICEvidenceLinkDtls.add(adminICEvidenceLinkDtls);
        }

      } else {

        // Check if sourceAdminICId is specified
        if (0L != evidenceBrokerConfigDtls.sourceID
          && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

          // Different cases under IDENTICAL sharing: each side is searched on its own, and only if
          // its ID is non-zero and its evidence type is non-empty. Example: sourceID 7 with a type
          // set and targetID 0 gives one search, for case 7.
          evidenceTypeKey.evidenceType =
            evidenceBrokerConfigDtls.sourceEvidenceType;

          // Get the evidence meta data.
          evidenceMetadataDtls =
            evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

          // Set the values required to search for AdminICEvidenceLink
          evdMetaDataAndAdminICKey.evidenceMetadataID =
            evidenceMetadataDtls.evidenceMetadataID;

          evdMetaDataAndAdminICKey.adminIntegratedCaseID =
            evidenceBrokerConfigDtls.sourceID;

          // Get the admin IC evidence link details
          AdminICEvidenceLinkDtlsList adminICEvidenceLinkDtlsList =
            adminICEvidenceLinkObj
              .searchByEvidenceMetaDataAndAdminIntegratedCase(evdMetaDataAndAdminICKey);

          for (AdminICEvidenceLinkDtls adminICEvidenceLinkDtls : adminICEvidenceLinkDtlsList.dtls.items()) {

            listOfAdminICEvidenceLinkDtls.add(adminICEvidenceLinkDtls);
          }

        }

        // Check if targetAdminICId is specified
        if (0L != evidenceBrokerConfigDtls.targetID
          && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

          // For the target search, both fields of the search key are overwritten, including the
          // metadata ID resolved just below from targetEvidenceType.
          evidenceTypeKey.evidenceType =
            evidenceBrokerConfigDtls.targetEvidenceType;

          // Get the evidence meta data.
          evidenceMetadataDtls =
            evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

          evdMetaDataAndAdminICKey.evidenceMetadataID =
            evidenceMetadataDtls.evidenceMetadataID;

          evdMetaDataAndAdminICKey.adminIntegratedCaseID =
            evidenceBrokerConfigDtls.targetID;

          // Get the admin IC evidence link details
          AdminICEvidenceLinkDtlsList adminICEvidenceLinkDtlsList =
            adminICEvidenceLinkObj
              .searchByEvidenceMetaDataAndAdminIntegratedCase(evdMetaDataAndAdminICKey);

          for (AdminICEvidenceLinkDtls adminICEvidenceLinkDtls : adminICEvidenceLinkDtlsList.dtls.items()) {

            // Target rows are added after the source rows, and the list is not de-duplicated, so a
            // link returned by both searches appears in it twice.
            listOfAdminICEvidenceLinkDtls.add(adminICEvidenceLinkDtls);
          }
        }

      }

    }

    // Check if the Shared Type is Non-Identical
    if (EVIDENCESHARINGTYPE.NONIDENTICAL.equals(evidenceBrokerConfigDtls.sharedType)) {

      // Check if sourceAdminICId is specified
      if (0L != evidenceBrokerConfigDtls.sourceID
        && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

        // NONIDENTICAL sharing has no same-ID shortcut: source and target are searched separately
        // whenever each is specified. Example: sourceID 5 with type A and targetID 5 with type B
        // gives two searches, (metadata of A, 5) followed by (metadata of B, 5).
        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.sourceEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        // Set the values required to search for AdminICEvidenceLink
        evdMetaDataAndAdminICKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evdMetaDataAndAdminICKey.adminIntegratedCaseID =
          evidenceBrokerConfigDtls.sourceID;

        // Get the admin IC evidence link details
        AdminICEvidenceLinkDtlsList adminICEvidenceLinkDtlsList =
          adminICEvidenceLinkObj
            .searchByEvidenceMetaDataAndAdminIntegratedCase(evdMetaDataAndAdminICKey);

        for (AdminICEvidenceLinkDtls adminICEvidenceLinkDtls : adminICEvidenceLinkDtlsList.dtls.items()) {

          listOfAdminICEvidenceLinkDtls.add(adminICEvidenceLinkDtls);
        }
      }

      // Check if targetAdminICId is specified
      if (0L != evidenceBrokerConfigDtls.targetID
        && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

        // The target search runs after the source search even when the source search found
        // nothing, because the two checks are independent.
        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.targetEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        evdMetaDataAndAdminICKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evdMetaDataAndAdminICKey.adminIntegratedCaseID =
          evidenceBrokerConfigDtls.targetID;

        // Get the admin IC evidence link details
        AdminICEvidenceLinkDtlsList adminICEvidenceLinkDtlsList =
          adminICEvidenceLinkObj
            .searchByEvidenceMetaDataAndAdminIntegratedCase(evdMetaDataAndAdminICKey);

        for (AdminICEvidenceLinkDtls adminICEvidenceLinkDtls : adminICEvidenceLinkDtlsList.dtls.items()) {

          listOfAdminICEvidenceLinkDtls.add(adminICEvidenceLinkDtls);
        }

      }

    }

    // Append the admin IC evidence link details in document in xml
    if (!listOfAdminICEvidenceLinkDtls.isEmpty()) {

      // When no links were found, nothing is appended, so the body never holds an empty
      // AdminICEvidenceLink element. Otherwise every collected row goes into one element built
      // from the list.
      BusinessObjectHelper boHelper = new BusinessObjectHelper();

      boBody.appendChild(boHelper.constructEntityXML(listOfAdminICEvidenceLinkDtls,
        "AdminICEvidenceLink", EvidenceBrokerConst.kAdminICEvidenceLinkClass.getName(),
        document));
    }

  }

  /**
   * Reads the configuration by key. Only when it exists and its recordStatus is NORMAL does it
   * append the configuration element, followed by the link elements for the party case types the
   * configuration involves. A missing or non-NORMAL configuration leaves the body unchanged and
   * raises nothing here.
   */
  @Deprecated
  protected void appendEvidenceBrokerConfig(Element boBody,
    EvidenceBrokerConfigKey evidenceBrokerConfigKey, Document document)
    throws AppException, InformationalException {

    EvidenceBrokerConfig evidenceBrokerConfigObj =
      EvidenceBrokerConfigFactory.newInstance();

    // read sets this indicator when no row exists; the returned details are used only after
    // isNotFound has been checked.
    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
      evidenceBrokerConfigObj.read(nfIndicator, evidenceBrokerConfigKey);

    // If the EvidenceBroker exists
    if (!nfIndicator.isNotFound()) {

      // Check if the record status is normal
      if (RECORDSTATUS.NORMAL
        .equals(evidenceBrokerConfigDtls.recordStatus)) {

        // constructEntityXML takes a list, so the single configuration is wrapped in a one-element
        // list.
        List<EvidenceBrokerConfigDtls> evidenceBrokerConfigDtlsList =
          new ArrayList<>();

        evidenceBrokerConfigDtlsList.add(evidenceBrokerConfigDtls);

        BusinessObjectHelper boHelper = new BusinessObjectHelper();

        boBody.appendChild(boHelper.constructEntityXML(
          evidenceBrokerConfigDtlsList, "EvidenceBrokerConfig",
          EvidenceBrokerConst.kEvidenceBrokerConfigClass.getName(), document));

        // The evidence links of each party type are added when the source or the target party is
        // of that type: product delivery, admin integrated case, participant data case. The
        // configuration element is appended first, so it always comes before the link elements in
        // the body.
        if (SHARINGPARTYCASETYPE.PRODUCTDELIVERY
          .equals(evidenceBrokerConfigDtls.sourceType)
          || SHARINGPARTYCASETYPE.PRODUCTDELIVERY
            .equals(evidenceBrokerConfigDtls.targetType)) {

          /**
           * Append Product Evidence Link for EvidenceBrokerConfig instance
           */
          appendProductEvidenceLink(boBody, evidenceBrokerConfigDtls,
            document);

        }

        // These checks are independent rather than else-if. For example, a configuration with
        // source PRODUCTDELIVERY and target INTEGRATEDCASE gets a product link element and then an
        // admin integrated case link element, and each helper receives the whole details record.
        if (SHARINGPARTYCASETYPE.INTEGRATEDCASE.equals(evidenceBrokerConfigDtls.sourceType)
          || SHARINGPARTYCASETYPE.INTEGRATEDCASE.equals(evidenceBrokerConfigDtls.targetType)) {

          appendAdminICEvidenceLink(boBody, evidenceBrokerConfigDtls, document);
        }

        if (SHARINGPARTYCASETYPE.PARTICIPANTDATACASE.equals(evidenceBrokerConfigDtls.sourceType)
          || SHARINGPARTYCASETYPE.PARTICIPANTDATACASE
            .equals(evidenceBrokerConfigDtls.targetType)) {

          // PDC links come last, after any product and admin integrated case link elements.
          appendPDCEvidenceLink(boBody, evidenceBrokerConfigDtls, document);
        }

      }

    }

  }

  /**
   * Follows the same collection scheme as the admin integrated case variant, with two differences:
   * side IDs go into productID of EvidenceMetaDataAndProductKey, and links are found with
   * searchByEvidenceMetaDataAndProduct. The result is at most one ProductEvidenceLink element,
   * which holds every row found.
   */
  @Deprecated
  protected void appendProductEvidenceLink(Element boBody,
    EvidenceBrokerConfigDtls evidenceBrokerConfigDtls, Document document)
    throws AppException, InformationalException {

    /**
     * Get the Evidence Metadata instance and evidence product link instance.
     */
    EvidenceMetadata evidenceMetadataObj =
      EvidenceMetadataFactory.newInstance();

    EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();

    ProductEvidenceLink productEvidenceLinkObj =
      ProductEvidenceLinkFactory.newInstance();

    EvidenceMetaDataAndProductKey evidenceMetaDataAndProductKey =
      new EvidenceMetaDataAndProductKey();

    EvidenceMetadataDtls evidenceMetadataDtls;

    // The details for ProductEvidenceLink will be added in list
    List<ProductEvidenceLinkDtls> listOfProductEvidenceLinkDtls =
      new ArrayList<>();

    // Check if the Shared Type is Identical
    if (EVIDENCESHARINGTYPE.IDENTICAL.equals(evidenceBrokerConfigDtls.sharedType)) {

      /**
       * Check If the SourceProduct Id and Target Product Id are same. this
       * check is made to check if it's an intra-product sharing.
       */
      if (evidenceBrokerConfigDtls.sourceID == evidenceBrokerConfigDtls.targetID
        && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

        // Intra-product sharing: one search using the source evidence type and sourceID, with
        // targetEvidenceType not read.
        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.sourceEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        evidenceMetaDataAndProductKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evidenceMetaDataAndProductKey.productID =
          evidenceBrokerConfigDtls.sourceID;

        // Get the product evidence link details
        ProductEvidenceLinkDtlsList productEvidenceLinkDtlsList =
          productEvidenceLinkObj
            .searchByEvidenceMetaDataAndProduct(evidenceMetaDataAndProductKey);

        // Add the details in the list
        for (ProductEvidenceLinkDtls productEvidenceLinkDtls : productEvidenceLinkDtlsList.dtls.items()) {

          listOfProductEvidenceLinkDtls.add(productEvidenceLinkDtls);
        }

      } else {

        // Check if sourceProductId is specified
        if (0L != evidenceBrokerConfigDtls.sourceID
          && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

          // When the IDs differ, a side with ID 0 or an empty evidence type is skipped. If both
          // sides are skipped, the list stays empty and nothing is appended.
          evidenceTypeKey.evidenceType =
            evidenceBrokerConfigDtls.sourceEvidenceType;

          // Get the evidence meta data.
          evidenceMetadataDtls =
            evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

          // Set the values required to search for ProductEvidenceLink
          evidenceMetaDataAndProductKey.evidenceMetadataID =
            evidenceMetadataDtls.evidenceMetadataID;

          evidenceMetaDataAndProductKey.productID =
            evidenceBrokerConfigDtls.sourceID;

          // Get the product evidence link details
          ProductEvidenceLinkDtlsList productEvidenceLinkDtlsList =
            productEvidenceLinkObj
              .searchByEvidenceMetaDataAndProduct(
                evidenceMetaDataAndProductKey);

          for (ProductEvidenceLinkDtls productEvidenceLinkDtls : productEvidenceLinkDtlsList.dtls.items()) {

            listOfProductEvidenceLinkDtls.add(productEvidenceLinkDtls);
          }

        }

        // Check if targetProductId is specified
        if (0L != evidenceBrokerConfigDtls.targetID
          && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

          evidenceTypeKey.evidenceType =
            evidenceBrokerConfigDtls.targetEvidenceType;

          // Get the evidence meta data.
          evidenceMetadataDtls =
            evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

          evidenceMetaDataAndProductKey.evidenceMetadataID =
            evidenceMetadataDtls.evidenceMetadataID;

          // productID switches to targetID here, and the metadata ID above was resolved from the
          // target evidence type.
          evidenceMetaDataAndProductKey.productID =
            evidenceBrokerConfigDtls.targetID;

          // Get the product evidence link details
          ProductEvidenceLinkDtlsList productEvidenceLinkDtlsList =
            productEvidenceLinkObj
              .searchByEvidenceMetaDataAndProduct(
                evidenceMetaDataAndProductKey);

          for (ProductEvidenceLinkDtls productEvidenceLinkDtls : productEvidenceLinkDtlsList.dtls.items()) {

            listOfProductEvidenceLinkDtls.add(productEvidenceLinkDtls);
          }
        }

      }

    }

    // Check if the Shared Type is Non-Identical
    if (EVIDENCESHARINGTYPE.NONIDENTICAL.equals(evidenceBrokerConfigDtls.sharedType)) {

      // Check if sourceProductId is specified
      if (0L != evidenceBrokerConfigDtls.sourceID
        && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

        // NONIDENTICAL sharing allows up to two searches, source first. Example: sourceID 3 with
        // type A and targetID 3 with type B gives (metadata of A, 3) followed by (metadata of B,
        // 3).
        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.sourceEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        // Set the values required to search for ProductEvidenceLink
        evidenceMetaDataAndProductKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evidenceMetaDataAndProductKey.productID =
          evidenceBrokerConfigDtls.sourceID;

        // Get the product evidence link details
        ProductEvidenceLinkDtlsList productEvidenceLinkDtlsList =
          productEvidenceLinkObj
            .searchByEvidenceMetaDataAndProduct(evidenceMetaDataAndProductKey);

        for (ProductEvidenceLinkDtls productEvidenceLinkDtls : productEvidenceLinkDtlsList.dtls.items()) {

          listOfProductEvidenceLinkDtls.add(productEvidenceLinkDtls);
        }
      }

      // Check if targetProductId is specified
      if (0L != evidenceBrokerConfigDtls.targetID
        && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.targetEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        evidenceMetaDataAndProductKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        // Setting both fields just before the search keeps the product ID paired with the metadata
        // of the same side.
        evidenceMetaDataAndProductKey.productID =
          evidenceBrokerConfigDtls.targetID;

        // Get the product evidence link details
        ProductEvidenceLinkDtlsList productEvidenceLinkDtlsList =
          productEvidenceLinkObj
            .searchByEvidenceMetaDataAndProduct(evidenceMetaDataAndProductKey);

        for (ProductEvidenceLinkDtls productEvidenceLinkDtls : productEvidenceLinkDtlsList.dtls.items()) {

          listOfProductEvidenceLinkDtls.add(productEvidenceLinkDtls);
        }

      }

    }

    // Append the product evidence link details in document in xml
    if (!listOfProductEvidenceLinkDtls.isEmpty()) {

      // An empty list appends nothing; otherwise a single element is appended holding all rows,
      // with source rows first.
      BusinessObjectHelper boHelper = new BusinessObjectHelper();

      boBody.appendChild(boHelper.constructEntityXML(listOfProductEvidenceLinkDtls,
        "ProductEvidenceLink", EvidenceBrokerConst.kProductEvidenceLinkClass.getName(),
        document));
    }

  }

  /**
   * Turns the business object key into an EvidenceBrokerConfigKey by parsing the key's string form
   * with Long.valueOf. Key "250" reads configuration 250, while a non-numeric key throws
   * NumberFormatException before any read takes place.
   */
  @Deprecated
  protected void constructEvidenceBrokerBOContent(Element boBody,
    BusinessObjectIdentifier boIdentifier, Document document)
    throws AppException, InformationalException {

    EvidenceBrokerConfigKey evidenceBrokerConfigKey =
      new EvidenceBrokerConfigKey();

    evidenceBrokerConfigKey.evidenceBrokerConfigID = Long
      .valueOf(boIdentifier.getBusinessObjectKey().toString());

    appendEvidenceBrokerConfig(boBody, evidenceBrokerConfigKey, document);

  }

  /**
   * Reads by key only to learn whether the row exists, and the returned details are discarded. A
   * found row is modified with the incoming details; otherwise the details are inserted through
   * insertAdminICEvidenceLink. No field of the stored row is copied onto the incoming details
   * before modify.
   */
  @Deprecated
  protected void upsertAdminICEvidenceLink(
    AdminICEvidenceLinkKey adminICEvidenceLinkKey,
    AdminICEvidenceLinkDtls adminICEvidenceLinkDtls)
    throws AppException, InformationalException {

    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    AdminICEvidenceLink adminICEvidenceLinkObj =
      AdminICEvidenceLinkFactory.newInstance();

    adminICEvidenceLinkObj.read(nfIndicator, adminICEvidenceLinkKey);

    if (!nfIndicator.isNotFound()) {

      adminICEvidenceLinkObj.modify(adminICEvidenceLinkKey,
        adminICEvidenceLinkDtls);

    } else {

      adminICEvidenceLinkObj
        .insertAdminICEvidenceLink(adminICEvidenceLinkDtls);

    }

  }

  /**
   * Updates the configuration if it already exists and inserts it otherwise, using the key that
   * setPrimaryKey stored.
   */
  @Deprecated
  protected void upsertEvidenceBrokerConfig(
    EvidenceBrokerConfigKey evidenceBrokerConfigKey,
    EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    EvidenceBrokerConfig evidenceBrokerConfigObj =
      EvidenceBrokerConfigFactory.newInstance();

    EvidenceBrokerConfigDtls evidenceBrokerConfigDetails =
      evidenceBrokerConfigObj.read(nfIndicator, evidenceBrokerConfigKey);

    if (!nfIndicator.isNotFound()) {

      // The stored versionNo is copied onto the incoming details before modify, so modify receives
      // the version held on the stored row rather than the one the incoming record carried. This
      // changes the caller's details object.
      evidenceBrokerConfigDtls.versionNo =
        evidenceBrokerConfigDetails.versionNo;

      evidenceBrokerConfigObj.modify(evidenceBrokerConfigKey,
        evidenceBrokerConfigDtls);

    } else {

      evidenceBrokerConfigObj
        .insertEvidenceBrokerConfig(evidenceBrokerConfigDtls);

    }

  }

  /**
   * Uses the same read-then-modify-or-insert choice as the admin integrated case link, with a new
   * row going through insertProductEvidenceLink.
   */
  @Deprecated
  protected void upsertProductEvidenceLink(
    ProductEvidenceLinkKey productEvidenceLinkKey,
    ProductEvidenceLinkDtls productEvidenceLinkDtls)
    throws AppException, InformationalException {

    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    ProductEvidenceLink productEvidenceLinkObj =
      ProductEvidenceLinkFactory.newInstance();

    productEvidenceLinkObj.read(nfIndicator, productEvidenceLinkKey);

    if (!nfIndicator.isNotFound()) {

      productEvidenceLinkObj.modify(productEvidenceLinkKey,
        productEvidenceLinkDtls);

    } else {

      productEvidenceLinkObj
        .insertProductEvidenceLink(productEvidenceLinkDtls);

    }

  }

  /**
   * Marks EvidenceBrokerConfig as the entity that the business object is keyed by, which matches
   * the key parsed in constructEvidenceBrokerBOContent.
   */
  @Deprecated
  @Override
  public Class<?> getPrimaryEntityClassObject() {

    return EvidenceBrokerConfig.class;
  }

  /**
   * Names the class used for existence checks on this business object type.
   */
  @Deprecated
  @Override
  public Class<?> getExistenceBOMClassObject() {

    return norvora.evidencebroker.bom.impl.EvidenceBrokerExistenceBOMImpl.class;
  }

  /**
   * The third variant of the collection scheme: side IDs go into pdcTypeID, and links are found
   * with searchByEvidenceMetadataAndType. appendEvidenceBrokerConfig calls it after the other two
   * link appenders.
   */
  @Deprecated
  protected void appendPDCEvidenceLink(Element boBody,
    EvidenceBrokerConfigDtls evidenceBrokerConfigDtls, Document document)
    throws AppException, InformationalException {

    /**
     * Get the Evidence Metadata instance and evidence PDC type link instance.
     */
    EvidenceMetadata evidenceMetadataObj =
      EvidenceMetadataFactory.newInstance();

    EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();

    PDCEvidenceLink pdcEvidenceLinkObj =
      PDCEvidenceLinkFactory.newInstance();

    EvidenceMetaDataAndPDCTypeKey evdMetaDataAndPDCTypeKey =
      new EvidenceMetaDataAndPDCTypeKey();

    EvidenceMetadataDtls evidenceMetadataDtls;

    // Details for PDCEvidenceLink will be added in list
    List<PDCEvidenceLinkDtls> listOfPDCEvidenceLinkDtls =
      new ArrayList<>();

    // Check if the Shared Type is Identical
    if (EVIDENCESHARINGTYPE.IDENTICAL.equals(evidenceBrokerConfigDtls.sharedType)) {

      /**
       * Check If the source Id and target Id are same. this
       * check is made to check if it's an intra-PDC type sharing.
       */
      if (evidenceBrokerConfigDtls.sourceID == evidenceBrokerConfigDtls.targetID
        && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

        // Intra-PDC-type sharing: one search using the source evidence type and sourceID; as in
        // the other variants, it also runs when both IDs are 0.
        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.sourceEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        evdMetaDataAndPDCTypeKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evdMetaDataAndPDCTypeKey.pdcTypeID =
          evidenceBrokerConfigDtls.sourceID;

        // Get the PDC evidence link details
        PDCEvidenceLinkDtlsList pdcEvidenceLinkDtlsList =
          pdcEvidenceLinkObj
            .searchByEvidenceMetadataAndType(evdMetaDataAndPDCTypeKey);

        // Add the details in the list
        for (PDCEvidenceLinkDtls pdcEvidenceLinkDtls : pdcEvidenceLinkDtlsList.dtls.items()) {

          listOfPDCEvidenceLinkDtls.add(pdcEvidenceLinkDtls);
        }

      } else {

        // Check if sourcePDCTypeID is specified
        if (0L != evidenceBrokerConfigDtls.sourceID
          && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

          evidenceTypeKey.evidenceType =
            evidenceBrokerConfigDtls.sourceEvidenceType;

          // Get the evidence meta data.
          evidenceMetadataDtls =
            evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

          // Set the values required to search for PDCEvidenceLink
          evdMetaDataAndPDCTypeKey.evidenceMetadataID =
            evidenceMetadataDtls.evidenceMetadataID;

          // The source search uses sourceID as the PDC type ID, and the target search below
          // replaces it with targetID.
          evdMetaDataAndPDCTypeKey.pdcTypeID =
            evidenceBrokerConfigDtls.sourceID;

          // Get the PDC evidence link details
          PDCEvidenceLinkDtlsList pdcEvidenceLinkDtlsList =
            pdcEvidenceLinkObj
              .searchByEvidenceMetadataAndType(evdMetaDataAndPDCTypeKey);

          for (PDCEvidenceLinkDtls pdcEvidenceLinkDtls : pdcEvidenceLinkDtlsList.dtls.items()) {

            listOfPDCEvidenceLinkDtls.add(pdcEvidenceLinkDtls);
          }

        }

        // Check if targetPDCTypeID is specified
        if (0L != evidenceBrokerConfigDtls.targetID
          && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

          evidenceTypeKey.evidenceType =
            evidenceBrokerConfigDtls.targetEvidenceType;

          // Get the evidence meta data.
          evidenceMetadataDtls =
            evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

          evdMetaDataAndPDCTypeKey.evidenceMetadataID =
            evidenceMetadataDtls.evidenceMetadataID;

          evdMetaDataAndPDCTypeKey.pdcTypeID =
            evidenceBrokerConfigDtls.targetID;

          // Get the PDC evidence link details
          PDCEvidenceLinkDtlsList pdcEvidenceLinkDtlsList =
            pdcEvidenceLinkObj
              .searchByEvidenceMetadataAndType(evdMetaDataAndPDCTypeKey);

          for (PDCEvidenceLinkDtls pdcEvidenceLinkDtls : pdcEvidenceLinkDtlsList.dtls.items()) {

            listOfPDCEvidenceLinkDtls.add(pdcEvidenceLinkDtls);
          }
        }

      }

    }

    // Check if the Shared Type is Non-Identical
    if (EVIDENCESHARINGTYPE.NONIDENTICAL.equals(evidenceBrokerConfigDtls.sharedType)) {

      // Check if sourcePDCTypeID is specified
      if (0L != evidenceBrokerConfigDtls.sourceID
        && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {

        // NONIDENTICAL sharing searches each specified side separately, even when sourceID equals
        // targetID.
        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.sourceEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        // Set the values required to search for PDCEvidenceLink
        evdMetaDataAndPDCTypeKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evdMetaDataAndPDCTypeKey.pdcTypeID =
          evidenceBrokerConfigDtls.sourceID;

        // Get the PDC evidence link details
        PDCEvidenceLinkDtlsList pdcEvidenceLinkDtlsList =
          pdcEvidenceLinkObj
            .searchByEvidenceMetadataAndType(evdMetaDataAndPDCTypeKey);

        for (PDCEvidenceLinkDtls pdcEvidenceLinkDtls : pdcEvidenceLinkDtlsList.dtls.items()) {

          listOfPDCEvidenceLinkDtls.add(pdcEvidenceLinkDtls);
        }
      }

      // Check if targetPDCTypeID is specified
      if (0L != evidenceBrokerConfigDtls.targetID
        && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {

        evidenceTypeKey.evidenceType =
          evidenceBrokerConfigDtls.targetEvidenceType;

        // Get the evidence meta data.
        evidenceMetadataDtls =
          evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

        evdMetaDataAndPDCTypeKey.evidenceMetadataID =
          evidenceMetadataDtls.evidenceMetadataID;

        evdMetaDataAndPDCTypeKey.pdcTypeID =
          evidenceBrokerConfigDtls.targetID;

        // Get the PDC evidence link details
        PDCEvidenceLinkDtlsList pdcEvidenceLinkDtlsList =
          pdcEvidenceLinkObj
            .searchByEvidenceMetadataAndType(evdMetaDataAndPDCTypeKey);

        for (PDCEvidenceLinkDtls pdcEvidenceLinkDtls : pdcEvidenceLinkDtlsList.dtls.items()) {

          listOfPDCEvidenceLinkDtls.add(pdcEvidenceLinkDtls);
        }

      }

    }

    // Append the PDC evidence link details in document in xml
    if (!listOfPDCEvidenceLinkDtls.isEmpty()) {

      // No element is appended for an empty list; otherwise a single PDCEvidenceLink element
      // carries every row found.
      BusinessObjectHelper boHelper = new BusinessObjectHelper();

      boBody.appendChild(
        boHelper.constructEntityXML(listOfPDCEvidenceLinkDtls,
          "PDCEvidenceLink",
          EvidenceBrokerConst.kPDCEvidenceLinkClass.getName(), document));
    }

  }

  /**
   * Reads by key only to decide between modify and insert, discarding the returned details. Unlike
   * the other link upserts, a new row goes through the plain insert operation rather than an
   * entity-specific insert method.
   */
  @Deprecated
  protected void upsertPDCEvidenceLink(PDCEvidenceLinkKey pdcEvidenceLinkKey,
    PDCEvidenceLinkDtls pdcEvidenceLinkDtls)
    throws AppException, InformationalException {

    NotFoundIndicator nfIndicator = new NotFoundIndicator();

    PDCEvidenceLink pdcEvidenceLinkObj =
      PDCEvidenceLinkFactory.newInstance();

    pdcEvidenceLinkObj.read(nfIndicator, pdcEvidenceLinkKey);

    if (!nfIndicator.isNotFound()) {

      pdcEvidenceLinkObj.modify(pdcEvidenceLinkKey, pdcEvidenceLinkDtls);

    } else {

      pdcEvidenceLinkObj.insert(pdcEvidenceLinkDtls);

    }

  }

}
