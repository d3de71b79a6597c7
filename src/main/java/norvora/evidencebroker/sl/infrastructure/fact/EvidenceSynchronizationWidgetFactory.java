package norvora.evidencebroker.sl.infrastructure.fact;

import norvora.evidencebroker.sl.infrastructure.impl.EvidenceSynchronizationWidget;
import norvora.util.internal.ProcessFactory;

/**
 * Provides a factory with default implementation for the EvidenceBroker Page
 * Controllers<br>
 */
@Deprecated
public final class EvidenceSynchronizationWidgetFactory extends
  EvidenceSynchronizationWidget {

  /**
   * Private, so the default can only be created inside newInstance, and only when no instance of
   * the interface is already registered.
   */
  private EvidenceSynchronizationWidgetFactory() {}

  /**
   * Constructs a new instance of the default implementation for EvidenceBroker
   * page controller interfaces.
   *
   * @return Instance of the page controller interface.
   */
  @Deprecated
  public static norvora.evidencebroker.sl.infrastructure.intf.EvidenceSynchronizationWidget newInstance() {

    // Attempt to get an instance of the interface
    norvora.evidencebroker.sl.infrastructure.intf.EvidenceSynchronizationWidget result = (norvora.evidencebroker.sl.infrastructure.intf.EvidenceSynchronizationWidget) ProcessFactory.getInstance(norvora.evidencebroker.sl.infrastructure.intf.EvidenceSynchronizationWidget.class);
    // Instance is not found - use the default
    if (result == null) {
      // Reached only when ProcessFactory has no instance for the interface. The default is this
      // factory, which extends the impl class, and callers receive whatever useInstance returns.
      result = (norvora.evidencebroker.sl.infrastructure.intf.EvidenceSynchronizationWidget) ProcessFactory.useInstance(new EvidenceSynchronizationWidgetFactory());
    }
    return result;
  }
}
