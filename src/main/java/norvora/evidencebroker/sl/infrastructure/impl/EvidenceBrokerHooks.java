package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.ImplementedBy;

import norvora.core.struct.CaseHeaderDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Implementable;

/**
 * Hook class for Evidence Broker related overrides for line of business
 * customizations. Implementations of this type will have their inherited
 * methods invoked automatically by the Evidence Broker in order to implement
 * the custom logic.
 */
@Deprecated
@Implementable
@ImplementedBy(EvidenceBrokerHooksImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
@SuppressWarnings("deprecation")
public abstract class EvidenceBrokerHooks {

  /**
   * Hook to override whether a closed case can be included for evidence share
   * or not
   *
   * @param originatingCase
   *          the case from which the share originated
   * @param polledCase
   *          the polled case
   * @param caseParticipantRoleIsBeingAdded
   *          flag to determine if the case participant role is being added
   */

  @Deprecated
  public boolean canClosedCaseBeIncluded(final CaseHeaderDtls originatingCase,
    final CaseHeaderDtls polledCase,
    final boolean caseParticipantRoleIsBeingAdded)
    throws AppException, InformationalException {

    // By default closed cases are never included in a share; implementations must override this to
    // include them.
    return false;
  }
}
