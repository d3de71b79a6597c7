// Stand-in for the host platform's target system DAO (stubs/, not the module's own code).
package norvora.ctm.targetsystem.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;
import norvora.util.transaction.TransactionInfo;

/** Reads target systems from the host's TargetSystem table. */
public class TargetSystemDAO {

  /** The target system of the ID; fails when there is none. */
  public TargetSystem get(final Long targetSystemID) throws AppException {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT systemName FROM TargetSystem WHERE targetSystemID = ?")) {
      statement.setLong(1, targetSystemID);
      try (ResultSet rows = statement.executeQuery()) {
        if (!rows.next()) {
          throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg("TargetSystem");
        }
        return new TargetSystem(rows.getString(1));
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
