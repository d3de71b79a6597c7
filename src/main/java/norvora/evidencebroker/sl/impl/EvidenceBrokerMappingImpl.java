/*
 * Resolves how one evidence type maps to another for the evidence broker. It then finds the
 * attribute mappings and code table value mappings that sit beneath that mapping.
 * getEvidenceMappingConfiguration finds the first NORMAL attribute config for a source/target pair
 * and, under some conditions, also tries the pair reversed. The relatedID it returns is the config
 * ID that getAttributeMapping uses to list that config's NORMAL attribute mappings. Each of those
 * mappings carries its own ID in relatedID, and getMappedCodeTableValue uses it to find a code
 * table mapping and match a code against either side of its value pairs. The lhs/rhs indicators
 * tell the caller which side of the stored configuration matched.
 */
package norvora.evidencebroker.sl.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.core.sl.infrastructure.impl.EvidenceMapping;
import norvora.core.sl.infrastructure.struct.AttributeCTValueMappingDetails;
import norvora.core.sl.infrastructure.struct.EvidenceAttributeMappingDetails;
import norvora.core.sl.infrastructure.struct.EvidenceMappingDetails;
import norvora.core.sl.infrastructure.struct.ListEvidenceAttributeMappingDetails;
import norvora.evidencebroker.sl.entity.fact.EBAttributeMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EBCodeTableValueMappingFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableMapping;
import norvora.evidencebroker.sl.entity.intf.EBCodeTableValueMapping;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EBAttributeMappingDtlsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingStatusKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetails;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetailsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeCodeKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * This class is for get mapped information for evidence broker
 */
@Deprecated
public class EvidenceBrokerMappingImpl implements EvidenceMapping {

