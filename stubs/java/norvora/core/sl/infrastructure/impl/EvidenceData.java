// Stand-in for the host platform's service (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.impl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.Map;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.UniqueID;

/**
 * Keeps each record as an EvidenceRecord row (evidenceID, evidenceType) and its values as
 * EvidenceAttributeValue rows (evidenceID, attributeIndex, attributeName, attributeValue).
 */
public abstract class EvidenceData implements norvora.core.sl.infrastructure.intf.EvidenceData {

  @Override
  public Map<String, String> read(final EIEvidenceKey key) throws AppException {
    check(key);
    final Map<String, String> result = new LinkedHashMap<>();
    try (PreparedStatement select = TransactionInfo.getConnection().prepareStatement(
      "SELECT attributeName, attributeValue FROM EvidenceAttributeValue WHERE evidenceID = ?"
        + " ORDER BY attributeIndex")) {
      select.setLong(1, key.evidenceID);
      try (ResultSet rows = select.executeQuery()) {
        while (rows.next()) {
          result.put(rows.getString(1), rows.getString(2));
        }
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    return result;
  }

  @Override
  public EIEvidenceKey insert(final String evidenceType, final Map<String, String> attributes) {
    final EIEvidenceKey key = new EIEvidenceKey();
    key.evidenceID = UniqueID.nextUniqueID("EVIDENCE");
    key.evidenceType = evidenceType;
    try (PreparedStatement insert = TransactionInfo.getConnection().prepareStatement(
      "INSERT INTO EvidenceRecord (evidenceID, evidenceType) VALUES (?, ?)")) {
      insert.setLong(1, key.evidenceID);
      insert.setString(2, evidenceType);
      insert.executeUpdate();
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    insertValues(key.evidenceID, attributes);
    return key;
  }

  @Override
  public void modify(final EIEvidenceKey key, final Map<String, String> attributes)
    throws AppException {
    check(key);
    try (PreparedStatement delete = TransactionInfo.getConnection().prepareStatement(
      "DELETE FROM EvidenceAttributeValue WHERE evidenceID = ?")) {
      delete.setLong(1, key.evidenceID);
      delete.executeUpdate();
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    insertValues(key.evidenceID, attributes);
  }

  /** Fails unless a record has the key's ID and type. */
  private static void check(final EIEvidenceKey key) throws AppException {
    try (PreparedStatement select = TransactionInfo.getConnection().prepareStatement(
      "SELECT 1 FROM EvidenceRecord WHERE evidenceID = ? AND evidenceType = ?")) {
      select.setLong(1, key.evidenceID);
      select.setString(2, key.evidenceType);
      try (ResultSet rows = select.executeQuery()) {
        if (!rows.next()) {
          throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg("EvidenceRecord");
        }
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void insertValues(final long evidenceID, final Map<String, String> attributes) {
    final Connection connection = TransactionInfo.getConnection();
    try (PreparedStatement insert = connection.prepareStatement("INSERT INTO"
      + " EvidenceAttributeValue (evidenceID, attributeIndex, attributeName, attributeValue)"
      + " VALUES (?, ?, ?, ?)")) {
      int index = 0;
      for (final Map.Entry<String, String> attribute : attributes.entrySet()) {
        insert.setLong(1, evidenceID);
        insert.setInt(2, index++);
        insert.setString(3, attribute.getKey());
        insert.setString(4, attribute.getValue());
        insert.executeUpdate();
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
