package norvora.evidencebroker.sl.infrastructure.base;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.struct.Entry;
import norvora.core.sl.infrastructure.struct.List;
import norvora.core.sl.infrastructure.struct.Row;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceSynchronizationDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Abstract base class of the evidence synchronization widget.
 */
@Deprecated
public abstract class EvidenceSynchronizationWidget implements
  norvora.evidencebroker.sl.infrastructure.intf.EvidenceSynchronizationWidget {

  /**
   * Abstract Functions
   * <p>
   * Sets up the columns of the given list.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract void processColumnsForList(List itemList)
    throws AppException, InformationalException;

  /**
   * Builds a row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Row processEvidenceRecordAsRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Returns the action entry of the row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Entry getActionEntryForRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Returns the description entry of the row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Entry getDescriptionEntryForRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Returns the event entry of the row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Entry getEventEntryForRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Returns the evidence entry of the row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Entry getEvidenceEntryForRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Returns the name entry of the row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Entry getNameEntryForRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Returns the option entry of the row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Entry getOptionEntryForRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Returns the source entry of the row for the given evidence record.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract Entry getSourceEntryForRow(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

  /**
   * Processes the given evidence record as non-identical evidence.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract NonIdenticalEvidenceSynchronizationDetails processNonIdenticalEvidence(
    EvidenceDescriptorDtls targetEvidenceDescriptorDtls) throws AppException,
    InformationalException;

}
