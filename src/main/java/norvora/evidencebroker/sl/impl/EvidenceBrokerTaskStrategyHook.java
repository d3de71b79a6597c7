package norvora.evidencebroker.sl.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.infrastructure.struct.EvidenceKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

import java.util.List;

/**
 * Strategy interface for EB Task generation hooks
 */
@Deprecated
@Implementable
@AccessLevel(AccessLevelType.EXTERNAL)
@ImplementedBy(EvidenceBrokerTaskStrategyHookImpl.class)
public interface EvidenceBrokerTaskStrategyHook {

  /**
   * EvidenceBroker accept dp failures hook method
   *
   * @param nextInstID
   * @param ebDPName
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @Implementable
  @AccessLevel(AccessLevelType.EXTERNAL)
  void checksAcceptanceFailureAndGenerateTask(long nextInstID, String ebDPName)
    throws AppException, InformationalException;

  /**
   * EvidenceBroker activate dp failures hook method
   *
   * @param nextInstID
   * @param ebDPName
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @Implementable
  @AccessLevel(AccessLevelType.EXTERNAL)
  void checksActivationFailureAndGenerateTask(long nextInstID, String ebDPName)
    throws AppException, InformationalException;

  /**
   * Generate hook for the roll back task
   *
   * @param sourceCase
   * @param evidencesList
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  @Implementable
  @AccessLevel(AccessLevelType.EXTERNAL)
  void generateRollbackEvidenceFailureTask(CaseHeaderDtls sourceCase,
    List<EvidenceKey> evidencesList)
    throws AppException, InformationalException;
}
