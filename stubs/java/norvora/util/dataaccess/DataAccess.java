// Stand-in for the host platform's data access (stubs/, not the module's own code).
package norvora.util.dataaccess;

import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Blob;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.NotFoundIndicator;
import norvora.util.type.UniqueID;
import norvora.util.type.struct.Struct;

/**
 * Runs one entity operation over JDBC in the current transaction. Given SQL runs as written, but
 * that its {@code INTO :a, :b} list is dropped (it names the result fields, column by column) and
 * each {@code :name} becomes a parameter bound from the argument's field of that name. The
 * standard operations make their SQL from the structs: key fields select the row, matched with
 * IS NOT DISTINCT FROM; an insert whose operation names a key field gives it a new unique ID. As
 * on the platform's database, an empty string is stored and bound as NULL, and so is an ID (a
 * long) of 0, the form in which the module writes a wildcard; NULL reads back as "" or 0. Rows
 * with a versionNo are written with version 1, and a modify must name the current version, which
 * it then increments.
 */
public class DataAccess {

  public static final Class<?> kNoResultClass = null;

  public static final Class<?> kNoArg1Class = null;

  public static final Class<?> kNoArg2Class = null;

  public static final String kNoOrderClause = null;

  public static final String kNoWhereClause = null;

  private static final Pattern INTO = Pattern.compile("(?i)\\bINTO\\s+(:\\w+(\\s*,\\s*:\\w+)*)");

  private static final String VERSION = "versionNo";

  private static final Map<String, Set<String>> COLUMNS = new ConcurrentHashMap<>();

  private final DatabaseMetaData meta;

  DataAccess(final DatabaseMetaData meta) {
    this.meta = meta;
  }

  /** An insert or a remove. */
  public Object execute(final NotFoundIndicator nf, final Object arg1)
    throws AppException, InformationalException {
    if ("insert".equals(meta.operationType)) {
      insert(arg1);
      return null;
    }
    final Statement delete = new Statement("DELETE FROM " + meta.entityName);
    delete.where(keyFields(arg1), arg1);
    if (delete.update() == 0) {
      notFound(nf);
    }
    return null;
  }

  /** A read, by primary key or other fields; null when not found and nf is given. */
  public Object execute(final NotFoundIndicator nf, final Object arg1, final boolean forUpdate)
    throws AppException, InformationalException {
    if (nf != null) {
      nf.setNotFound(false);
    }
    final List<Object> rows = new ArrayList<>();
    search(arg1, rows::add);
    if (rows.isEmpty()) {
      notFound(nf);
      return null;
    }
    return rows.get(0);
  }

  /** A modify of the row that arg1 keys, with the fields of arg2. */
  public Object execute(final NotFoundIndicator nf, final Object arg1, final Object arg2)
    throws AppException, InformationalException {
    final List<Field> keys = keyFields(arg1);
    final Set<String> keyNames = new HashSet<>();
    for (final Field key : keys) {
      keyNames.add(key.getName().toUpperCase(Locale.ROOT));
    }
    final Statement update = new Statement("UPDATE " + meta.entityName + " SET ");
    String separator = "";
    Field version = null;
    for (final Field field : columnFields(arg2.getClass())) {
      if (field.getName().equalsIgnoreCase(VERSION)) {
        version = field;
      } else if (!keyNames.contains(field.getName().toUpperCase(Locale.ROOT))) {
        update.append(separator + column(field) + " = ?").bind(get(field, arg2));
        separator = ", ";
      }
    }
    if (version != null) {
      update.append(separator + VERSION + " = " + VERSION + " + 1");
    }
    update.where(keys, arg1);
    if (version != null) {
      update.append(" AND " + VERSION + " = ?").bind(get(version, arg2));
    }
    if (update.update() == 0) {
      final Statement exists = new Statement("SELECT COUNT(*) FROM " + meta.entityName);
      exists.where(keys, arg1);
      if (exists.count() > 0) {
        throw new AppException(INFRASTRUCTURE.ERR_RECORD_CHANGED).arg(meta.entityName);
      }
      notFound(nf);
      return null;
    }
    if (version != null) {
      set(version, arg2, ((Number) get(version, arg2)).intValue() + 1);
    }
    return null;
  }

