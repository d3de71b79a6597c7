// Stand-in for the host platform's evidence type def (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/**
 * A dynamic evidence type: a row of the EvidenceTypeDef table. One made by the injector, rather
 * than read by {@link EvidenceTypeDefDAO}, stands for no row and has no versions.
 */
public class EvidenceTypeDef {

  final long evidenceTypeDefID;

  public EvidenceTypeDef() {
    this(0L);
  }

  EvidenceTypeDef(final long evidenceTypeDefID) {
    this.evidenceTypeDefID = evidenceTypeDefID;
  }
}
