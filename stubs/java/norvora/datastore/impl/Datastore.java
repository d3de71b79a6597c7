// Stand-in for the host platform's datastore (stubs/, not the module's own code).
package norvora.datastore.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.UniqueID;

/**
 * The entities of one schema: rows of DatastoreEntity with their text attributes in
 * DatastoreAttribute, written in the current transaction so that they roll back with it.
 */
public final class Datastore {

  private final String schemaName;

  Datastore(final String schemaName) {
    this.schemaName = schemaName;
  }

  /** The stored entity of this schema with the ID, or null when there is none. */
  public Entity readEntity(final long uniqueID) {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT entityType FROM DatastoreEntity WHERE entityID = ? AND schemaName = ?")) {
      statement.setLong(1, uniqueID);
      statement.setString(2, schemaName);
      try (ResultSet row = statement.executeQuery()) {
        return row.next() ? new Entity(row.getString(1), uniqueID) : null;
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A new entity of the type, not stored until {@link #addRootEntity}. */
  public Entity newEntity(final String type) {
    return new Entity(type, 0L);
  }

  /** Stores a new entity with its attributes under a new unique ID; returns it. */
  public Entity addRootEntity(final Entity entity) {
    if (entity.getUniqueID() != 0L) {
      throw new IllegalStateException("Entity " + entity.getUniqueID() + " is stored already");
    }
    final long uniqueID = UniqueID.nextUniqueID("DATASTORE");
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "INSERT INTO DatastoreEntity (entityID, schemaName, entityType) VALUES (?, ?, ?)")) {
      statement.setLong(1, uniqueID);
      statement.setString(2, schemaName);
      statement.setString(3, entity.getType());
      statement.executeUpdate();
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    final Map<String, String> attributes = entity.store(uniqueID);
    for (final Map.Entry<String, String> attribute : attributes.entrySet()) {
      entity.setAttribute(attribute.getKey(), attribute.getValue());
    }
    return entity;
  }
}