  /** A search: each row goes to rmop until it returns false. */
  @SuppressWarnings("rawtypes")
  public void execute(final NotFoundIndicator nf, final Object arg1,
    final ReadmultiOperation rmop, final boolean forUpdate)
    throws AppException, InformationalException {
    final List<Object> rows = new ArrayList<>();
    search(arg1, rows::add);
    for (final Object row : rows) {
      if (!operation(rmop, row)) {
        return;
      }
    }
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static boolean operation(final ReadmultiOperation rmop, final Object row)
    throws AppException, InformationalException {
    return rmop.operation(row);
  }

  private void insert(final Object dtls) throws AppException {
    if (!meta.keyField.isEmpty()) {
      set(field(dtls.getClass(), meta.keyField), dtls, UniqueID.nextUniqueID(meta.keySet));
    }
    final Statement insert = new Statement("INSERT INTO " + meta.entityName + " (");
    final StringBuilder values = new StringBuilder();
    for (final Field field : columnFields(dtls.getClass())) {
      if (field.getName().equalsIgnoreCase(VERSION)) {
        set(field, dtls, 1);
      }
      insert.append((values.length() == 0 ? "" : ", ") + column(field)).bind(get(field, dtls));
      values.append(values.length() == 0 ? "?" : ", ?");
    }
    insert.append(") VALUES (" + values + ")");
    try {
      insert.update();
    } catch (final DuplicateKey e) {
      throw new AppException(INFRASTRUCTURE.ERR_DUPLICATE_RECORD).arg(meta.entityName);
    }
  }

  private interface Sink {
    void accept(Object row);
  }

  private void search(final Object arg1, final Sink sink) throws AppException {
    final Statement select;
    List<String> into = null;
    if (meta.sql != null) {
      final Matcher matcher = INTO.matcher(meta.sql);
      String sql = meta.sql;
      if (matcher.find()) {
        into = new ArrayList<>();
        for (final String name : matcher.group(1).split(",")) {
          into.add(name.trim().substring(1));
        }
        sql = sql.substring(0, matcher.start()) + sql.substring(matcher.end());
      }
      select = new Statement("");
      select.hostText(sql, arg1);
    } else {
      final StringBuilder columns = new StringBuilder();
      for (final Field field : columnFields(meta.resultClass)) {
        columns.append(columns.length() == 0 ? "" : ", ").append(column(field));
      }
      select = new Statement("SELECT " + columns + " FROM " + meta.entityName);
      if (meta.whereClause != null && !meta.whereClause.isEmpty()) {
        select.append(" WHERE ");
        select.hostText(meta.whereClause, arg1);
      } else if (arg1 != null) {
        select.where(keyFields(arg1), arg1);
      }
      if (meta.orderClause != null && !meta.orderClause.isEmpty()) {
        select.append(" ORDER BY " + meta.orderClause);
      }
    }
    select.query(meta.resultClass, into, sink);
  }

  private void notFound(final NotFoundIndicator nf) throws AppException {
    if (nf == null) {
      throw new AppException(INFRASTRUCTURE.ERR_RECORD_NOT_FOUND).arg(meta.entityName);
    }
    nf.setNotFound(true);
  }

  /** The fields of the key struct, each of which must be a column. */
  private List<Field> keyFields(final Object key) {
    final List<Field> fields = Struct.fields(key.getClass());
    final Set<String> columns = columns(meta.entityName);
    for (final Field field : fields) {
      if (!columns.contains(field.getName().toUpperCase(Locale.ROOT))) {
        throw new IllegalStateException(meta.entityName + "." + meta.operationName
          + ": no column for key field " + field.getName());
      }
    }
    return fields;
  }

  /** The fields of a struct type that are columns of the entity's table. */
  private List<Field> columnFields(final Class<?> type) {
    final List<Field> result = new ArrayList<>();
    final Set<String> columns = columns(meta.entityName);
    for (final Field field : Struct.fields(type)) {
      if (columns.contains(field.getName().toUpperCase(Locale.ROOT))) {
        result.add(field);
      }
    }
    return result;
  }

  private static Set<String> columns(final String table) {
    return COLUMNS.computeIfAbsent(table.toUpperCase(Locale.ROOT), name -> {
      final Set<String> columns = new HashSet<>();
      try (PreparedStatement statement = TransactionInfo.getConnection()
        .prepareStatement("SELECT * FROM " + name + " WHERE 1 = 0");
        ResultSet rows = statement.executeQuery()) {
        final ResultSetMetaData data = rows.getMetaData();
        for (int i = 1; i <= data.getColumnCount(); i++) {
          columns.add(data.getColumnName(i).toUpperCase(Locale.ROOT));
        }
      } catch (final SQLException e) {
        throw new IllegalStateException(e);
      }
      return columns;
    });
  }

  /** A field's column, quoted so that names such as VALUE are not read as keywords. */
  private static String column(final Field field) {
    return '"' + field.getName().toUpperCase(Locale.ROOT) + '"';
  }

  static Field field(final Class<?> type, final String name) {
    for (final Field field : Struct.fields(type)) {
      if (field.getName().equalsIgnoreCase(name)) {
        return field;
      }
    }
    throw new IllegalStateException(type.getName() + " has no field " + name);
  }

  private static Object get(final Field field, final Object struct) {
    try {
      return field.get(struct);
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  private static void set(final Field field, final Object struct, final Object value) {
    try {
      if (field.getType() == long.class) {
        field.setLong(struct, ((Number) value).longValue());
      } else if (field.getType() == int.class) {
        field.setInt(struct, ((Number) value).intValue());
      } else if (field.getType() == short.class) {
        field.setShort(struct, ((Number) value).shortValue());
      } else {
        field.set(struct, value);
      }
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A duplicate primary key on insert. */
  private static final class DuplicateKey extends RuntimeException {

    private static final long serialVersionUID = 1L;
  }

  /** SQL text with its parameter values. */
  private static final class Statement {

    private final StringBuilder text;

    private final List<Object> values = new ArrayList<>();

    Statement(final String text) {
      this.text = new StringBuilder(text);
    }

    Statement append(final String more) {
      text.append(more);
      return this;
    }

    Statement bind(final Object value) {
      values.add(value);
      return this;
    }

    void where(final List<Field> keys, final Object key) {
      String separator = " WHERE ";
      for (final Field field : keys) {
        append(separator + column(field) + " IS NOT DISTINCT FROM ?").bind(get(field, key));
        separator = " AND ";
      }
    }

    /** Appends SQL whose :name host variables are bound from the argument's fields. */
    void hostText(final String sql, final Object arg) {
      boolean quoted = false;
      for (int i = 0; i < sql.length(); i++) {
        final char c = sql.charAt(i);
        if (c == '\'') {
          quoted = !quoted;
        }
        if (c == ':' && !quoted && i + 1 < sql.length()
          && Character.isJavaIdentifierStart(sql.charAt(i + 1))) {
          int end = i + 1;
          while (end < sql.length() && Character.isJavaIdentifierPart(sql.charAt(end))) {
            end++;
          }
          text.append('?');
          values.add(get(field(arg.getClass(), sql.substring(i + 1, end)), arg));
          i = end - 1;
        } else {
          text.append(c);
        }
      }
    }

    private PreparedStatement prepare() throws SQLException {
      final PreparedStatement statement =
        TransactionInfo.getConnection().prepareStatement(text.toString());
      for (int i = 0; i < values.size(); i++) {
        statement.setObject(i + 1, toColumn(values.get(i)));
      }
      return statement;
    }

    int update() {
      try (PreparedStatement statement = prepare()) {
        return statement.executeUpdate();
      } catch (final SQLIntegrityConstraintViolationException e) {
        throw new DuplicateKey();
      } catch (final SQLException e) {
        throw new IllegalStateException(text + ": " + e.getMessage(), e);
      }
    }

    long count() {
      try (PreparedStatement statement = prepare(); ResultSet rows = statement.executeQuery()) {
        rows.next();
        return rows.getLong(1);
      } catch (final SQLException e) {
        throw new IllegalStateException(text + ": " + e.getMessage(), e);
      }
    }

    void query(final Class<?> resultClass, final List<String> into, final Sink sink) {
      try (PreparedStatement statement = prepare(); ResultSet rows = statement.executeQuery()) {
        final ResultSetMetaData data = rows.getMetaData();
        while (rows.next()) {
          final Object result = resultClass.getDeclaredConstructor().newInstance();
          for (int i = 1; i <= data.getColumnCount(); i++) {
            final String name = into == null ? data.getColumnLabel(i) : into.get(i - 1);
            final Field field = field(resultClass, name);
            final Object value = fromColumn(rows, i, field.getType());
            if (value != null) {
              set(field, result, value);
            }
          }
          sink.accept(result);
        }
      } catch (final SQLException e) {
        throw new IllegalStateException(text + ": " + e.getMessage(), e);
      } catch (final ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  private static Object toColumn(final Object value) {
    if ("".equals(value) || value instanceof Long && (Long) value == 0L) {
      return null;
    } else if (value instanceof Date) {
      return java.sql.Date.valueOf(((Date) value).toLocalDate());
    } else if (value instanceof DateTime) {
      return Timestamp.valueOf(((DateTime) value).toLocalDateTime());
    } else if (value instanceof Blob) {
      return ((Blob) value).copyBytes();
    }
    return value;
  }

  private static Object fromColumn(final ResultSet rows, final int column, final Class<?> type)
    throws SQLException {
    if (rows.getObject(column) == null) {
      return null;
    } else if (type == long.class) {
      return rows.getLong(column);
    } else if (type == int.class) {
      return rows.getInt(column);
    } else if (type == short.class) {
      return rows.getShort(column);
    } else if (type == boolean.class) {
      return rows.getBoolean(column);
    } else if (type == double.class) {
      return rows.getDouble(column);
    } else if (type == Date.class) {
      return new Date(rows.getDate(column).toLocalDate());
    } else if (type == DateTime.class) {
      return new DateTime(rows.getTimestamp(column).toLocalDateTime());
    } else if (type == Blob.class) {
      return new Blob(rows.getBytes(column));
    }
    return rows.getString(column);
  }
}
