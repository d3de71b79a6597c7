package norvora.evidencebroker.bom.impl;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.EVIDENCECATEGORY;
import norvora.codetable.EVIDENCESHARELASTOPTION;
import norvora.codetable.EVIDENCESHARINGLIMITTYPE;
import norvora.codetable.EVIDENCESHARINGTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.SHARINGPARTYCASETYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.bom.impl.BusinessObjectConst;
import norvora.core.fact.AdminIntegratedCaseFactory;
import norvora.core.struct.AdminIntegratedCaseDtls;
import norvora.core.struct.AdminIntegratedCaseKey;
import norvora.dynamicevidence.sl.entity.fact.EvidenceTypeDefFactory;
import norvora.dynamicevidence.sl.entity.fact.PDCEvidenceTypeDefLinkFactory;
import norvora.dynamicevidence.sl.entity.struct.EvidenceTypeDefDtls;
import norvora.dynamicevidence.sl.entity.struct.EvidenceTypeDefDtlsList;
import norvora.dynamicevidence.sl.entity.struct.PDCEvidenceTypeDefLinkDtls;
import norvora.dynamicevidence.sl.entity.struct.PDCEvidenceTypeDefLinkDtlsList;
import norvora.dynamicevidence.sl.entity.struct.SearchByEvidenceTypeCodeAndStatus;
import norvora.dynamicevidence.sl.entity.struct.SearchByEvidenceTypeDefKey;
import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.pdc.entity.fact.PDCTypeLinkFactory;
import norvora.pdc.entity.struct.PDCTypeIDDtls;
import norvora.pdc.entity.struct.PDCTypeKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifierFactoryImpl;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import java.util.HashSet;
import java.util.Set;

/**
 *
 * BO Module Dependent BOM Class for Evidence Broker business object module.
 *
 */
