// Stand-in for the host platform's operation descriptor (stubs/, not the module's own code).
package norvora.util.dataaccess;

/**
 * Describes one entity operation: its result and argument types, its kind ("insert", "read",
 * "nsread", "modify", "nsmodify", "remove", "readmulti", "nsreadmulti", "nkreadmulti",
 * "nsmulti"), its entity (the table), and its SQL, clauses or generated key.
 */
public final class DatabaseMetaData {

  final Class<?> resultClass;

  final Class<?> arg1Class;

  final Class<?> arg2Class;

  final String operationType;

  final String entityName;

  final String operationName;

  String sql;

  String orderClause;

  String whereClause;

  String keyField = "";

  String keySet = "";

  /** An operation with given SQL. */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType, final String entityName,
    final String operationName, final boolean audit, final String sql) {
    this.resultClass = resultClass;
    this.arg1Class = arg1Class;
    this.arg2Class = arg2Class;
    this.operationType = operationType;
    this.entityName = entityName;
    this.operationName = operationName;
    this.sql = sql;
  }

  /** A search with an optional order clause and where clause. */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType, final String entityName,
    final String operationName, final boolean audit, final String orderClause,
    final String whereClause) {
    this(resultClass, arg1Class, arg2Class, operationType, entityName, operationName, audit,
      (String) null);
    this.orderClause = orderClause;
    this.whereClause = whereClause;
  }

  /** A read or remove. */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType, final String entityName,
    final String operationName, final boolean audit, final Object auditHelper,
    final boolean flag) {
    this(resultClass, arg1Class, arg2Class, operationType, entityName, operationName, audit,
      (String) null);
  }

  /** A modify, or an insert whose key the caller sets. */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType, final String entityName,
    final String operationName, final boolean audit, final Object auditHelper,
    final boolean flag, final boolean secondFlag) {
    this(resultClass, arg1Class, arg2Class, operationType, entityName, operationName, audit,
      (String) null);
  }

  /** An insert that fills its key field from the key set's unique IDs. */
  public DatabaseMetaData(final Class<?> resultClass, final Class<?> arg1Class,
    final Class<?> arg2Class, final String operationType, final String entityName,
    final String operationName, final boolean audit, final Object auditHelper,
    final boolean flag, final String keyField, final String keySet, final boolean secondFlag) {
    this(resultClass, arg1Class, arg2Class, operationType, entityName, operationName, audit,
      (String) null);
    this.keyField = keyField;
    this.keySet = keySet;
  }
}
