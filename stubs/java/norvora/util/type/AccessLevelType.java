// Stand-in for the host platform's annotation values (stubs/, not the module's own code).
package norvora.util.type;

public enum AccessLevelType {
  EXTERNAL, INTERNAL
}
