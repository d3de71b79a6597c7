package norvora.evidencebroker.sl.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtlsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * This interface holds any strategies in place when evidence sharing. Both the
 * facilitators and the facilitated can have their own set of strategies rules.
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
public interface EvidenceSharingStrategy {

  /**
   * This method makes use of strategies in place for evidence sharing and
   * returns a filtered list of evidence based on those strategies.
   *
   * @param summaryEvidenceList
   * @return a filtered list of evidence based on the strategies in place.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public EvidenceDescriptorDtlsList finalizeEvidenceListForSharing(
      EvidenceDescriptorDtlsList summaryEvidenceList)
      throws AppException, InformationalException;

}
