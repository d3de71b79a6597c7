package norvora.evidencebroker.bom.impl;

import com.google.inject.AbstractModule;
import com.google.inject.multibindings.Multibinder;

import norvora.util.ctm.bom.DeleteBOM;
import norvora.util.ctm.bom.DependentBOM;
import norvora.util.ctm.bom.ExistenceBOM;
import norvora.util.ctm.bom.InformationalBOM;
import norvora.util.ctm.bom.PreCommitActionBOM;
import norvora.util.ctm.bom.ReadAndUpsertBOM;
import norvora.util.ctm.bom.SecurityBOM;

/**
 * Guice module that binds the evidence broker business object module
 * implementations.
 *
 */
@Deprecated
public class EvidenceBrokerModule extends AbstractModule{

  /**
   * In this method the below bindings will be created - methods returning a
   * Set<T> (where 'T' is any type that extends
   * norvora.util.ctm.bom.BusinessObjectModule) will collect all of the
   * bindings for "T" and through this will return Set<T> comprising the
   * T implementations.
   */
  @Deprecated
  @Override
  protected void configure() {

    // Each Multibinder adds to the set bound for its interface. Bindings made by other modules for
    // the same interface are kept, not replaced.
    Multibinder<ReadAndUpsertBOM> readAndUpsertBOMBinder =
      Multibinder.newSetBinder(binder(), ReadAndUpsertBOM.class);
    readAndUpsertBOMBinder.addBinding().to(EvidenceBrokerReadAndUpsertBOMImpl.class);

    Multibinder<ExistenceBOM> existenceBOMBinder = Multibinder.newSetBinder(
      binder(), ExistenceBOM.class);
    existenceBOMBinder.addBinding().to(EvidenceBrokerExistenceBOMImpl.class);

    Multibinder<InformationalBOM> informationalBOMBinder =
      Multibinder.newSetBinder(binder(), InformationalBOM.class);
    // Binding through Guice is what fills the @Inject fields of the informational module. An
    // instance made with new has a null caseTypeEvidenceMap.
    informationalBOMBinder.addBinding().to(EvidenceBrokerInformationalBOMImpl.class);

    Multibinder<DeleteBOM> deleteBOMBinder = Multibinder.newSetBinder(
      binder(), DeleteBOM.class);
    deleteBOMBinder.addBinding().to(EvidenceBrokerDeleteBOMImpl.class);

    Multibinder<SecurityBOM> securityBOMBinder = Multibinder.newSetBinder(
      binder(), SecurityBOM.class);
    securityBOMBinder.addBinding().to(EvidenceBrokerSecurityBOMImpl.class);

    Multibinder<DependentBOM> dependentBOMBinder = Multibinder.newSetBinder(
      binder(), DependentBOM.class);
    dependentBOMBinder.addBinding().to(EvidenceBrokerDependentBOMImpl.class);

    Multibinder<PreCommitActionBOM> preCommitActionBOMBinder =
      Multibinder.newSetBinder(binder(), PreCommitActionBOM.class);
    // This class is registered like the evidence broker modules and built on the same business
    // object type constant.
    preCommitActionBOMBinder.addBinding().to(
      EvidencePreCommitActionBOMImpl.class);
  }
}
