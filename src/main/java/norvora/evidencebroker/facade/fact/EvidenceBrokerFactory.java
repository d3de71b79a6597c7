/*
 * Supplies the deprecated evidence broker facade by looking up an object registered for the
 * EvidenceBroker interface and, on null, falling back to a new instance of this implementation
 * subclass.
 */
package norvora.evidencebroker.facade.fact;

import norvora.evidencebroker.facade.impl.EvidenceBroker;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory Method for intf.
 *
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
public final class EvidenceBrokerFactory extends EvidenceBroker
{

  private EvidenceBrokerFactory() {
  }

  /**
   * @return An instance.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.evidencebroker.facade.intf.EvidenceBroker newInstance() {

    norvora.evidencebroker.facade.intf.EvidenceBroker result
    = (norvora.evidencebroker.facade.intf.EvidenceBroker) ProcessFactory.getInstance(
      norvora.evidencebroker.facade.intf.EvidenceBroker.class);

    // The fallback result is whatever useInstance returns, cast back to the interface.
    if (result == null) {
      result = (norvora.evidencebroker.facade.intf.EvidenceBroker) ProcessFactory
        .useInstance(new EvidenceBrokerFactory());
    }

    return result;

  }

}
