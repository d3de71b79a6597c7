package norvora.evidencebroker.sl.impl;

import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.struct.CaseHeaderDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 *
 * This hook can be used to stop further processing from happening.
 */
@Deprecated
@Implementable
@AccessLevel(AccessLevelType.EXTERNAL)
public interface RestrictEBHook {

  /**
   *
   * Makes a decision whether evidence broker processing could be enabled or
   * not. The return type of this method call will be taken as a sign whether
   * further processing could be continued. If the value returned is false that
   * would mean that further EB process should be stopped.
   *
   * @param evidenceDescriptorDtls
   *          Set of details about the case owner on whose behave the EB
   *          processing is triggered.
   * @param targetCaseHeaderDtls
   *          Set of details about the case to which evidence belongs.
   *
   * @return If processing of EB hooks could continue. false if further
   * processing should be terminated.
   *
   * @throws InformationalException
   * @throws AppException
   */
  @Deprecated
  boolean preventEBProcessing(
    EvidenceDescriptorDtls evidenceDescriptorDtls,
    CaseHeaderDtls targetCaseHeaderDtls)
    throws AppException, InformationalException;
}
