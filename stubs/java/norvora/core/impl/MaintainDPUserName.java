// Stand-in for the host platform's deferred-process user service (stubs/, not the module's own code).
package norvora.core.impl;

import norvora.core.struct.DPUserNameDetails;
import norvora.util.resources.Configuration;

/**
 * Names the user that deferred processes run as: the setting {@code norvora.dp.username}, or
 * "SYSTEM" when it is not set. Concrete, so the injector creates it just in time.
 */
public class MaintainDPUserName {

  /** The setting that names the deferred processes' user. */
  public static final String kDPUserNameProperty = "norvora.dp.username";

  public DPUserNameDetails getEffectiveUserForDP() {
    final String name = Configuration.getProperty(kDPUserNameProperty);
    final DPUserNameDetails result = new DPUserNameDetails();
    result.userName = name == null || name.isBlank() ? "SYSTEM" : name.trim();
    return result;
  }
}
