// Stand-in for the host platform's Guice bindings (stubs/, not the module's own code).
package norvora.core.sl.impl;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.MapBinder;
import com.google.inject.multibindings.Multibinder;
import norvora.creole.storage.database.CREOLEPreCommitProcessingHook;

/**
 * Binds the host's case-type evidence services, keyed by sharing-party case type code, and the
 * set of pre-commit hooks (empty unless other modules add to it).
 */
public final class CoreHostModule extends AbstractModule {

  @Override
  protected void configure() {
    final MapBinder<String, CaseTypeEvidence> caseTypeEvidence =
      MapBinder.newMapBinder(binder(), String.class, CaseTypeEvidence.class);
    for (final SharingPartyKind kind : SharingPartyKind.values()) {
      caseTypeEvidence.addBinding(kind.getCaseType())
        .toInstance(new SharingPartyCaseTypeEvidence(kind));
    }
    Multibinder.newSetBinder(binder(), CREOLEPreCommitProcessingHook.class);
  }
}
