/*
 * Deletes an evidence broker configuration that is handled as a business object. delete turns the
 * identifier into a config key and reads the record. If the record exists, it removes the link
 * records for each case kind named on the source or target side, then cancels the config through
 * the admin layer. The three helper methods follow one pattern, applied to the source side and
 * then the target side. For each side, they look up evidence metadata by evidence type, search the
 * links by that metadata ID and the side's ID, and remove every match. Each helper reuses its key
 * structs across both sides.
 */
package norvora.evidencebroker.bom.impl;

import norvora.codetable.SHARINGPARTYCASETYPE;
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
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerConfigAdminFactory;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 * A delete module for the evidence broker business object type: link records are removed before
 * the config itself is cancelled.
 */
@Deprecated
public class EvidenceBrokerDeleteBOMImpl extends BusinessObjectModuleImpl
  implements DeleteBOM {

  // ___________________________________________________________________________
  /**
   * Default constructor.
   */
  @Deprecated
  public EvidenceBrokerDeleteBOMImpl() {

    // Registers this module under the evidence broker business object type constant; the second
    // argument is passed to the base class as given.
    super(EvidenceBrokerConst.kEvidenceBrokerBOType, 4);

  }

  // ___________________________________________________________________________
  /**
   * Delete EvidenceBroker business object
   */
  @Deprecated
  @Override
  public void delete(final BusinessObjectIdentifier boIdentifier,
    final Document boDocument) throws AppException, InformationalException {

    final EvidenceBrokerConfigKey evidenceBrokerConfigKey =
      new EvidenceBrokerConfigKey();

    // read records a missing row on this indicator, which is checked below; when nothing is found
    // delete does nothing, so deleting an already removed config ends quietly.
    final NotFoundIndicator nfIndicator = new NotFoundIndicator();

    // Get the Entity object
    final EvidenceBrokerConfig evidenceBrokerConfigObj =
      EvidenceBrokerConfigFactory.newInstance();

    // The business object key's string form must parse as a long, for example "1234" gives 1234L;
    // any other text makes Long.valueOf throw NumberFormatException before anything is read.
    evidenceBrokerConfigKey.evidenceBrokerConfigID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());

    // Read the EvidenceBrokerConfig object
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
      evidenceBrokerConfigObj.read(nfIndicator, evidenceBrokerConfigKey);

    // Everything below runs only for a config that was found, so all link removal and the cancel
    // depend on this single read.
    if (!nfIndicator.isNotFound()) {
      // Check if either of the types are Product Delivery
      if ((SHARINGPARTYCASETYPE.PRODUCTDELIVERY.equals(evidenceBrokerConfigDtls.sourceType)
        || SHARINGPARTYCASETYPE.PRODUCTDELIVERY.equals(evidenceBrokerConfigDtls.targetType))) {

        // The three checks are independent ifs, not else-if, so a config with source
        // PRODUCTDELIVERY and target INTEGRATEDCASE runs both the product and the admin IC
        // helpers; each helper then examines both sides using only their IDs and evidence types.
        deleteProductEvidenceLink(evidenceBrokerConfigDtls);
      }

      // Check if either of the types are Integrated Case
      if ((SHARINGPARTYCASETYPE.INTEGRATEDCASE.equals(evidenceBrokerConfigDtls.sourceType)
        || SHARINGPARTYCASETYPE.INTEGRATEDCASE.equals(evidenceBrokerConfigDtls.targetType))) {

        // Runs when either side is INTEGRATEDCASE, after any product link removal above.
        deleteAdminICEvidenceLink(evidenceBrokerConfigDtls);
      }

      // Check if either of the types are Participant data case
      if ((SHARINGPARTYCASETYPE.PARTICIPANTDATACASE.equals(evidenceBrokerConfigDtls.sourceType)
        || SHARINGPARTYCASETYPE.PARTICIPANTDATACASE.equals(evidenceBrokerConfigDtls.targetType))) {

        // Runs when either side is PARTICIPANTDATACASE; a config whose types match none of the
        // three kinds reaches the cancel below with no links removed.
        deletePDCEvidenceLink(evidenceBrokerConfigDtls);
      }

      // Cancel receives the ID and the versionNo exactly as read above, so it acts on the record
      // as it stood when this delete read it.
      final EvidenceBrokerConfigIDAndVersionNoDetails evidenceBrokerDetails =
        new EvidenceBrokerConfigIDAndVersionNoDetails();

      evidenceBrokerDetails.evidenceBrokerConfigID =
        evidenceBrokerConfigDtls.evidenceBrokerConfigID;

      evidenceBrokerDetails.versionNo = evidenceBrokerConfigDtls.versionNo;

      // invoke the evidence Broker admin objects cancel method.
      EvidenceBrokerConfigAdminFactory.newInstance().cancelEvidenceBrokerConfig(
        evidenceBrokerDetails);

    }
  }

  /**
   * Delete Product evidence link.
   *
   * @param evidenceBrokerConfigDtls
   */
  @Deprecated
  protected void deleteProductEvidenceLink(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    // One metadata handle serves both the source and target lookups in this method.
    final EvidenceMetadata evidenceMetadataObj =
      EvidenceMetadataFactory.newInstance();

    // This key is shared by both sides: the target branch overwrites the source's evidence type
    // before its own lookup.
    final EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();
    final ProductEvidenceLink productEvidenceLinkObj =
      ProductEvidenceLinkFactory.newInstance();

    // Both fields are reassigned before each search, so nothing from the source search carries
    // into the target search.
    final EvidenceMetaDataAndProductKey evidenceMetaDataAndProductKey =
      new EvidenceMetaDataAndProductKey();

    // Refilled with each link's ID just before that link is removed.
    final ProductEvidenceLinkKey productEvidenceLinkKey =
      new ProductEvidenceLinkKey();

    // Use the evidence type in EvidenceBrokerConfig to read the corresponding
    // evidence metadata object
    if ((0L != evidenceBrokerConfigDtls.sourceID)
      && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {
      // A side is processed only when its ID is nonzero and its evidence type is not the empty
      // string; a null type still passes, because "".equals(null) is false.
      evidenceTypeKey.evidenceType =
        evidenceBrokerConfigDtls.sourceEvidenceType;

      // Resolves the evidence type to its metadata record, whose ID is the first half of the link
      // search key.
      final EvidenceMetadataDtls evidenceMetadataDtls =
        evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

      evidenceMetaDataAndProductKey.evidenceMetadataID =
        evidenceMetadataDtls.evidenceMetadataID;
      evidenceMetaDataAndProductKey.productID =
        evidenceBrokerConfigDtls.sourceID;

      // Search the product evidence link objects
      final ProductEvidenceLinkDtlsList productEvidenceLinkDtlsList =
        productEvidenceLinkObj.searchByEvidenceMetaDataAndProduct(
          evidenceMetaDataAndProductKey);

      // Every product link matching the metadata ID and product ID is removed; an empty result
      // removes nothing and is not an error.
      for (final ProductEvidenceLinkDtls productEvidenceLinkDtls : productEvidenceLinkDtlsList.dtls.items()) {

        productEvidenceLinkKey.productEvidenceLinkID =
          productEvidenceLinkDtls.productEvidenceLinkID;

        // Each removal obtains a new entity instance from the factory rather than using
        // productEvidenceLinkObj.
        ProductEvidenceLinkFactory.newInstance().remove(
          productEvidenceLinkKey);
      }
    }

    // The target side follows the same rules independently, so one call can clear links for both
    // the source and target products.
    if ((0L != evidenceBrokerConfigDtls.targetID)
      && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {
      evidenceTypeKey.evidenceType =
        evidenceBrokerConfigDtls.targetEvidenceType;

      final EvidenceMetadataDtls evidenceMetadataDtls =
        evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

      evidenceMetaDataAndProductKey.evidenceMetadataID =
        evidenceMetadataDtls.evidenceMetadataID;
      // The target ID is used as the product ID here.
      evidenceMetaDataAndProductKey.productID =
        evidenceBrokerConfigDtls.targetID;

      // Search the product evidence link objects
      final ProductEvidenceLinkDtlsList productEvidenceLinkDtlsList =
        productEvidenceLinkObj.searchByEvidenceMetaDataAndProduct(
          evidenceMetaDataAndProductKey);

      // Removes every link found for the target's metadata and product.
      for (final ProductEvidenceLinkDtls productEvidenceLinkDtls : productEvidenceLinkDtlsList.dtls.items()) {

        productEvidenceLinkKey.productEvidenceLinkID =
          productEvidenceLinkDtls.productEvidenceLinkID;

        ProductEvidenceLinkFactory.newInstance().remove(
          productEvidenceLinkKey);
      }
    }
  }

  /**
   * Delete AdminICEvidence link.
   *
   * @param evidenceBrokerConfigDtls
   */
  @Deprecated
  protected void deleteAdminICEvidenceLink(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    // Same two-side pattern as the product helper, searching admin integrated case links instead.
    final EvidenceMetadata evidenceMetadataObj =
      EvidenceMetadataFactory.newInstance();

    final EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();

    final AdminICEvidenceLink adminICEvidenceLinkObj =
      AdminICEvidenceLinkFactory.newInstance();

    // Shared by both sides; each branch sets both fields before searching.
    final EvidenceMetaDataAndAdminIntegratedCaseKey evdMetaDataAndAdminICKey =
      new EvidenceMetaDataAndAdminIntegratedCaseKey();

    final AdminICEvidenceLinkKey adminICEvidenceLinkKey =
      new AdminICEvidenceLinkKey();

    // Use the evidence type in EvidenceBrokerConfig to read the corresponding
    // evidence metadata object
    if ((0L != evidenceBrokerConfigDtls.sourceID)
      && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {
      // Requires a nonzero sourceID and a non-empty sourceEvidenceType, the same guard as the
      // other helpers.
      evidenceTypeKey.evidenceType =
        evidenceBrokerConfigDtls.sourceEvidenceType;

      final EvidenceMetadataDtls evidenceMetadataDtls =
        evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

      evdMetaDataAndAdminICKey.evidenceMetadataID =
        evidenceMetadataDtls.evidenceMetadataID;
      // The source ID is used as the admin integrated case ID in the search key.
      evdMetaDataAndAdminICKey.adminIntegratedCaseID =
        evidenceBrokerConfigDtls.sourceID;

      // Search the admin IC evidence link objects
      final AdminICEvidenceLinkDtlsList adminICEvidenceLinkDtlsList =
        adminICEvidenceLinkObj.searchByEvidenceMetaDataAndAdminIntegratedCase(
          evdMetaDataAndAdminICKey);

      // Removal reuses adminICEvidenceLinkObj and a single key, refilled for each match.
      for (final AdminICEvidenceLinkDtls adminICEvidenceLinkDtls : adminICEvidenceLinkDtlsList.dtls.items()) {

        adminICEvidenceLinkKey.adminICEvidenceLinkID =
          adminICEvidenceLinkDtls.adminICEvidenceLinkID;

        adminICEvidenceLinkObj.remove(adminICEvidenceLinkKey);
      }
    }

    // Checked independently of the source side; both branches may run in one call.
    if ((0L != evidenceBrokerConfigDtls.targetID)
      && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {
      evidenceTypeKey.evidenceType =
        evidenceBrokerConfigDtls.targetEvidenceType;

      final EvidenceMetadataDtls evidenceMetadataDtls =
        evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

      evdMetaDataAndAdminICKey.evidenceMetadataID =
        evidenceMetadataDtls.evidenceMetadataID;
      // The target ID becomes the admin integrated case ID for this search.
      evdMetaDataAndAdminICKey.adminIntegratedCaseID =
        evidenceBrokerConfigDtls.targetID;

      // Search the admin IC evidence link objects
      final AdminICEvidenceLinkDtlsList adminICEvidenceLinkDtlsList =
        adminICEvidenceLinkObj.searchByEvidenceMetaDataAndAdminIntegratedCase(
          evdMetaDataAndAdminICKey);

      // Every admin IC link matching the target's metadata and case ID is removed.
      for (final AdminICEvidenceLinkDtls adminICEvidenceLinkDtls : adminICEvidenceLinkDtlsList.dtls.items()) {

        adminICEvidenceLinkKey.adminICEvidenceLinkID =
          adminICEvidenceLinkDtls.adminICEvidenceLinkID;

        adminICEvidenceLinkObj.remove(adminICEvidenceLinkKey);
      }
    }
  }

  /**
   * Delete PDC Evidence link.
   *
   * @param evidenceBrokerConfigDtls
   */
  @Deprecated
  protected void deletePDCEvidenceLink(
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls)
    throws AppException, InformationalException {

    // Same two-side pattern again, this time over participant data case links.
    final EvidenceMetadata evidenceMetadataObj =
      EvidenceMetadataFactory.newInstance();

    final EvidenceTypeKey evidenceTypeKey = new EvidenceTypeKey();

    final PDCEvidenceLink pdcEvidenceLinkObj =
      PDCEvidenceLinkFactory.newInstance();

    // Holds the metadata ID and the PDC type ID; both sides overwrite both fields.
    final EvidenceMetaDataAndPDCTypeKey evidenceMetaDataAndPDCTypeKey =
      new EvidenceMetaDataAndPDCTypeKey();

    final PDCEvidenceLinkKey pdcEvidenceLinkKey = new PDCEvidenceLinkKey();

    // A side is skipped when its ID is 0L or its evidence type is empty.
    if ((0L != evidenceBrokerConfigDtls.sourceID)
      && !"".equals(evidenceBrokerConfigDtls.sourceEvidenceType)) {
      evidenceTypeKey.evidenceType =
        evidenceBrokerConfigDtls.sourceEvidenceType;

      final EvidenceMetadataDtls evidenceMetadataDtls =
        evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

      evidenceMetaDataAndPDCTypeKey.evidenceMetadataID =
        evidenceMetadataDtls.evidenceMetadataID;
      // The source ID fills pdcTypeID, so the search matches links by metadata and this type ID.
      evidenceMetaDataAndPDCTypeKey.pdcTypeID =
        evidenceBrokerConfigDtls.sourceID;

      // Search the PDC evidence link objects
      final PDCEvidenceLinkDtlsList pdcEvidenceLinkDtlsList =
        pdcEvidenceLinkObj.searchByEvidenceMetadataAndType(
          evidenceMetaDataAndPDCTypeKey);

      // Each matching link is removed through the same entity handle, with the key refilled per
      // link.
      for (final PDCEvidenceLinkDtls pdcEvidenceLinkDtls : pdcEvidenceLinkDtlsList.dtls.items()) {

        pdcEvidenceLinkKey.pdcEvidenceLinkID =
          pdcEvidenceLinkDtls.pdcEvidenceLinkID;

        pdcEvidenceLinkObj.remove(pdcEvidenceLinkKey);
      }
    }

    // The target side runs under the same guard, separately from the source side.
    if ((0L != evidenceBrokerConfigDtls.targetID)
      && !"".equals(evidenceBrokerConfigDtls.targetEvidenceType)) {
      evidenceTypeKey.evidenceType =
        evidenceBrokerConfigDtls.targetEvidenceType;

      final EvidenceMetadataDtls evidenceMetadataDtls =
        evidenceMetadataObj.readByEvidenceType(evidenceTypeKey);

      evidenceMetaDataAndPDCTypeKey.evidenceMetadataID =
        evidenceMetadataDtls.evidenceMetadataID;
      // The target ID fills pdcTypeID for the second search.
      evidenceMetaDataAndPDCTypeKey.pdcTypeID =
        evidenceBrokerConfigDtls.targetID;

      // Search the PDC evidence link objects
      final PDCEvidenceLinkDtlsList pdcEvidenceLinkDtlsList =
        pdcEvidenceLinkObj.searchByEvidenceMetadataAndType(
          evidenceMetaDataAndPDCTypeKey);

      // Removes every PDC link found for the target's metadata and type ID; an empty list leaves
      // nothing to do.
      for (final PDCEvidenceLinkDtls pdcEvidenceLinkDtls : pdcEvidenceLinkDtlsList.dtls.items()) {

        pdcEvidenceLinkKey.pdcEvidenceLinkID =
          pdcEvidenceLinkDtls.pdcEvidenceLinkID;

        pdcEvidenceLinkObj.remove(pdcEvidenceLinkKey);
      }
    }
  }
}
