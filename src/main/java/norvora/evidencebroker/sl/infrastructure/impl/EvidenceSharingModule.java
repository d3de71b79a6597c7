package norvora.evidencebroker.sl.infrastructure.impl;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;

import norvora.codetable.CASETYPECODE;
import norvora.codetable.impl.CASETYPECODEEntry;
import norvora.core.sl.impl.EvidenceBrokerSharingStrategy;
import norvora.core.sl.impl.ProcessPostponedVItem;
import norvora.core.sl.infrastructure.impl.ActivatePendingRemovalEvidence;
import norvora.core.sl.infrastructure.impl.EvidenceMapping;
import norvora.creole.storage.database.CREOLEPreCommitProcessingHook;
import norvora.evidencebroker.bom.impl.EvidenceBrokerModule;
import norvora.evidencebroker.sl.impl.EBDPTransactionCallBackImpl;
import norvora.evidencebroker.sl.impl.EvidenceBrokerMappingImpl;
import norvora.evidencebroker.sl.impl.ProcessVerificationItemImpl;

/**
 * {@link EvidenceSharingModule} is a Guice module to support bindings for
 * evidence sharing configuration.
 */
@Deprecated
public class EvidenceSharingModule extends AbstractModule {

  /**
   * Guice runs this once while building the injector. A second binding made elsewhere for any key
   * bound here makes injector creation fail.
   */
  @Deprecated
  public void configure() {

    install(new EvidenceBrokerModule());

    // Bind case type code against sharing strategy class.
    final MapBinder<String, EvidenceBrokerSharingStrategy> mapbinder =
      MapBinder.newMapBinder(binder(), String.class,
        EvidenceBrokerSharingStrategy.class);
    // All four case types map to the same strategy class. The map key is the case type code
    // string. Adding the same code again from another module fails injector creation, because
    // duplicates are not permitted.
    mapbinder.addBinding(CASETYPECODE.INTEGRATEDCASE).to(
      EvidenceBrokerSharingStrategyImpl.class);
    mapbinder.addBinding(CASETYPECODE.PRODUCTDELIVERY).to(
      EvidenceBrokerSharingStrategyImpl.class);
    mapbinder.addBinding(CASETYPECODE.LIABILITY).to(
      EvidenceBrokerSharingStrategyImpl.class);
    mapbinder.addBinding(CASETYPECODE.PARTICIPANTDATACASE).to(
      EvidenceBrokerSharingStrategyImpl.class);

    // Empty map of hooks per case type.
    MapBinder.newMapBinder(binder(), CASETYPECODEEntry.class,
      EvidenceBrokerHooks.class);

    final Multibinder<CREOLEPreCommitProcessingHook> preCommitProcessingHookBinder =
      Multibinder.newSetBinder(binder(), CREOLEPreCommitProcessingHook.class);
    // Other modules can add hooks to this same set, and Guice merges them. This line adds one hook
    // and replaces none.
    preCommitProcessingHookBinder.addBinding().to(
      EBDPTransactionCallBackImpl.class);

    // Register the implementation class binder
    binder().bind(ProcessPostponedVItem.class).to(
      ProcessVerificationItemImpl.class);
    // Bind the ebroker mapping interface to its concrete implementation
    bind(EvidenceMapping.class).to(EvidenceBrokerMappingImpl.class);
    // Bind the activation class to its implementation
    bind(ActivatePendingRemovalEvidence.class).to(
      ActivatePendingRemovalEvidenceImpl.class);
  }

}
