// Stand-in for the host platform's datastore error (stubs/, not the module's own code).
package norvora.datastore.impl;

/** A datastore was opened with no schema name. Unchecked, so callers need not declare it. */
public class NoSuchSchemaException extends RuntimeException {

  private static final long serialVersionUID = 1L;

  public NoSuchSchemaException(final String schemaName) {
    super("No datastore schema named '" + schemaName + "'");
  }
}