  /**
   * Get evidence mapping configuration details
   *
   * @param sourceEvidenceType
   *          source evidence type
   * @param targetEvidenceType
   *          target evidence type
   *
   * @return EvidenceMapping details.
   *
   * @throws AppException
   *           Generic Exception signature
   * @throws InformationalException
   *           Generic Exception signature
   */
  @Deprecated
  public EvidenceMappingDetails getEvidenceMappingConfiguration(
    String sourceEvidenceType, String targetEvidenceType)
    throws AppException, InformationalException {
    // Every return path hands back this one object, so any field not set along the path taken
    // keeps whatever the struct's constructor gave it.
    final EvidenceMappingDetails evidenceMappingDetails =
      new EvidenceMappingDetails();

    // The same entity instance serves both the forward search here and the reversed search further
    // down.
    EvidenceBrokerAttributeConfig evidenceBrokerAttributeConfig =
      EvidenceBrokerAttributeConfigFactory.newInstance();
    EvidenceTypeCodeKey evidenceTypeCodeKey = new EvidenceTypeCodeKey();
    evidenceTypeCodeKey.sourceEvidenceType = sourceEvidenceType;
    evidenceTypeCodeKey.targetEvidenceType = targetEvidenceType;
    EvidenceBrokerAttributeConfigDtlsList evidenceBrokerAttributeConfigDtlsList =
      evidenceBrokerAttributeConfig
        .searchBySourceAndTargetEvidenceType(evidenceTypeCodeKey);

    // This stays null until a NORMAL record is found, and the null checks below use it to tell
    // whether a direction matched.
    EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls =
      null;

    // hasAttributeMappingEnabled gates every lookup; when it returns false, both searches are
    // skipped and the mapping is reported as not configured.
    ProcessEvidenceHelper processEvidenceHelper =
      new ProcessEvidenceHelper();
    // check attribute mapping enabled or disabled.
    if (processEvidenceHelper.hasAttributeMappingEnabled(sourceEvidenceType,
      targetEvidenceType)) {
      // get the attribute config mapping details for evidence types LHS -
      // > RHS
      for (EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDetails : evidenceBrokerAttributeConfigDtlsList.dtls
        .items()) {
        // check the record status.
        if (!RECORDSTATUS.NORMAL
          .equals(evidenceBrokerAttributeConfigDetails.recordStatus)) {
          // Records whose status is not NORMAL are skipped, so a pair whose records are all in
          // another status behaves as if nothing were configured.
          continue;
        }
        // set the EvidenceBrokerAttributeConfig details.
        evidenceBrokerAttributeConfigDtls =
          evidenceBrokerAttributeConfigDetails;
        // Only the first NORMAL record in search order is used; any later NORMAL records for the
        // same pair are ignored.
        break;
      }

      if (evidenceBrokerAttributeConfigDtls != null) {
        // set EvidenceMapping details
        evidenceMappingDetails.evidenceMappingConfiguredInd =
          evidenceBrokerAttributeConfigDtls.ebAttributeMappingTypeInd;
        evidenceMappingDetails.lhsEvidenceType =
          evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
        // False marks a forward match, where the caller's source type is the stored config's
        // source type.
        evidenceMappingDetails.lhsTargetEvidenceInd = false;
        // relatedID carries the config's ID, which getAttributeMapping later uses as its search
        // key.
        evidenceMappingDetails.relatedID =
          evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
        evidenceMappingDetails.rhsEvidenceType =
          evidenceBrokerAttributeConfigDtls.targetEvidenceType;

        return evidenceMappingDetails;
      }

      // The reversed search runs only when at least one of the two types is dynamic. For two
      // non-dynamic types with no forward record, the details come back with none of the mapping
      // fields set here.
      if (!(processEvidenceHelper.isDynamicEvidence(sourceEvidenceType)
        || processEvidenceHelper.isDynamicEvidence(targetEvidenceType))) {
        return evidenceMappingDetails;
      }

      // otherwise get the attribute config mapping details for
      // evidence types RHS - > LHS
      evidenceTypeCodeKey.sourceEvidenceType = targetEvidenceType;
      // The types are swapped so that configs stored the other way round are found. For example, a
      // request for A to B with no A to B record looks for a B to A record.
      evidenceTypeCodeKey.targetEvidenceType = sourceEvidenceType;
      evidenceBrokerAttributeConfigDtlsList =
        evidenceBrokerAttributeConfig
          .searchBySourceAndTargetEvidenceType(evidenceTypeCodeKey);

      for (EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDetails : evidenceBrokerAttributeConfigDtlsList.dtls
        .items()) {
        // check the record status
        if (!RECORDSTATUS.NORMAL
          .equals(evidenceBrokerAttributeConfigDetails.recordStatus)) {
          continue;
        }
        // set the EvidenceBrokerAttributeConfig details.
        evidenceBrokerAttributeConfigDtls =
          evidenceBrokerAttributeConfigDetails;
        break;
      }

      // The variable is still null from the forward pass at this point, so a non-null value means
      // the reversed search matched.
      if (evidenceBrokerAttributeConfigDtls != null) {
        // set EvidenceMapping details
        evidenceMappingDetails.evidenceMappingConfiguredInd =
          evidenceBrokerAttributeConfigDtls.ebAttributeMappingTypeInd;
        // In the reversed case the stored source becomes rhs and the stored target becomes lhs.
        // For example, a stored B to A config gives lhs A and rhs B, which lines up with the
        // caller's A to B request; lhsTargetEvidenceInd being true marks that the swap happened.
        evidenceMappingDetails.rhsEvidenceType =
          evidenceBrokerAttributeConfigDtls.sourceEvidenceType;
        evidenceMappingDetails.lhsTargetEvidenceInd = true;
        evidenceMappingDetails.relatedID =
          evidenceBrokerAttributeConfigDtls.evidenceBrokerAttributeID;
        evidenceMappingDetails.lhsEvidenceType =
          evidenceBrokerAttributeConfigDtls.targetEvidenceType;
      }
      // This return is reached whether or not the reversed search found a record.
      return evidenceMappingDetails;
    }

    // Mapping that is disabled for the pair yields an explicit false indicator, with no config ID
    // set.
    evidenceMappingDetails.evidenceMappingConfiguredInd = false;
    return evidenceMappingDetails;
  }

