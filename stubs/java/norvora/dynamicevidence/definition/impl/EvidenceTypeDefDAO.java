// Stand-in for the host platform's evidence type def reader (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import norvora.codetable.RECORDSTATUS;
import norvora.util.transaction.TransactionInfo;

/** Reads dynamic evidence type definitions from the EvidenceTypeDef table. */
public class EvidenceTypeDefDAO {

  /**
   * The active (NORMAL record status) definition of an evidence type code, or null when there is
   * none; of several, the one with the lowest ID.
   */
  public EvidenceTypeDef readActiveEvidenceTypeDefByTypeCode(final String evidenceTypeCode) {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT evidenceTypeDefID FROM EvidenceTypeDef"
        + " WHERE evidenceTypeCode = ? AND recordStatus = ?"
        + " ORDER BY evidenceTypeDefID FETCH FIRST 1 ROW ONLY")) {
      statement.setString(1, evidenceTypeCode);
      statement.setString(2, RECORDSTATUS.NORMAL);
      try (ResultSet row = statement.executeQuery()) {
        return row.next() ? new EvidenceTypeDef(row.getLong(1)) : null;
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
