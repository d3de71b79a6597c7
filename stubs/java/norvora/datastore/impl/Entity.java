// Stand-in for the host platform's datastore entity (stubs/, not the module's own code).
package norvora.datastore.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import norvora.util.transaction.TransactionInfo;

/**
 * A datastore entity with named text attributes. Before it is stored its attributes are kept in
 * memory; once stored, each call reads or writes its rows.
 */
public final class Entity {

  private final String type;

  private long uniqueID;

  private Map<String, String> pending = new LinkedHashMap<>();

  Entity(final String type, final long uniqueID) {
    this.type = type;
    this.uniqueID = uniqueID;
  }

  String getType() {
    return type;
  }

  /** The entity's ID; 0 until it is stored. */
  public long getUniqueID() {
    return uniqueID;
  }

  /** Marks the entity stored under the ID and hands back the attributes set so far. */
  Map<String, String> store(final long id) {
    final Map<String, String> attributes = pending;
    uniqueID = id;
    pending = null;
    return attributes;
  }

  /** The attribute's value, or null when it is not set. */
  public String getAttribute(final String name) {
    if (uniqueID == 0L) {
      return pending.get(name);
    }
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT attributeValue FROM DatastoreAttribute WHERE entityID = ? AND attributeName = ?")) {
      statement.setLong(1, uniqueID);
      statement.setString(2, name);
      try (ResultSet row = statement.executeQuery()) {
        return row.next() ? row.getString(1) : null;
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Sets the attribute's value, replacing any earlier one. */
  public void setAttribute(final String name, final String value) {
    if (uniqueID == 0L) {
      pending.put(name, value);
      return;
    }
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "MERGE INTO DatastoreAttribute (entityID, attributeName, attributeValue)"
        + " KEY (entityID, attributeName) VALUES (?, ?, ?)")) {
      statement.setLong(1, uniqueID);
      statement.setString(2, name);
      statement.setString(3, value);
      statement.executeUpdate();
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Deletes the stored entity and its attributes; an unstored one just loses its attributes. */
  public void delete() {
    if (uniqueID == 0L) {
      pending.clear();
      return;
    }
    try (PreparedStatement attributes = TransactionInfo.getConnection().prepareStatement(
      "DELETE FROM DatastoreAttribute WHERE entityID = ?");
      PreparedStatement entity = TransactionInfo.getConnection().prepareStatement(
        "DELETE FROM DatastoreEntity WHERE entityID = ?")) {
      attributes.setLong(1, uniqueID);
      attributes.executeUpdate();
      entity.setLong(1, uniqueID);
      entity.executeUpdate();
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