  /**
   * Get attribute mapping details
   *
   * @param evidenceMappingDetails
   *          EvidenceMapping details
   *
   * @return ListEvidenceAttributeMappingDetails attribute mapping details
   *
   * @throws AppException
   *           Generic Exception signature
   * @throws InformationalException
   *           Generic Exception signature
   */
  @Deprecated
  public ListEvidenceAttributeMappingDetails getAttributeMapping(
    final EvidenceMappingDetails evidenceMappingDetails)
    throws AppException, InformationalException {
    // The list stays empty when the config has no NORMAL attribute mappings.
    ListEvidenceAttributeMappingDetails listEvidenceAttributeMappingDetails =
      new ListEvidenceAttributeMappingDetails();

    EBAttributeConfigMappingKey eBAttributeConfigMappingKey =
      new EBAttributeConfigMappingKey();
    eBAttributeConfigMappingKey.ebAttributeConfigID =
      evidenceMappingDetails.relatedID;

    // Get Attribute details which are on normal status.
    EBAttributeConfigMappingStatusKey ebAttributeConfigMappingStatusKey =
      new EBAttributeConfigMappingStatusKey();
    ebAttributeConfigMappingStatusKey.ebAttributeConfigID =
      evidenceMappingDetails.relatedID;
    // Only attribute mappings in NORMAL status are returned by the search below.
    ebAttributeConfigMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;
    EBAttributeMappingDtlsList eBAttributeMappingDtlsList =
      EBAttributeMappingFactory.newInstance()
        .searchByEBAttributeConfigKeyAndStatus(
          ebAttributeConfigMappingStatusKey);

    // loop through attribute details
    for (final EBAttributeMappingDtls eBAttributeMappingDtls : eBAttributeMappingDtlsList.dtls
      .items()) {
      // constructing attribute mapping details for a single attribute.
      EvidenceAttributeMappingDetails evidenceAttributeMappingDetails =
        new EvidenceAttributeMappingDetails();
      evidenceAttributeMappingDetails.lhsEvidenceType =
        eBAttributeMappingDtls.lhsEvidenceType;
      evidenceAttributeMappingDetails.lhsAttribute =
        eBAttributeMappingDtls.lhsAttribute;
      evidenceAttributeMappingDetails.rhsEvidenceType =
        eBAttributeMappingDtls.rhsEvidenceType;
      evidenceAttributeMappingDetails.rhsAttribute =
        eBAttributeMappingDtls.rhsAttribute;
      // relatedID holds the attribute mapping's own ID, which getMappedCodeTableValue uses to find
      // that attribute's code table mapping.
      evidenceAttributeMappingDetails.relatedID =
        eBAttributeMappingDtls.ebAttributeMappingID;

      listEvidenceAttributeMappingDetails.dtls
        .add(evidenceAttributeMappingDetails);
    }
    return listEvidenceAttributeMappingDetails;
  }

