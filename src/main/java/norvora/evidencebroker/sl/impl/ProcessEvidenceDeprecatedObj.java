package norvora.evidencebroker.sl.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.CASETYPECODEEntry;
import norvora.evidencebroker.sl.infrastructure.impl.EvidenceBrokerHooks;
import norvora.util.persistence.GuiceWrapper;

import java.util.Map;

/**
 *
 * This class is used to hold the deprecated field which is needed in
 * processEvidenceImpl. The new object provides an easy reference to the
 * deprecated feature.
 */
@Deprecated
public class ProcessEvidenceDeprecatedObj {

  /**
   * List of EB strategy provided by partner to perform processing for them,
   * keyed off the relevant case type code.
   */
  @Inject(optional = true)
  @Deprecated
  public Map<CASETYPECODEEntry, EvidenceSharingStrategy> evidenceSharingStrategyMap;

  /**
   *
   * The evidence broker hooks.
   */
  @Inject
  @Deprecated
  public EvidenceBrokerHooks evidenceBrokerHooks;

  /**
   *
   * EB task generation strategy.
   */
  @Inject
  @Deprecated
  public EvidenceBrokerTaskGenerationStrategy evidenceBrokerTaskGenerationStrategy;

  /**
   * Hook to restrict EB processing according to business rule.
   */
  @Deprecated
  @Inject(optional = true)
  public RestrictEBHook restrictEBHook;

  /**
   *
   * Construct a {@link ProcessEvidenceDeprecatedObj} object.
   */
  public ProcessEvidenceDeprecatedObj() {

    // Injector used to inject the deprecated objects.
    GuiceWrapper.getInjector().injectMembers(this);
  }

}
