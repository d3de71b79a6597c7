package norvora.evidencebroker.sl.base;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtlsList;
import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigIDAndVersionNoDetails;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigListDetailsList;
import norvora.evidencebroker.sl.struct.EvidenceBrokerConfigSourceAndTargetDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetails;
import norvora.evidencebroker.sl.struct.SharedEvidenceTypeStringDetails;
import norvora.evidencebroker.sl.struct.SharedTypeKey;
import norvora.evidencebroker.sl.struct.SharingPartyDetails;
import norvora.evidencebroker.sl.struct.SharingPartySourceAndTargetStringDetails;
import norvora.evidencebroker.sl.struct.SharingPartyStringDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Abstract base that leaves the interface operations to subclasses and adds protected hooks for
 * validation, listing and converting string forms into source, target and evidence type details. A
 * concrete subclass must implement every hook. The validate hooks return nothing, so they can
 * report a failure only by throwing AppException or InformationalException. Callers must treat a
 * normal return as acceptance of the details passed in.
 */
public abstract class EvidenceBrokerConfigAdmin implements
  norvora.evidencebroker.sl.intf.EvidenceBrokerConfigAdmin {

  /**
   * Validates the details object for insert.
   *
   * @param details
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract void validateInsert(
    EvidenceBrokerConfigDtls details)
      throws AppException, InformationalException;

  /**
   * Validates the details object sent for modification.
   *
   * @param details
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract void validateModify(
    EvidenceBrokerConfigDtls details)
      throws AppException, InformationalException;

  /**
   * Validates the details object with respect to database(database specific
   * constraints/rules).
   *
   * @param details
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract void validateDetails(
    EvidenceBrokerConfigDtls details)
      throws AppException, InformationalException;

  /**
   * Checks for existing records before a new record is added.
   *
   * @param details
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract void validateDuplicates(
    EvidenceBrokerConfigDtls details)
      throws AppException, InformationalException;

  /**
   * Lists the evidence broker configuration details for the given
   * shared type.
   *
   * @param sharedTypeKey
   * @return EvidenceBrokerConfigListDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract EvidenceBrokerConfigListDetailsList listEvidenceBrokerConfig(
    SharedTypeKey sharedTypeKey)
      throws AppException, InformationalException;

  /**
   * Gets the source and target details from their string forms.
   *
   * @param targetAndSourceStrings
   * @return EvidenceBrokerConfigSourceAndTargetDetails
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract EvidenceBrokerConfigSourceAndTargetDetails
    getSourceAndTargetFromStrings(
      SharingPartySourceAndTargetStringDetails targetAndSourceStrings)
        throws AppException, InformationalException;

  /**
   * Gets the SharingPartyDetails from its string form.
   *
   * @param SourceOrTargetString
   * @return SharingPartyDetails
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract SharingPartyDetails
    getSharingPartyDetailsFromString(
      SharingPartyStringDetails SourceOrTargetString)
        throws AppException, InformationalException;

  /**
   * Gets the SharedEvidenceTypeDetails from its string form.
   *
   * @param evTypeString
   * @return SharedEvidenceTypeDetails
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract SharedEvidenceTypeDetails
    getEvidenceTypeDetailsFromString(
      SharedEvidenceTypeStringDetails evTypeString)
        throws AppException, InformationalException;

  /**
   * Validates the source and target shared evidence types with respect to
   * database(database specific constraints/rules).
   *
   * @param sourceAndTarget
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract void validateSourceAndTarget(
    EvidenceBrokerConfigSourceAndTargetDetails sourceAndTarget)
      throws AppException, InformationalException;

  /**
   * Validates the source and target objects of a bulk insert.
   *
   * @param evidenceBrokerConfigDtlsList
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract void validateMultipleInsert(
    EvidenceBrokerConfigDtlsList evidenceBrokerConfigDtlsList)
      throws AppException, InformationalException;

  /**
   * List the details of EvidenceSharingConfig.
   *
   * @param shTypeKey
   * @return EvidenceBrokerConfigDetailsList
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract EvidenceBrokerConfigDetailsList
    listEvidenceSharingConfigDetails(SharedTypeKey shTypeKey)
      throws AppException, InformationalException;

  /**
   * Validates the details cancellation.
   *
   * @param evidenceCaseIDVersionNo
   * @throws AppException
   * @throws InformationalException
   */
  protected abstract void validateCancel(
    EvidenceBrokerConfigIDAndVersionNoDetails evidenceCaseIDVersionNo)
      throws AppException, InformationalException;
}
