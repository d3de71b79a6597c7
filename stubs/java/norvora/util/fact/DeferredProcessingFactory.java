// Stand-in for the host platform's deferred-processing factory (stubs/, not the module's own code).
package norvora.util.fact;

import norvora.util.deferredprocessing.impl.DeferredProcessingImpl;
import norvora.util.intf.DeferredProcessing;
import norvora.util.internal.ProcessFactory;

/** Gives the deferred-processing service; final and privately constructed. */
public final class DeferredProcessingFactory extends DeferredProcessingImpl {

  private DeferredProcessingFactory() {
  }

  public static DeferredProcessing newInstance() {
    DeferredProcessing result =
      (DeferredProcessing) ProcessFactory.getInstance(DeferredProcessing.class);
    if (result == null) {
      result = (DeferredProcessing) ProcessFactory.useInstance(new DeferredProcessingFactory());
    }
    return result;
  }
}