  /**
   * Get code table value mapping details
   *
   * @param evidenceAttributeMappingDetails
   *          attribute mapping details
   * @param sourceCodeTableCode
   *          source code table code
   *
   * @return AttributeCTValueMappingDetails code table mapping details
   *
   * @throws AppException
   *           Generic Exception signature
   * @throws InformationalException
   *           Generic Exception signature
   */
  @Deprecated
  public AttributeCTValueMappingDetails getMappedCodeTableValue(
    final EvidenceAttributeMappingDetails evidenceAttributeMappingDetails,
    final String sourceCodeTableCode)
    throws AppException, InformationalException {
    // When no value pair matches, or no code table mapping exists, this object is returned with
    // nothing copied into it.
    final AttributeCTValueMappingDetails attributeCTValueMappingDetails =
      new AttributeCTValueMappingDetails();
    final EBCodeTableMapping eBCodeTableMapping =
      EBCodeTableMappingFactory.newInstance();
    AttributeMappingKey attributeMappingKey = new AttributeMappingKey();
    attributeMappingKey.ebAttributeMappingID =
      evidenceAttributeMappingDetails.relatedID;

    // Get codetable details of normal state.
    AttributeMappingStatusKey attributeMappingStatusKey =
      new AttributeMappingStatusKey();
    attributeMappingStatusKey.ebAttributeMappingID =
      evidenceAttributeMappingDetails.relatedID;
    // Code table mappings in any status other than NORMAL are excluded, so an attribute that only
    // has such mappings takes the early return below.
    attributeMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;
    // Get codetable details
    EBCodeTableMappingDetailsList eBCodeTableMappingDetailsList =
      eBCodeTableMapping
        .searchByAttributeMappingKeyAndStatus(attributeMappingStatusKey);

    // Get value mapping.
    EBCodeTableValueMapping ebCodeTableValueMapping =
      EBCodeTableValueMappingFactory.newInstance();
    EBCodeTableMappingStatusKey ebCodeTableMappingStatusKey =
      new EBCodeTableMappingStatusKey();
    // An empty code table mapping list returns the details as constructed. Otherwise only its
    // first entry is read; any further mappings are not consulted.
    if (eBCodeTableMappingDetailsList.dtls.size() == 0) {
      return attributeCTValueMappingDetails;
    }
    ebCodeTableMappingStatusKey.ebCodeTableMappingID =
      eBCodeTableMappingDetailsList.dtls.get(0).ebCodeTableMappingID;
    // The value pairs are also filtered to NORMAL status, so an inactive pair cannot match the
    // source code.
    ebCodeTableMappingStatusKey.recordStatus = RECORDSTATUS.NORMAL;
    EBCodeTableValueMappingDetailsList ebCodeTableValueMappingDetailsList =
      ebCodeTableValueMapping
        .searchByCodeTableMappingKeyAndStatus(ebCodeTableMappingStatusKey);

    // find the mapped code table.
    for (EBCodeTableValueMappingDetails eBCodeTableValueMappingDetails : ebCodeTableValueMappingDetailsList.dtls
      .items()) {

      // Each value pair is checked on its lhs value first and then on its rhs value, and the first
      // pair that matches either side ends the search. The comparison calls equals on the stored
      // value, so the order of pairs in the search result decides which pair wins when a code
      // appears in more than one.
      if (eBCodeTableValueMappingDetails.lhsCodeTableValue
        .equals(sourceCodeTableCode)) {
        attributeCTValueMappingDetails.lhsCodeTableName =
          eBCodeTableValueMappingDetails.lhsCodeTableName;
        attributeCTValueMappingDetails.rhsCodeTableName =
          eBCodeTableValueMappingDetails.rhsCodeTableName;
        attributeCTValueMappingDetails.lhsCodeTableValue =
          eBCodeTableValueMappingDetails.lhsCodeTableValue;
        attributeCTValueMappingDetails.rhsCodeTableValue =
          eBCodeTableValueMappingDetails.rhsCodeTableValue;
        // False records that the source code matched the pair's lhs value.
        attributeCTValueMappingDetails.lhsTagetCodeTableValueInd = false;
        break;
      } else if (eBCodeTableValueMappingDetails.rhsCodeTableValue
        .equals(sourceCodeTableCode)) {
        attributeCTValueMappingDetails.lhsCodeTableName =
          eBCodeTableValueMappingDetails.lhsCodeTableName;
        attributeCTValueMappingDetails.rhsCodeTableName =
          eBCodeTableValueMappingDetails.rhsCodeTableName;
        attributeCTValueMappingDetails.lhsCodeTableValue =
          eBCodeTableValueMappingDetails.lhsCodeTableValue;
        attributeCTValueMappingDetails.rhsCodeTableValue =
          eBCodeTableValueMappingDetails.rhsCodeTableValue;
        // True records that the source code matched the pair's rhs value. Both branches copy the
        // same four fields, so this indicator is the only thing that tells the caller which side
        // matched. For example, with a pair (X, Y) and source code Y, the indicator is true.
        attributeCTValueMappingDetails.lhsTagetCodeTableValueInd = true;
        break;
      }
    }

    // If no pair matched, the names and values are left exactly as the struct was constructed.
    return attributeCTValueMappingDetails;
  }

}
