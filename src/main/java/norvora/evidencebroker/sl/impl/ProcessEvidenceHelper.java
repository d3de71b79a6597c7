package norvora.evidencebroker.sl.impl;

import norvora.codetable.impl.CASEEVIDENCEEntry;
import norvora.codetable.impl.EVIDENCENATUREEntry;
import norvora.evidence.impl.EvidenceNature;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;

/**
 * Helper of evidence sharing: what kind of evidence a type is, and which sharing features the
 * settings switch on.
 */
public class ProcessEvidenceHelper {

  /**
   * Setting that switches attribute mapping of non-identical sharing on; it is on unless set to
   * false.
   */
  protected static final String kAttributeMappingEnabled =
    "norvora.evidencebroker.attributemapping.enabled";

  /**
   * Setting that lets evidence whose code-table values are not all mapped be shared; it is off
   * unless set to true.
   */
  protected static final String kUnmappedCodetableBrokeringEnabled =
    "norvora.evidencebroker.unmappedcodetable.brokering.enabled";

  /**
   * Checks whether the evidence type is dynamic evidence.
   *
   * @param evidenceType the evidence type code
   * @return true if the evidence type's nature is dynamic
   */
  public boolean isDynamicEvidence(final String evidenceType)
    throws AppException, InformationalException {

    final EVIDENCENATUREEntry evidenceTypeNature = GuiceWrapper.getInjector()
      .getInstance(EvidenceNature.class)
      .getEvidenceNatureCode(CASEEVIDENCEEntry.get(evidenceType));
    return EVIDENCENATUREEntry.DYNAMIC.equals(evidenceTypeNature);
  }

  /**
   * Checks whether attribute mapping is used when evidence of the source type is shared as
   * evidence of the target type.
   *
   * @param sourceEvidenceType the source evidence type code
   * @param targetEvidenceType the target evidence type code
   * @return true unless the setting switches attribute mapping off
   */
  public boolean hasAttributeMappingEnabled(final String sourceEvidenceType,
    final String targetEvidenceType) {

    return Configuration.getBooleanProperty(kAttributeMappingEnabled, true);
  }

  /**
   * Checks whether evidence whose code-table values are not all mapped may still be shared.
   *
   * @return true if the setting switches it on
   */
  public boolean isUnmappedCodetableEvidenceBrokeringEnabled() {

    return Configuration.getBooleanProperty(kUnmappedCodetableBrokeringEnabled, false);
  }
}
