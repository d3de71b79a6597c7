// Stand-in for the host platform's evidence nature service (stubs/, not the module's own code).
package norvora.evidence.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CASEEVIDENCEEntry;
import norvora.codetable.impl.EVIDENCENATUREEntry;
import norvora.util.transaction.TransactionInfo;

/**
 * Tells dynamic evidence types from static ones: a type is dynamic when it has an active
 * definition in the dynamic-evidence table EvidenceTypeDef (host-schema.sql).
 */
public class EvidenceNature {

  /** DYNAMIC when the type has an active dynamic-evidence definition, else STATIC. */
  public EVIDENCENATUREEntry getEvidenceNatureCode(final CASEEVIDENCEEntry evidenceType) {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT COUNT(*) FROM EvidenceTypeDef WHERE evidenceTypeCode = ? AND recordStatus = ?")) {
      statement.setString(1, evidenceType.getCode());
      statement.setString(2, RECORDSTATUS.NORMAL);
      try (ResultSet rows = statement.executeQuery()) {
        rows.next();
        return rows.getLong(1) > 0 ? EVIDENCENATUREEntry.DYNAMIC : EVIDENCENATUREEntry.STATIC;
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
