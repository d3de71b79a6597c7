/*
 * Supplies the mapping configuration facade: newInstance first asks ProcessFactory for a
 * registered object of the MaintainEBMappingConfig interface.
 */
package norvora.evidencebroker.facade.fact;

import norvora.evidencebroker.facade.impl.MaintainEBMappingConfig;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory Method for intf.
 *
 */
@Deprecated
@AccessLevel(AccessLevelType.EXTERNAL)
public final class MaintainEBMappingConfigFactory extends
  MaintainEBMappingConfig
{

  /**
   * Private, so instances of this subclass only arise inside newInstance.
   */
  private MaintainEBMappingConfigFactory() {
  }

  /**
   * @return An instance.
   */
  @Deprecated
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.evidencebroker.facade.intf.MaintainEBMappingConfig
    newInstance() {

    norvora.evidencebroker.facade.intf.MaintainEBMappingConfig result
      = (norvora.evidencebroker.facade.intf.MaintainEBMappingConfig) ProcessFactory.getInstance(
        norvora.evidencebroker.facade.intf.MaintainEBMappingConfig.class);

    // On a null lookup a new instance of this subclass, which inherits the implementation's
    // methods, goes to useInstance and its return value is used.
    if (result == null) {
      result = (norvora.evidencebroker.facade.intf.MaintainEBMappingConfig) ProcessFactory
        .useInstance(new MaintainEBMappingConfigFactory());
    }

    return result;

  }

}
