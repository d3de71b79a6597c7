// Stand-in for the host platform's validation manager factory (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.impl;

/** Gives the validation manager. */
public final class ValidationManagerFactory {

  private static final ValidationManager MANAGER = new ValidationManager();

  private ValidationManagerFactory() {
  }

  public static ValidationManager getManager() {
    return MANAGER;
  }
}
