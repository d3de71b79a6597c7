/*
 * Supplies the ExternalEvidence interface, falling back to a new object of this subclass of the
 * implementation class when ProcessFactory holds no implementation.
 */
package norvora.evidencebroker.sl.fact;

import norvora.evidencebroker.sl.impl.ExternalEvidence;
import norvora.util.internal.ProcessFactory;

/**
 * Factory Method for intf.
 */
@Deprecated
public final class ExternalEvidenceFactory extends ExternalEvidence {

  /**
   * Private, so only newInstance creates an object, and only when getInstance returned null.
   */
  private ExternalEvidenceFactory() {
  }

  @Deprecated
  public static norvora.evidencebroker.sl.intf.ExternalEvidence newInstance() {

    norvora.evidencebroker.sl.intf.ExternalEvidence result = (norvora.evidencebroker.sl.intf.ExternalEvidence) ProcessFactory.
      getInstance(norvora.evidencebroker.sl.intf.ExternalEvidence.class);
    if (result == null) {
      result = (norvora.evidencebroker.sl.intf.ExternalEvidence) ProcessFactory.
        useInstance(new ExternalEvidenceFactory());
    }
    return result;
  }
}
