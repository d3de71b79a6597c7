package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CASETYPECODEEntry;
import norvora.core.struct.CaseHeaderDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

import java.util.Map;

/**
 * Default implementation of {@link EvidenceBrokerHooks}.
 */
@SuppressWarnings("deprecation")
@Deprecated
public class EvidenceBrokerHooksImpl extends EvidenceBrokerHooks {

  /**
   * Per-case-type hooks, keyed by the polled case's type; a type without an entry falls back to
   * the default.
   */
  @Deprecated
  @Inject
  protected Map<CASETYPECODEEntry, EvidenceBrokerHooks> evidenceBrokerHooks;

  /**
   * Constructor for EvidenceBrokerHooksImpl.
   */
  @Deprecated
  public EvidenceBrokerHooksImpl() {
  }

  @Deprecated
  @Override
  public boolean canClosedCaseBeIncluded(final CaseHeaderDtls originatingCase,
    final CaseHeaderDtls polledCase,
    final boolean caseParticipantRoleIsBeingAdded)
    throws AppException, InformationalException {

    // The hook for the polled case type decides, whether or not a case participant role is being
    // added; it is told which.
    EvidenceBrokerHooks hook = getHookImplementationForKey(
      CASETYPECODEEntry.get(polledCase.caseTypeCode));

    // No hook registered for the polled case type, so the base default is used.
    if (hook == null) {
      return super.canClosedCaseBeIncluded(originatingCase, polledCase,
        caseParticipantRoleIsBeingAdded);
    } else {
      return hook.canClosedCaseBeIncluded(originatingCase, polledCase,
        caseParticipantRoleIsBeingAdded);
    }
  }

  /**
   * Get the EvidenceBrokerHooks implementation associated with the given case
   * type.
   *
   * @param caseTypeCode
   *          case type
   *
   * @return EvidenceBrokerHooks hook, or null if none is registered
   */

  @Deprecated
  private EvidenceBrokerHooks getHookImplementationForKey(
    final CASETYPECODEEntry caseTypeCode) {

    // Returns null when no hook is registered for this case type.
    return evidenceBrokerHooks.get(caseTypeCode);
  }
}
