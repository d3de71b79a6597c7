/*
 * Supplies the security identifiers for the evidence broker business object as two sets of
 * operation names, one for reading and one for writing, each holding nine EvidenceBrokerAdmin
 * operation names. Each getter builds a new HashSet on every call, so callers may change what they
 * get without affecting later calls, and the order of iteration is not fixed.
 */
package norvora.evidencebroker.bom.impl;

import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.SecurityBOM;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.HashSet;
import java.util.Set;

/**
 * Security business object module for evidence broker configurations. It
 * provides the read and write security identifiers of the business object.
 *
 */
@Deprecated
public class EvidenceBrokerSecurityBOMImpl extends BusinessObjectModuleImpl
  implements SecurityBOM {

  /**
   * Creates the security business object module.
   */
  @Deprecated
  public EvidenceBrokerSecurityBOMImpl() {
    // Registers under the same evidence broker business object type constant, with the same second
    // argument, as the pre-commit action module.
    super(EvidenceBrokerConst.kEvidenceBrokerBOType, 4);
  }

  /**
   * Returns the read security identifiers associated with this Business Object
   * Module.
   */
  @Deprecated
  public Set<String> getReadSecurityIdentifier()
    throws AppException, InformationalException {

    // Entries are plain strings of the form class name, dot, operation name; nothing here checks
    // them against the operations they name, so a renamed operation must be renamed here too.
    final Set<String> readIdentifiers = new HashSet<String>();
    readIdentifiers.add("EvidenceBrokerAdmin.getSourceAndTargetCaseCategoryDesc");
    readIdentifiers.add("EvidenceBrokerAdmin.listEvidenceBrokerTargetSystems");
    readIdentifiers.add("EvidenceBrokerAdmin.listEvidenceSharingConfigBySourceAndTarget");
    readIdentifiers.add("EvidenceBrokerAdmin.listEvidenceSharingConfigSourceAndTarget");
    readIdentifiers.add("EvidenceBrokerAdmin.listEvidenceTypesAvailableForSharing");
    readIdentifiers.add("EvidenceBrokerAdmin.listEvidenceTypesForSharing");
    readIdentifiers.add("EvidenceBrokerAdmin.listIdenticalEvidenceSharingConfig");
    readIdentifiers.add("EvidenceBrokerAdmin.listNonIdenticalEvidenceSharingConfig");
    readIdentifiers.add("EvidenceBrokerAdmin.readEvidenceSharingConfigDetails");
    return readIdentifiers;
  }

  /**
   * Returns the write security identifiers associated with this Business
   * Object Module.
   */
  @Deprecated
  public Set<String> getWriteSecurityIdentifier()
    throws AppException, InformationalException {

    // Covers cancel, create, modify and source and target selection, plus the set and unset pairs
    // for the product and admin IC evidence link share indicators.
    final Set<String> writeIdentifiers = new HashSet<String>();
    writeIdentifiers.add("EvidenceBrokerAdmin.cancelEvidenceBrokerConfig");
    writeIdentifiers.add("EvidenceBrokerAdmin.createIdenticalEvidenceBrokerConfig");
    writeIdentifiers.add("EvidenceBrokerAdmin.createNonIdenticalEvidenceSharingConfig");
    writeIdentifiers.add("EvidenceBrokerAdmin.modifyEvidenceBrokerConfig");
    writeIdentifiers.add("EvidenceBrokerAdmin.selectSourceAndTarget");
    writeIdentifiers.add("EvidenceBrokerAdmin.setAdminICEvidenceLinkShareInd");
    writeIdentifiers.add("EvidenceBrokerAdmin.setProductEvidenceLinkShareInd");
    writeIdentifiers.add("EvidenceBrokerAdmin.unsetAdminICEvidenceLinkShareInd");
    writeIdentifiers.add("EvidenceBrokerAdmin.unsetProductEvidenceLinkShareInd");
    return writeIdentifiers;
  }
}
