// Stand-in for the host platform's datastore factory (stubs/, not the module's own code).
package norvora.datastore.impl;

/** Opens datastores by schema name. */
public final class DatastoreFactory {

  private DatastoreFactory() {
  }

  public static DatastoreFactory newInstance() {
    return new DatastoreFactory();
  }

  /** The datastore of the schema; any non-empty schema name opens one. */
  public Datastore openDatastore(final String schemaName) throws NoSuchSchemaException {
    if (schemaName == null || schemaName.isBlank()) {
      throw new NoSuchSchemaException(schemaName);
    }
    return new Datastore(schemaName);
  }
}
