// Stand-in for the host platform's service factory (stubs/, not the module's own code).
package norvora.verification.sl.infrastructure.fact;

import norvora.util.internal.ProcessFactory;
import norvora.verification.sl.infrastructure.intf.SharedVERItemProvided;

/** Gives the SharedVERItemProvided service; final and privately constructed. */
public final class SharedVERItemProvidedFactory
  extends norvora.verification.sl.infrastructure.base.SharedVERItemProvided {

  private SharedVERItemProvidedFactory() {
  }

  public static SharedVERItemProvided newInstance() {
    SharedVERItemProvided result =
      (SharedVERItemProvided) ProcessFactory.getInstance(SharedVERItemProvided.class);
    if (result == null) {
      result =
        (SharedVERItemProvided) ProcessFactory.useInstance(new SharedVERItemProvidedFactory());
    }
    return result;
  }
}
