// Stand-in for the host platform's key service (stubs/, not the module's own code).
package norvora.core.intf;

import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/** Hands out new unique IDs. */
@BizInterface(BizInterfaceType.PROCESS)
public interface UniqueID {

  /** A new ID from the host's key sequence. */
  long getNextID();
}
