// Stand-in for the host platform's key service factory (stubs/, not the module's own code).
package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Gives the key service, which draws from the host's one key sequence
 * ({@link norvora.util.type.UniqueID}); final and privately constructed.
 */
public final class UniqueIDFactory implements norvora.core.intf.UniqueID {

  private UniqueIDFactory() {
  }

  public static norvora.core.intf.UniqueID newInstance() {
    norvora.core.intf.UniqueID result = (norvora.core.intf.UniqueID)
      ProcessFactory.getInstance(norvora.core.intf.UniqueID.class);
    if (result == null) {
      result = (norvora.core.intf.UniqueID) ProcessFactory.useInstance(new UniqueIDFactory());
    }
    return result;
  }

  @Override
  public long getNextID() {
    return norvora.util.type.UniqueID.nextUniqueID("DEFAULT");
  }
}
