// Stand-in for the host platform's key generator (stubs/, not the module's own code).
package norvora.util.type;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import norvora.util.transaction.TransactionInfo;

/** Hands out keys from one database sequence shared by every key set. */
public final class UniqueID {

  private UniqueID() {
  }

  public static long nextUniqueID(final String keySet) {
    try (Statement statement = TransactionInfo.getConnection().createStatement();
      ResultSet next = statement.executeQuery("SELECT NEXT VALUE FOR UniqueIDSequence")) {
      next.next();
      return next.getLong(1);
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }
}
