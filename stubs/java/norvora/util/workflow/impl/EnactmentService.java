// Stand-in for the host platform's workflow engine (stubs/, not the module's own code).
package norvora.util.workflow.impl;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.List;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.UniqueID;

/**
 * Starts workflow processes. No workflow runs here: each started process is kept as a
 * WorkflowProcess row (in the current transaction) with its name and its data as text, one line
 * per item, a struct written as {@code SimpleName{field=value, ...}}.
 */
public final class EnactmentService {

  private EnactmentService() {
  }

  /** Records the started process; returns its new process instance ID. */
  public static long startProcess(final String processName, final List<Object> data) {
    final StringBuilder text = new StringBuilder();
    for (final Object item : data) {
      text.append(text.length() == 0 ? "" : "\n").append(item);
    }
    final long processInstanceID = UniqueID.nextUniqueID("WORKFLOW");
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "INSERT INTO WorkflowProcess (processInstanceID, processName, startedOn, data)"
        + " VALUES (?, ?, ?, ?)")) {
      statement.setLong(1, processInstanceID);
      statement.setString(2, processName);
      statement.setTimestamp(3, Timestamp.valueOf(LocalDateTime.now()));
      statement.setString(4, text.toString());
      statement.executeUpdate();
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
    return processInstanceID;
  }
}
