package norvora.evidencebroker.sl.infrastructure.base;

import norvora.core.sl.infrastructure.struct.EIEvidenceKeyList;
import norvora.core.sl.infrastructure.struct.EvidenceComparisonData;
import norvora.core.sl.struct.EvidenceCaseKey;
import norvora.core.sl.struct.EvidenceTypeKey;
import norvora.evidencebroker.facade.struct.NonIdenticalEvidenceComparisonData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Abstract base class of the evidence comparison widget.
 */
@Deprecated
public abstract class EvidenceComparisonWidget implements
  norvora.evidencebroker.sl.infrastructure.intf.EvidenceComparisonWidget {

  /**
   * Abstract Functions: Functions which evidence types may implement if they
   * want to make use of this feature
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract EvidenceComparisonData getComparisonData(
    EvidenceCaseKey caseKey, EvidenceTypeKey evidenceTypeKey, boolean isPrimary)
    throws AppException, InformationalException;

  /**
   * Returns the non-identical comparison data for a given evidence type.
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected abstract NonIdenticalEvidenceComparisonData getNonIdenticalComparisonData(
    EvidenceCaseKey caseKey, EvidenceTypeKey evidenceTypeKey)
    throws AppException, InformationalException;

  /**
   * Returns the records to compare.
   *
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  @Deprecated
  protected abstract EIEvidenceKeyList getRecordsToCompare(
    EvidenceCaseKey caseKey, EvidenceTypeKey evTypeKey, boolean skipIntakeCheck)
    throws AppException, InformationalException;
}