@Deprecated
public class EvidenceBrokerDependentBOMImpl extends BusinessObjectModuleImpl
  implements DependentBOM {

  /**
   * Evidence Broker DependentBoM
   */
  @Deprecated
  public EvidenceBrokerDependentBOMImpl() {

    // Registers this module under the evidence broker BO type; the existence module passes the
    // same type and the same second value.
    super(EvidenceBrokerConst.kEvidenceBrokerBOType, 4);
  }

  /**
   * Returns the Dependent Business objects and associated business object type
   * codes that belong to an evidence broker module.
   *
   * @param boIdentifier
   * Business Object Identifier
   *
   * @return the Dependent Business objects
   *
   */
  @Deprecated
  public Set<BusinessObjectIdentifier> getDependentBusinessObjectIdentifiers(
    BusinessObjectIdentifier boIdentifier) throws AppException,
      InformationalException {

    // Initialise the set of Dependent Business Object Identifiers.
    final Set<BusinessObjectIdentifier> boIdentifiers =
      new HashSet<BusinessObjectIdentifier>();

    // Add the SHARINGPARTYCASETYPE CodeTable.
    boIdentifiers
      .add(BusinessObjectIdentifierFactoryImpl
        .get()
        .createBusinessObjectIdentifier(
          "Codetable",
          SHARINGPARTYCASETYPE.TABLENAME));

    // Add the CASEEVIDENCE CodeTable.
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
          CASEEVIDENCE.TABLENAME));

    // Add the EVIDENCESHARINGTYPE CodeTable.
    boIdentifiers
      .add(BusinessObjectIdentifierFactoryImpl
        .get()
        .createBusinessObjectIdentifier(
          "Codetable",
          EVIDENCESHARINGTYPE.TABLENAME));

    // Add the RECORDSTATUS CodeTable.
    boIdentifiers.add(BusinessObjectIdentifierFactoryImpl.get()
      .createBusinessObjectIdentifier("Codetable",
          RECORDSTATUS.TABLENAME));

    // Add the EVIDENCECATEGORY CodeTable.
    boIdentifiers
      .add(BusinessObjectIdentifierFactoryImpl
        .get()
        .createBusinessObjectIdentifier(
          "Codetable",
          EVIDENCECATEGORY.TABLENAME));

    // Add the EVIDENCESHARINGLIMITTYPE CodeTable.
    boIdentifiers
      .add(BusinessObjectIdentifierFactoryImpl
        .get()
        .createBusinessObjectIdentifier(
          "Codetable",
          EVIDENCESHARINGLIMITTYPE.TABLENAME));

    // Add the EVIDENCESHARELASTOPTION CodeTable.
    boIdentifiers
      .add(BusinessObjectIdentifierFactoryImpl
        .get()
        .createBusinessObjectIdentifier(
          "Codetable",
          EVIDENCESHARELASTOPTION.TABLENAME));

    // Add the target and source BO IDs if required.
    final Long evidenceBrokerConfigID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().get());
    // Read the evidence broker config record.
    final EvidenceBrokerConfigKey evidenceBrokerConfigKey =
      new EvidenceBrokerConfigKey();
    // The BO key carries the evidence broker config ID, and that ID is what this key reads by.
    evidenceBrokerConfigKey.evidenceBrokerConfigID = evidenceBrokerConfigID;
    final NotFoundIndicator nfIndicator =
      new NotFoundIndicator();
    final EvidenceBrokerConfigDtls evidenceBrokerConfigDtls =
      EvidenceBrokerConfigFactory.newInstance().read(nfIndicator,
        evidenceBrokerConfigKey);
    // A missing config record is not an error; the caller then gets only the codetable identifiers
    // added above.
    if (!nfIndicator.isNotFound()) {
      // Load the integrated case BO ID
      // if the source type matches the integrated case type.
      if (SHARINGPARTYCASETYPE.INTEGRATEDCASE
        .equals(evidenceBrokerConfigDtls.sourceType)) {
        // Source and target are checked independently, so both can add a case, and if they name
        // the same case the set keeps one identifier. A case that no longer exists adds nothing,
        // because the helper returns null.
        addDependentBOs(boIdentifiers, getDependentIntegratedCase(
          evidenceBrokerConfigDtls.sourceID));
      }
      // Load the integrated case BO ID
      // if the target type matches the integrated case type.
      if (SHARINGPARTYCASETYPE.INTEGRATEDCASE
        .equals(evidenceBrokerConfigDtls.targetType)) {
        addDependentBOs(boIdentifiers, getDependentIntegratedCase(
          evidenceBrokerConfigDtls.targetID));
      }
      // Read the 'PDCT29001' PDC Type to identify person source type or target
      // type.
      final PDCTypeKey pdcTypeKey = new PDCTypeKey();
      // The same key object is reused for both reads, so each read must run before typeCode is
      // changed for the next one.
      pdcTypeKey.typeCode = "PDCT29001";
      final PDCTypeIDDtls personTypeIDDtls =
        PDCTypeLinkFactory.newInstance().readByType(pdcTypeKey);
      pdcTypeKey.typeCode = "PDCT29002";
      // Read the 'PDCT29002' PDC Type to identify prospect person source type
      // or target type.
      final PDCTypeIDDtls prospectPersonTypeIDDtls =
        PDCTypeLinkFactory.newInstance().readByType(pdcTypeKey);
      // Load the person or prospect person BOs if the source type matches
      // the participant data case type.
      if (SHARINGPARTYCASETYPE.PARTICIPANTDATACASE.equals(
        evidenceBrokerConfigDtls.sourceType)) {
        // The person type is tested first and the branches are exclusive, so a source ID matching
        // neither PDC type adds no identifiers.
        if (evidenceBrokerConfigDtls.sourceID == personTypeIDDtls.pdcTypeID) {
          addDependentBOs(boIdentifiers, getDependentPDCPersons(Long.valueOf(
            evidenceBrokerConfigDtls.sourceID),
            evidenceBrokerConfigDtls.sourceEvidenceType));
        } else if (evidenceBrokerConfigDtls.sourceID ==
          prospectPersonTypeIDDtls.pdcTypeID) {
          addDependentBOs(boIdentifiers, getDependentPDCProspectPersons(Long
            .valueOf(evidenceBrokerConfigDtls.sourceID),
            evidenceBrokerConfigDtls.sourceEvidenceType));
        }
      }
      // Load the person or prospect person BOs if the target type matches
      // the participant data case type.
      if (SHARINGPARTYCASETYPE.PARTICIPANTDATACASE.equals(
        evidenceBrokerConfigDtls.targetType)) {
        // The target evidence type, not the source one, selects the definitions searched for the
        // target's PDC links.
        if (evidenceBrokerConfigDtls.targetID == personTypeIDDtls.pdcTypeID) {
          addDependentBOs(boIdentifiers, getDependentPDCPersons(Long.valueOf(
            evidenceBrokerConfigDtls.targetID),
            evidenceBrokerConfigDtls.targetEvidenceType));
        } else if (evidenceBrokerConfigDtls.targetID ==
          prospectPersonTypeIDDtls.pdcTypeID) {
          addDependentBOs(boIdentifiers, getDependentPDCProspectPersons(Long
            .valueOf(evidenceBrokerConfigDtls.targetID),
            evidenceBrokerConfigDtls.targetEvidenceType));
        }
      }
    }

    // Never null; the codetable identifiers are always present, even when the config record is
    // missing.
    return boIdentifiers;
  }

  /**
   * Skips a null identifier, which getDependentIntegratedCase returns for a missing case.
   */
  @Deprecated
  private void addDependentBOs(
    final Set<BusinessObjectIdentifier> boIdentifiers,
    final BusinessObjectIdentifier dependentBO) {

    if (dependentBO != null) {
      boIdentifiers.add(dependentBO);
    }
  }

  /**
   * Set overload; the PDC lookups below always return a set, possibly empty, and an empty set adds
   * nothing.
   */
  @Deprecated
  private void addDependentBOs(
    final Set<BusinessObjectIdentifier> boIdentifiers,
    final Set<BusinessObjectIdentifier> dependentBOs) {

    if (dependentBOs != null) {
      boIdentifiers.addAll(dependentBOs);
    }
  }

  /**
   * Used for both source and target IDs despite the parameter name. Returns an admin integrated
   * case identifier keyed by the case ID read back from the record, or null when no such case
   * exists.
   */
  @Deprecated
  private BusinessObjectIdentifier getDependentIntegratedCase(
    final long sourceID) throws AppException, InformationalException {

    final AdminIntegratedCaseKey adminIntegratedCaseKey =
      new AdminIntegratedCaseKey();
    adminIntegratedCaseKey.adminIntegratedCaseID = sourceID;
    // Read the Administrative Integrated Case record.
    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    final AdminIntegratedCaseDtls adminIntegratedCaseDtls =
      AdminIntegratedCaseFactory.newInstance().read(nfIndicator,
        adminIntegratedCaseKey);
    if (!nfIndicator.isNotFound()) {
      // Initialise the dependent BO ID.
      return BusinessObjectIdentifierFactoryImpl.get().
        createBusinessObjectIdentifier(
        BusinessObjectConst.kAdminICBOType.get(),
        String.valueOf(adminIntegratedCaseDtls.adminIntegratedCaseID));
    } else {
      return null;
    }
  }

  /**
   * Returns the Dependent Person Identifiers that belong to an evidence broker
   * configuration record depending on the PDC type.
   *
   * @param id
   * Person PDC type ID.
   *
   * @param evidenceType
   * Person evidence type.
   *
   * @return the Dependent Person Identifiers
   *
   */
  @Deprecated
  private Set<BusinessObjectIdentifier> getDependentPDCPersons(final Long id,
    final String evidenceType) throws AppException, InformationalException {
    // Only evidence type definitions in NORMAL record status are considered. For each one, every
    // PDC link whose pdcTypeID equals id yields a Person identifier keyed by the link ID, not by
    // the PDC type ID. For example, two matching definitions each linked once to id give two
    // identifiers. Returns an empty set, never null, when nothing matches.
    final Set<BusinessObjectIdentifier> dependentBOs =
      new HashSet<BusinessObjectIdentifier>();
    final SearchByEvidenceTypeCodeAndStatus searchByEvidenceTypeCodeAndStatus =
      new SearchByEvidenceTypeCodeAndStatus();
    // Set the evidence type and the record status.
    searchByEvidenceTypeCodeAndStatus.evidenceTypeCode = evidenceType;
    searchByEvidenceTypeCodeAndStatus.recordStatus =
      RECORDSTATUSEntry.NORMAL.getCode();

    final EvidenceTypeDefDtlsList evidenceTypeDefDtlsList =
      EvidenceTypeDefFactory.newInstance()
        .searchByEvidenceTypeCodeAndStatus(searchByEvidenceTypeCodeAndStatus);

    for (final EvidenceTypeDefDtls evidenceTypeDefDtls : evidenceTypeDefDtlsList.dtls) {
      final SearchByEvidenceTypeDefKey searchByEvidenceTypeDefKey =
        new SearchByEvidenceTypeDefKey();
      searchByEvidenceTypeDefKey.evidenceTypeDefID =
        evidenceTypeDefDtls.evidenceTypeDefID;
      final PDCEvidenceTypeDefLinkDtlsList pdcEvidenceTypeDefLinkDtlsList =
        PDCEvidenceTypeDefLinkFactory.newInstance().searchByEvidenceTypeDef(
          searchByEvidenceTypeDefKey);
      for (final PDCEvidenceTypeDefLinkDtls pdcEvidenceTypeDefLinkDtls : pdcEvidenceTypeDefLinkDtlsList.dtls) {
        // id always comes from Long.valueOf on a long, so unboxing it here never meets null.
        if (id.longValue() == pdcEvidenceTypeDefLinkDtls.pdcTypeID) {
          dependentBOs.add(BusinessObjectIdentifierFactoryImpl.get()
            .createBusinessObjectIdentifier("Person",
              String.valueOf(pdcEvidenceTypeDefLinkDtls.pdcEvidenceTypeDefLinkID)));
        }
      }

    }
    return dependentBOs;
  }

  /**
   * Returns the Dependent Prospect Person Identifiers that belong to an
   * evidence broker configuration record depending on the PDC type.
   *
   * @param id
   * Prospect person PDC type ID.
   *
   * @param evidenceType
   * Prospect person evidence type.
   *
   * @return the Dependent Prospect Person Identifiers
   *
   */
  @Deprecated
  private Set<BusinessObjectIdentifier> getDependentPDCProspectPersons(
    final Long id, final String evidenceType) throws AppException,
      InformationalException {
    // Same search as getDependentPDCPersons, but the identifiers are typed Prospect Person; keys
    // are again the PDC link IDs, and an empty set is returned when nothing matches.
    final Set<BusinessObjectIdentifier> dependentBOs =
      new HashSet<BusinessObjectIdentifier>();
    final SearchByEvidenceTypeCodeAndStatus searchByEvidenceTypeCodeAndStatus =
      new SearchByEvidenceTypeCodeAndStatus();
    // Set the evidence type and the record status.
    searchByEvidenceTypeCodeAndStatus.evidenceTypeCode = evidenceType;
    searchByEvidenceTypeCodeAndStatus.recordStatus =
      RECORDSTATUSEntry.NORMAL.getCode();

    final EvidenceTypeDefDtlsList evidenceTypeDefDtlsList =
      EvidenceTypeDefFactory.newInstance()
        .searchByEvidenceTypeCodeAndStatus(searchByEvidenceTypeCodeAndStatus);

    for (final EvidenceTypeDefDtls evidenceTypeDefDtls : evidenceTypeDefDtlsList.dtls) {
      final SearchByEvidenceTypeDefKey searchByEvidenceTypeDefKey =
        new SearchByEvidenceTypeDefKey();
      searchByEvidenceTypeDefKey.evidenceTypeDefID =
        evidenceTypeDefDtls.evidenceTypeDefID;
      final PDCEvidenceTypeDefLinkDtlsList pdcEvidenceTypeDefLinkDtlsList =
        PDCEvidenceTypeDefLinkFactory.newInstance().searchByEvidenceTypeDef(
          searchByEvidenceTypeDefKey);
      for (final PDCEvidenceTypeDefLinkDtls pdcEvidenceTypeDefLinkDtls : pdcEvidenceTypeDefLinkDtlsList.dtls) {
        if (id.longValue() == pdcEvidenceTypeDefLinkDtls.pdcTypeID) {
          dependentBOs.add(BusinessObjectIdentifierFactoryImpl.get()
            .createBusinessObjectIdentifier("Prospect Person",
              String.valueOf(pdcEvidenceTypeDefLinkDtls.pdcEvidenceTypeDefLinkID)));
        }
      }

    }

    return dependentBOs;
  }

}
