package norvora.evidencebroker.bom.impl;

import norvora.evidencebroker.impl.EvidenceBrokerConst;
import norvora.evidencebroker.sl.entity.fact.EvidenceBrokerConfigFactory;
import norvora.evidencebroker.sl.entity.intf.EvidenceBrokerConfig;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigKey;
import norvora.util.ctm.bom.BusinessObjectModuleImpl;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.businessobjectidentifier.BusinessObjectIdentifier;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.NotFoundIndicator;

import org.w3c.dom.Document;

/**
 *
 * BO Module Existence BOM Class for Evidence Broker business object module.
 *
 */
@Deprecated
public class EvidenceBrokerExistenceBOMImpl extends BusinessObjectModuleImpl
  implements ExistenceBOM {

  /**
   * EvidenceBrokerExistence BoM
   */
  @Deprecated
  public EvidenceBrokerExistenceBOMImpl() {

    // Same BO type and same second value as the dependent module, so both modules serve one
    // business object type.
    super(EvidenceBrokerConst.kEvidenceBrokerBOType, 4);
  }

  /**
   * Returns true if the business object that matches the ID exists.
   *
   * @param boIdentifier
   * Business Object Identifier
   * @param boDocument
   * Business Object Document
   *
   * @return true if the business object that matches the ID exists
   *
   */
  @Deprecated
  public boolean isBusinessObjectExist(
    final BusinessObjectIdentifier boIdentifier, final Document boDocument)
    throws AppException, InformationalException {

    boolean isEvidenceBrokerBOMExist = false;

    final EvidenceBrokerConfig evidenceBrokerConfigObj =
      EvidenceBrokerConfigFactory.newInstance();

    final NotFoundIndicator nfIndicator = new NotFoundIndicator();
    final EvidenceBrokerConfigKey evidenceBrokerConfigKey =
      new EvidenceBrokerConfigKey();
    // The config ID is parsed from the key's string form; a key that is not a number makes
    // Long.valueOf throw NumberFormatException.
    evidenceBrokerConfigKey.evidenceBrokerConfigID =
      Long.valueOf(boIdentifier.getBusinessObjectKey().toString());
    // Reading with a NotFoundIndicator turns a missing record into a false result instead of an
    // exception; only the indicator is checked, not the record.
    evidenceBrokerConfigObj.read(nfIndicator, evidenceBrokerConfigKey);
    if (!nfIndicator.isNotFound()) {
      isEvidenceBrokerBOMExist = true;
    }
    return isEvidenceBrokerBOMExist;

  }

}
