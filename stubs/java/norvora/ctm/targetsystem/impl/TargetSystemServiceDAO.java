// Stand-in for the host platform's target system service DAO (stubs/, not the module's own code).
package norvora.ctm.targetsystem.impl;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import norvora.core.facade.struct.SystemDetails;
import norvora.core.facade.struct.SystemDetailsList;
import norvora.ctm.sl.entity.struct.NameAndStatusKey;
import norvora.util.transaction.TransactionInfo;

/** Reads which target systems offer which services, from the host's TargetSystemService table. */
public class TargetSystemServiceDAO {

  /** The target systems in the key's status that offer the key's service, by name. */
  public SystemDetailsList listTargetSystemsByServiceName(final NameAndStatusKey key) {
    final SystemDetailsList systems = new SystemDetailsList();
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT DISTINCT s.targetSystemID, s.systemName FROM TargetSystem s"
        + " JOIN TargetSystemService v ON v.targetSystemID = s.targetSystemID"
        + " WHERE v.serviceName = ? AND s.status = ? ORDER BY s.systemName, s.targetSystemID")) {
      statement.setString(1, key.name);
      statement.setString(2, key.status);
      try (ResultSet rows = statement.executeQuery()) {
        while (rows.next()) {
          final SystemDetails system = new SystemDetails();
          system.systemID = rows.getLong(1);
          system.systemName = rows.getString(2);
          systems.dtls.addRef(system);
        }
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    return systems;
  }
}
