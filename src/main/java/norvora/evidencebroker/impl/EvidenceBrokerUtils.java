package norvora.evidencebroker.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.util.cache.Cache;
import norvora.util.cache.CacheManagerEjb;

/**
 * This class contains utility methods which are used across Evidence Broker.
 */

@Deprecated
public class EvidenceBrokerUtils {

  /**
   * Retrieves the evidence brokering parameters  <br>
   * <br>OUT <br>Boolean[] : Array of Evidence Broker parameters,
   * auto acceptance first, auto activation second.
   */
  @Deprecated
  public static Boolean[] getCachedEvidenceBrokerParams() {

    // The cache is transaction-local, so values from createAndPopulateEvidenceDataCache are
    // visible only within the same transaction. If it was not populated in this transaction, both
    // entries read as FALSE.
    Cache<String, String> evidenceDataCache =
      CacheManagerEjb.getTransactionLocalCacheGroup().getCache(
        EvidenceBrokerConst.EVIDENCE_BROKER_DATA_CACHE_NAME);

    // consider auto acceptance
    Boolean considerAutoAcceptance =
      getBooleanValue(evidenceDataCache,
        EvidenceBrokerConst.EB_CONSIDER_AUTO_ACCEPTANCE);

    // consider auto activation
    Boolean considerAutoActivation =
      getBooleanValue(evidenceDataCache,
        EvidenceBrokerConst.EB_CONSIDER_AUTO_ACTIVATION);

    // Position matters: index 0 is auto acceptance and index 1 is auto activation. Neither element
    // is ever null, because getBooleanValue always returns TRUE or FALSE.
    Boolean[] ebParamsArray =
      new Boolean[] { considerAutoAcceptance, considerAutoActivation };

    return ebParamsArray;

  }

  /**
   * Creates required data into cache for evidence brokering
   * object.
   *
   * @param considerAutoAcceptance
   * @param considerAutoActivation
   */
  @Deprecated
  public static void createAndPopulateEvidenceDataCache(
    Boolean considerAutoAcceptance, Boolean considerAutoActivation) {

    // Cache for evidence control data
    Cache<String, String> evidenceDataCache =
      CacheManagerEjb.getTransactionLocalCacheGroup().getCache(
        EvidenceBrokerConst.EVIDENCE_BROKER_DATA_CACHE_NAME);

    // A null argument is stored as the text "null", which getBooleanValue later reads back as
    // FALSE.
    evidenceDataCache.put(EvidenceBrokerConst.EB_CONSIDER_AUTO_ACCEPTANCE,
      String.valueOf(considerAutoAcceptance));
    evidenceDataCache.put(EvidenceBrokerConst.EB_CONSIDER_AUTO_ACTIVATION,
      String.valueOf(considerAutoActivation));
  }

  private static Boolean getBooleanValue(
    Cache<String, String> evidenceDataCache, String propertyValue) {

    String value = evidenceDataCache.get(propertyValue);
    // A missing, empty or blank entry gives FALSE. The trim applies only to the check: the
    // untrimmed text is parsed, and Boolean.valueOf is true only for "true" in any case. So "
    // true" reads as FALSE.
    if (value != null && value.trim().length() != 0) {
      return Boolean.valueOf(value);
    }

    return Boolean.FALSE;
  }

  /**
   * Returns true if there are side effects at the evidence object pair that need to be communicated
   * via a task. Decision to create the task has been made after considering the following scenarios
   *
   *
   * <table border="1" summary = "Evidence_scenarios">
   * <tr>
   * <th> Scenario </th>
   * <th> Grant Type </th>
   * <th> activeInd </th>
   * <th> currentInternalInd </th>
   * <th> newInd </th>
   * <th> Notes </th>
   * </tr>
   *
   * <tr>
   * <td> 1 </td>
   * <td> New Grant(New in Target)</td>
   * <td> N </td>
   * <td> N </td>
   * <td> Y </td>
   * <td> New or Initial and activeInd = N </td>
   * </tr>
   *
   * <tr>
   * <td> 2 </td>
   * <td> Revision New in Source </td>
   * <td> Y </td>
   * <td> N </td>
   * <td> Y </td>
   * <td> New in Source and activeInd = Y </td>
   * </tr>
   *
   * <tr>
   * <td> 3 </td>
   * <td> Revision existing in both Source and Target </td>
   * <td> Y </td>
   * <td> Y </td>
   * <td> N </td>
   * <td> Grant Update where activeInd = Y </td>
   * </tr>
   *
   * <tr>
   * <td> 4 </td>
   * <td> Revision New in Source(Canceled in Target) </td>
   * <td> N </td>
   * <td> N </td>
   * <td> N </td>
   * <td> Grant cancel(existing - canceled) </td>
   * </tr>
   *
   * <tr>
   * <td> 5 </td>
   * <td> Revision(Delete) </td>
   * <td> N </td>
   * <td> N </td>
   * <td> N </td>
   * <td> Removed </td>
   * </tr>
   *
   * <tr>
   * <td> 6 </td>
   * <td> Revision(existing - canceled) </td>
   * <td> N </td>
   * <td> Y </td>
   * <td> N </td>
   * <td> Grant cancel </td>
   * </tr>
   *
   * </table>
   *
   * <br>IN <br>
   * @param sourceEvidence, sourceEvidence
   * @param targetEvidence, targetEvidence
   * 
   * <br>OUT <br>
   * @return Boolean
   */

  @Deprecated
  public static Boolean eligibleForTaskNotification(
    EvidenceDescriptorDtls sourceEvidence,
    EvidenceDescriptorDtls targetEvidence) {

    // Only the case where both descriptors have newInd set returns TRUE, and every other path
    // returns FALSE. Both arguments must be non-null because their fields are read directly.
    if (isNewEvidence(sourceEvidence, targetEvidence)) {
      return Boolean.TRUE;
    } else if (isExistingEvidence(sourceEvidence, targetEvidence)
      || isADeleteEvidence(sourceEvidence, targetEvidence)) {
      return Boolean.FALSE;

    } else {
      return Boolean.FALSE;
    }

  }

  private static Boolean isNewEvidence(
    EvidenceDescriptorDtls sourceEvidence,
    EvidenceDescriptorDtls targetEvidence) {

    // Both descriptors must be new; one new side alone gives FALSE.
    if (sourceEvidence.newInd && targetEvidence.newInd) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }

  private static Boolean isExistingEvidence(
    EvidenceDescriptorDtls sourceEvidence,
    EvidenceDescriptorDtls targetEvidence) {

    if (!sourceEvidence.newInd && !targetEvidence.newInd) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }

  private static Boolean isADeleteEvidence(
    EvidenceDescriptorDtls sourceEvidence,
    EvidenceDescriptorDtls targetEvidence) {

    if (sourceEvidence.pendingRemovalInd && targetEvidence.pendingRemovalInd) {
      return Boolean.TRUE;
    }
    return Boolean.FALSE;
  }

}
