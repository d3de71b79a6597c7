package norvora.evidencebroker.sl.intf;

import norvora.evidencebroker.sl.struct.ExternalEvidenceDtls;
import norvora.evidencebroker.sl.struct.ExternalEvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface for External Evidence business object.
 */
@Deprecated
@BizInterface(BizInterfaceType.ENTITY)
public interface ExternalEvidence {

  /**
   * Inserts a new external evidence record from the supplied details.
   */
  @Deprecated
  public void insert(ExternalEvidenceDtls newExternalEvidenceDtls)
      throws AppException, InformationalException;

  /**
   * Read the external evidence details.
   * 
   * @param externalEvidenceKey
   *          key that uniquely identifies the external evidence.
   * @return contains all the external evidence details.
   */
  @Deprecated
  public ExternalEvidenceDtls read(ExternalEvidenceKey externalEvidenceKey)
      throws AppException, InformationalException;

  /**
   * Read the external evidence details.
   * 
   * @param externalEvidenceKey
   *          key that uniquely identifies the external evidence.
   * @param forUpdate
   *          If read only operation then false otherwise true.
   * @return contains all the external evidence details.
   */
  @Deprecated
  public ExternalEvidenceDtls read(ExternalEvidenceKey externalEvidenceKey,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Same lookup as read(ExternalEvidenceKey), but also takes a NotFoundIndicator for the caller to
   * check the outcome of the read.
   */
  @Deprecated
  public ExternalEvidenceDtls read(NotFoundIndicator notFoundIndicator,
      ExternalEvidenceKey externalEvidenceKey) throws AppException, InformationalException;

  /**
   * Combines the NotFoundIndicator variant with forUpdate. forUpdate is true when the record is to
   * be changed and false for read only.
   */
  @Deprecated
  public ExternalEvidenceDtls read(NotFoundIndicator notFoundIndicator,
      ExternalEvidenceKey externalEvidenceKey, boolean forUpdate)
      throws AppException, InformationalException;

}
