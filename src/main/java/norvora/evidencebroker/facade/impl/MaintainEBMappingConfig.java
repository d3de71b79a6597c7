/*
 * Exposes evidence broker mapping configuration to callers, mostly by forwarding each request to
 * the service-layer object that EvidenceBrokerMappingConfigFactory.newInstance() returns, fetched
 * afresh in every method. The class holds no fields, so calls share no state and need no
 * particular order. A few methods reshape data on the way: one wraps a returned list, one copies a
 * key into a details record before deleting, and the sharing-rule delete confirmation reads entity
 * rows directly to decide whether dependent attribute mappings exist. The two remaining
 * confirmation methods only echo a page parameter back.
 */
package norvora.evidencebroker.facade.impl;

import norvora.codetable.RECORDSTATUS;
import norvora.evidencebroker.facade.struct.DeleteConfirmationMsgIndicator;
import norvora.evidencebroker.facade.struct.EBCodeTableValueMappingKey;
import norvora.evidencebroker.facade.struct.NonIdenticalAttributeMappingDtlsList;
import norvora.evidencebroker.facade.struct.ReadPageParameter;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerAttributeConfigFactory;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerAttributeConfig;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKey;
import norvora.evidencebroker.sl.entity.struct.AttributeMappingKeyAndVersionNo;
import norvora.evidencebroker.sl.entity.struct.EBAttributeConfigMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBAttributeTypeAndConfigKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableMappingKey;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerAttributeConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.evidencebroker.sl.entity.struct.EvidenceTypeAndConfigKey;
import norvora.evidencebroker.sl.fact.EvidenceBrokerMappingConfigFactory;
import norvora.evidencebroker.sl.intf.EvidenceBrokerMappingConfig;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingDetails;
import norvora.evidencebroker.sl.struct.EBCodeTableMappingTabList;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingDetails;
import norvora.evidencebroker.sl.struct.NonIdenticalAttributeMappingKey;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceMappingDtlsList;
import norvora.evidencebroker.sl.struct.NonIdenticalUnmappedAttributeDtlsList;
import norvora.evidencebroker.sl.struct.UnMappedCodetableValueList;
import norvora.evidencebroker.sl.struct.ViewCodetableValueMappingDetailsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Facade for Maintaining various configurations like adding, viewing, deleting
 * mappings of different attributes of different evidence types in case sharing.
 *
 */
