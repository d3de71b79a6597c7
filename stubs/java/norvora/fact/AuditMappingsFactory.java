// Stand-in for the host platform's audit helper (stubs/, not the module's own code).
package norvora.fact;

/** The stand-in host keeps no audit trail, so it has no audit mappings helper to give. */
public final class AuditMappingsFactory {

  private AuditMappingsFactory() {
  }

  public static Object getHelperInstance() {
    return null;
  }
}
