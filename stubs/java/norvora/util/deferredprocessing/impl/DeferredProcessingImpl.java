// Stand-in for the host platform's deferred-process engine (stubs/, not the module's own code).
package norvora.util.deferredprocessing.impl;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Properties;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;
import norvora.util.intf.DeferredProcessing;
import norvora.util.struct.ProcessInfoDetails;
import norvora.util.struct.ProcessNameKey;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.UniqueID;

/**
 * Runs deferred processes. The process definitions are the {@code deferred-processes.properties}
 * resources on the class path, each line {@code PROCESS_NAME=fully.qualified.Class#method}. A
 * started process is queued on the current transaction and runs after it commits (or at once
 * when no transaction is active), in a new transaction: the class's public static
 * {@code newInstance()} (or else its no-argument constructor) gives the object, whose
 * {@code method(long ticketID, long instDataID, boolean readyToExecute)} is called with a new
 * ticket ID and true. When it throws, its transaction rolls back; then a new transaction records
 * the failure in DeferredProcessInfo and calls the error handler, if one was named.
 */
public abstract class DeferredProcessingImpl implements DeferredProcessing {

  private static final String DEFINITIONS = "deferred-processes.properties";

  private static Properties definitions;

  protected DeferredProcessingImpl() {
  }

  @Override
  public void startProcess(final String processName, final long instDataID) {
    startProcess(processName, instDataID, null);
  }

  /** Fails with IllegalArgumentException when no definition names the process. */
  @Override
  public void startProcess(final String processName, final long instDataID,
    final String errorHandlerClassName) {
    final Definition definition = definition(processName);
    TransactionInfo.afterCommit(
      () -> run(processName, definition, instDataID, errorHandlerClassName));
  }

  /** The latest failure recorded for the process on the instance data. */
  @Override
  public ProcessInfoDetails getDeferredProcessInfo(final ProcessNameKey key)
    throws AppException {
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "SELECT exceptionDescription FROM DeferredProcessInfo WHERE instDataID = ?"
        + " AND processName = ? ORDER BY deferredProcessInfoID DESC LIMIT 1")) {
      statement.setLong(1, key.instDataID);
      statement.setString(2, key.processName);
      try (ResultSet row = statement.executeQuery()) {
        if (!row.next()) {
          throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg("DeferredProcessInfo");
        }
        final ProcessInfoDetails result = new ProcessInfoDetails();
        result.exceptionDescription = row.getString(1);
        return result;
      }
    } catch (final SQLException e) {
      throw new IllegalStateException(e);
    }
  }

  /**
   * Runs the process in a transaction of its own. A failure is recorded, and handled by the error
   * handler, in the next transaction; if that fails too, its exception is thrown from here.
   */
  private static void run(final String processName, final Definition definition,
    final long instDataID, final String errorHandlerClassName) {
    try {
      TransactionInfo.call(() -> {
        invoke(definition, UniqueID.nextUniqueID("DPTICKET"), instDataID);
        return null;
      });
    } catch (final Exception failure) {
      try {
        TransactionInfo.call(() -> {
          record(processName, instDataID, failure);
          if (errorHandlerClassName != null) {
            ((DPCallback) Class.forName(errorHandlerClassName).getDeclaredConstructor()
              .newInstance()).dpHandleError(processName, instDataID);
          }
          return null;
        });
      } catch (final Exception handlerFailure) {
        throw new IllegalStateException("Deferred process " + processName + " failed ("
          + failure + ") and its error handling failed", handlerFailure);
      }
    }
  }

  private static void invoke(final Definition definition, final long ticketID,
    final long instDataID) throws Exception {
    final Class<?> type = definition.type();
    try {
      Object target;
      try {
        final Method newInstance = type.getMethod("newInstance");
        target = Modifier.isStatic(newInstance.getModifiers()) ? newInstance.invoke(null) : null;
      } catch (final NoSuchMethodException e) {
        target = null;
      }
      if (target == null) {
        target = type.getDeclaredConstructor().newInstance();
      }
      final Method method = target.getClass().getMethod(definition.methodName(),
        long.class, long.class, boolean.class);
      method.setAccessible(true);
      method.invoke(target, ticketID, instDataID, true);
    } catch (final InvocationTargetException e) {
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
      throw (Exception) e.getCause();
    }
  }

  private static void record(final String processName, final long instDataID,
    final Exception failure) throws SQLException {
    final String message = failure.getMessage();
    try (PreparedStatement statement = TransactionInfo.getConnection().prepareStatement(
      "INSERT INTO DeferredProcessInfo (instDataID, processName, exceptionDescription)"
        + " VALUES (?, ?, ?)")) {
      statement.setLong(1, instDataID);
      statement.setString(2, processName);
      statement.setString(3,
        failure.getClass().getName() + (message == null ? "" : ": " + message));
      statement.executeUpdate();
    }
  }

  /** The class and method of a process. */
  private record Definition(Class<?> type, String methodName) {
  }

  /** The class and method that the definitions give for the process name, checked to exist. */
  private static Definition definition(final String processName) {
    final String definition = definitions().getProperty(processName);
    if (definition == null) {
      throw new IllegalArgumentException("No deferred process is defined with the name "
        + processName + " in " + DEFINITIONS);
    }
    final int hash = definition.indexOf('#');
    try {
      final Class<?> type = Class.forName(definition.substring(0, hash).trim());
      final String methodName = definition.substring(hash + 1).trim();
      type.getMethod(methodName, long.class, long.class, boolean.class);
      return new Definition(type, methodName);
    } catch (final ReflectiveOperationException | RuntimeException e) {
      throw new IllegalStateException("Deferred process " + processName + ": " + definition
        + " names no method (long, long, boolean)", e);
    }
  }

  private static synchronized Properties definitions() {
    if (definitions == null) {
      final Properties all = new Properties();
      try {
        final Enumeration<URL> files =
          DeferredProcessingImpl.class.getClassLoader().getResources(DEFINITIONS);
        while (files.hasMoreElements()) {
          try (InputStream in = files.nextElement().openStream()) {
            all.load(in);
          }
        }
      } catch (final IOException e) {
        throw new IllegalStateException(e);
      }
      definitions = all;
    }
    return definitions;
  }
}