@Deprecated
public class MaintainEBMappingConfig extends
  norvora.evidencebroker.facade.base.MaintainEBMappingConfig
{

  /**
   * Add NonIdenticalAttribute Mapping
   *
   */
  @Override
  @Deprecated
  public NonIdenticalAttributeMappingKey addNonIdenticalAttributeMapping(
    final NonIdenticalAttributeMappingDetails nonIdenticalAttributeMappingDetails)
    throws AppException, InformationalException {
    // Forwards the details unchanged and returns the key the service produces; any validation or
    // failure comes from the service call.
    final NonIdenticalAttributeMappingKey nonIdenticalAttributeMappingKey = EvidenceBrokerMappingConfigFactory
      .newInstance()
      .addNonIdenticalAttributeMapping(nonIdenticalAttributeMappingDetails);

    return nonIdenticalAttributeMappingKey;
  }

  /**
   * Add AttributeCodeTableMappings
   *
   */
  @Override
  @Deprecated
  public EBCodeTableMappingKey addAttributeCodeTableMappings(
    final EBCodeTableMappingDetails ebCodeTableMappingDetails)
    throws AppException, InformationalException {
    // Same pattern as the attribute mapping add: the service builds the key and this method
    // returns it as is.
    final EBCodeTableMappingKey ebCodeTableMappingKey = EvidenceBrokerMappingConfigFactory
      .newInstance()
      .addAttributeCodeTableMappings(ebCodeTableMappingDetails);

    return ebCodeTableMappingKey;
  }

  /**
   * This method returns the unmapped code table values of the selected mapping
   * details.
   *
   */
  @Override
  @Deprecated
  public UnMappedCodetableValueList listNonIdenticalUnmappedCodetableMapping(
    final EBAttributeTypeAndConfigKey ebCodeTableTypeAndConfigKey)
    throws AppException, InformationalException {

    // The facade and service names differ: this calls listUnMappedAttributeCodeTables with the
    // same attribute type and configuration key.
    final UnMappedCodetableValueList unMappedCodetableValueList
      = EvidenceBrokerMappingConfigFactory
        .newInstance().listUnMappedAttributeCodeTables(
          ebCodeTableTypeAndConfigKey);

    return unMappedCodetableValueList;
  }

  /**
   * listNonIdenticalAttributeMapping
   *
   */
  @Override
  @Deprecated
  public NonIdenticalAttributeMappingDtlsList listNonIdenticalAttributeMapping(
    final EBAttributeConfigMappingKey ebAttributeConfigMappingKey)
    throws AppException, InformationalException {

    // The service returns only the inner list, so it is stored in nonIdenticalDtls of a new
    // wrapper to match this method's return type.
    final NonIdenticalAttributeMappingDtlsList nonIdenticalAttributeMappingDtlsList
      = new NonIdenticalAttributeMappingDtlsList();

    nonIdenticalAttributeMappingDtlsList.nonIdenticalDtls
      = EvidenceBrokerMappingConfigFactory
        .newInstance().listNonIdenticalAttributeMapping(
          ebAttributeConfigMappingKey);

    return nonIdenticalAttributeMappingDtlsList;
  }

  /**
   * Lists the non identical evidence mapping configurations.
   *
   */
  @Override
  @Deprecated
  public NonIdenticalEvidenceMappingDtlsList listNonIdenticalEvidenceMappingConfig()
    throws AppException, InformationalException {
    // Takes no input, so the service decides which configurations are listed; the result is passed
    // back without change.
    final NonIdenticalEvidenceMappingDtlsList nonIdenticalEvidenceMappingDtlsList
      = EvidenceBrokerMappingConfigFactory.newInstance()
        .listNonIdenticalEvidenceMappingConfig();

    return nonIdenticalEvidenceMappingDtlsList;
  }

  /**
   * This method returns the unmapped attribute of the selected mapping details.
   *
   */
  @Override
  @Deprecated
  public NonIdenticalUnmappedAttributeDtlsList listNonIdenticalUnmappedAttributeMapping(
    final EvidenceTypeAndConfigKey evidenceTypeAndConfigKey)
    throws AppException, InformationalException {

    // The evidence type and configuration key go straight to the service, which works out which
    // attributes still lack a mapping.
    final NonIdenticalUnmappedAttributeDtlsList nonIdenticalUnmappedAttributeDtlsList
      = EvidenceBrokerMappingConfigFactory
        .newInstance().listNonIdenticalUnmappedAttributeMapping(
          evidenceTypeAndConfigKey);

    return nonIdenticalUnmappedAttributeDtlsList;
  }

  /**
   * This method deletes the mapping for the non-identical attributes.
   *
   */
  @Override
  @Deprecated
  public void deleteNonIdenticalAttributeMapping(
    final AttributeMappingKeyAndVersionNo attributeMappingKeyAndVersionNo)
    throws AppException, InformationalException {
    // Deletion is handled fully by the service, including the version number carried in the key.
    final EvidenceBrokerMappingConfig evidenceBrokerMappingConfig
      = EvidenceBrokerMappingConfigFactory.newInstance();

    evidenceBrokerMappingConfig.deleteNonIdenticalAttributeMapping(
      attributeMappingKeyAndVersionNo);
  }

  /**
   * this method deletes the code table value mapping .
   */
  @Override
  @Deprecated
  public void deleteAttributeCodeTableMappings(
    final EBCodeTableValueMappingKey ebCodeTableValueMappingKey)
    throws AppException, InformationalException {

    final EvidenceBrokerMappingConfig evidenceBrokerMappingConfig
      = EvidenceBrokerMappingConfigFactory.newInstance();

    // The service expects a details record rather than the key, so only the mapping ID and version
    // number are copied into a new record; its other fields keep whatever values construction
    // gives them.
    final EBCodeTableValueMappingDtls ebCodeTableValueMappingDtl
      = new EBCodeTableValueMappingDtls();

    ebCodeTableValueMappingDtl.ebCodeTableValueMappingID
      = ebCodeTableValueMappingKey.ebCodeTableValueMappingID;
    // The caller's version number is passed along so the service receives it together with the ID.
    ebCodeTableValueMappingDtl.versionNo
      = ebCodeTableValueMappingKey.versionNo;

    evidenceBrokerMappingConfig.deleteAttributeCodeTableMappings(
      ebCodeTableValueMappingDtl);
  }

  /**
   *
   * This method is used to view the code table attributes details .
   */
  @Override
  @Deprecated
  public ViewCodetableValueMappingDetailsList viewCodeTableValueMappingAttributes(
    final AttributeMappingKey attributeMappingKey)
    throws AppException, InformationalException {
    // The attribute mapping key is forwarded and the service's list of code table value mappings
    // is returned directly.
    final ViewCodetableValueMappingDetailsList viewCodetableValueMappingDetailsList
      = EvidenceBrokerMappingConfigFactory.newInstance()
        .viewCodeTableValueMappingAttributes(attributeMappingKey);

    return viewCodetableValueMappingDetailsList;
  }

  /**
   * This method displays confirmation page when delete button is clicked on
   * Evidence Broker Sharing Rule.
   *
   * @param evidenceBrokerConfigIDAndVersionNoDetails Evidence Broker
   */
  @Override
  @Deprecated
  public DeleteConfirmationMsgIndicator displayEBSharingRuleDeleteConfirmation(
    EvidenceBrokerConfigIDAndVersionNoDetails evidenceBrokerConfigIDAndVersionNoDetails)
    throws AppException, InformationalException {

    // All attribute configuration rows are read, not only those of this rule; the loop below does
    // the filtering.
    EvidenceBrokerAttributeConfig evidenceBrokerAttributeConfig
      = EvidenceBrokerAttributeConfigFactory.newInstance();

    EvidenceBrokerAttributeConfigDtlsList evdBrokerAttributeConfigDtlsListObj
      = evidenceBrokerAttributeConfig.readAll();

    EvidenceBrokerConfigKey evidenceBrokerConfigKey
      = new EvidenceBrokerConfigKey();
    // Only the ID is copied into the key, so the read below goes by ID alone.
    evidenceBrokerConfigKey.evidenceBrokerConfigID
      = evidenceBrokerConfigIDAndVersionNoDetails.evidenceBrokerConfigID;

    // The sharing rule itself is read to get its source and target evidence types for the
    // comparison.
    EvidenceBrokerConfigDtls evidenceBrokerConfigDtls
      = EvidenceBrokerConfigFactory.newInstance().read(
        evidenceBrokerConfigKey);

    DeleteConfirmationMsgIndicator deleteConfirmationMsgIndicator
      = new DeleteConfirmationMsgIndicator();

    // There is no early exit; every row is checked, but the result only depends on whether at
    // least one row matches.
    for (EvidenceBrokerAttributeConfigDtls evidenceBrokerAttributeConfigDtls
      : evdBrokerAttributeConfigDtlsListObj.dtls) {

      // A row counts when it is not cancelled and its evidence type pair matches the rule's pair
      // in either direction, because the two pair tests are joined by OR inside the outer AND.
      // Example: for a rule with source A and target B, an active row with source A and target B
      // matches, an active row with source B and target A also matches, and a cancelled A to B row
      // does not.
      if (!evidenceBrokerAttributeConfigDtls.recordStatus.equals(
        RECORDSTATUS.CANCELLED)
          && (evidenceBrokerAttributeConfigDtls.sourceEvidenceType.equals(
            evidenceBrokerConfigDtls.sourceEvidenceType)
            && evidenceBrokerAttributeConfigDtls.targetEvidenceType.equals(
              evidenceBrokerConfigDtls.targetEvidenceType)
              || (evidenceBrokerAttributeConfigDtls.sourceEvidenceType.equals(
                evidenceBrokerConfigDtls.targetEvidenceType)
                && evidenceBrokerAttributeConfigDtls.targetEvidenceType.equals(
                  evidenceBrokerConfigDtls.sourceEvidenceType)))) {
        // Once set, the flag is never cleared by a later row, so any match is enough to report
        // sub-mappings.
        deleteConfirmationMsgIndicator.hasSubMapping = true;

      }
    }

    return deleteConfirmationMsgIndicator;

  }

  /**
   * This method displays confirmation page when delete button is clicked on
   * Evidence Attribute Mapping.
   *
   * @param readPageParameter page param value
   */
  @Override
  @Deprecated
  public DeleteConfirmationMsgIndicator displayEvdAttributeDeleteConfirmation(
    ReadPageParameter readPageParameter)
    throws AppException, InformationalException {

    DeleteConfirmationMsgIndicator deleteConfirmationMsgIndicator
      = new DeleteConfirmationMsgIndicator();
    // No lookup is done here: the indicator simply carries the value the page passed in.
    deleteConfirmationMsgIndicator.hasSubMapping = readPageParameter.pageParamValue;

    return deleteConfirmationMsgIndicator;

  }

  /**
   * This method displays confirmation page when delete button is clicked on
   * Evidence Mapping.
   *
   * @param readPageParameter page param value
   */
  @Override
  @Deprecated
  public DeleteConfirmationMsgIndicator displayEvdMappingDeleteConfirmation(
    ReadPageParameter readPageParameter)
    throws AppException, InformationalException {

    DeleteConfirmationMsgIndicator deleteConfirmationMsgIndicator
      = new DeleteConfirmationMsgIndicator();
    // Works the same as the evidence attribute variant, copying the page parameter value straight
    // into the indicator.
    deleteConfirmationMsgIndicator.hasSubMapping = readPageParameter.pageParamValue;

    return deleteConfirmationMsgIndicator;
  }

  /**
   * Removes the codetable mapping.
   *
   * @param eBCodeTableMappingTabList the tab details.
   */
  @Override
  @Deprecated
  public void removeCodeTableMappings(
    final EBCodeTableMappingTabList eBCodeTableMappingTabList)
    throws AppException, InformationalException {
    // The whole tab list goes to removeEBCodeTableMapping in a single call, so which mappings are
    // removed is decided by the service.
    EvidenceBrokerMappingConfigFactory.newInstance()
      .removeEBCodeTableMapping(eBCodeTableMappingTabList);
  }

}
