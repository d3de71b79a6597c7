// Stand-in for the host platform's code tables (stubs/, not the module's own code).
package norvora.util.type;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import norvora.message.INFRASTRUCTURE;
import norvora.util.exception.AppException;

/**
 * Code-table descriptions, read from every {@code codetables.txt} on the class path: one
 * {@code TABLE|code|description} line per enabled item, in display order. One language is kept,
 * so the locale does not change a description.
 */
public final class CodeTable {

  private static Map<String, LinkedHashMap<String, String>> tables;

  private CodeTable() {
  }

  private static synchronized Map<String, LinkedHashMap<String, String>> tables() {
    if (tables == null) {
      tables = new HashMap<>();
      try {
        final Enumeration<URL> files =
          CodeTable.class.getClassLoader().getResources("codetables.txt");
        while (files.hasMoreElements()) {
          try (BufferedReader in = new BufferedReader(
            new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8))) {
            for (String line = in.readLine(); line != null; line = in.readLine()) {
              final String[] item = line.split("\\|", 3);
              if (item.length == 3 && !line.startsWith("#")) {
                tables.computeIfAbsent(item[0], name -> new LinkedHashMap<>())
                  .put(item[1], item[2]);
              }
            }
          }
        }
      } catch (final IOException e) {
        throw new IllegalStateException(e);
      }
    }
    return tables;
  }

  public static String getOneItem(final String table, final String code) throws AppException {
    final String description =
      tables().getOrDefault(table, new LinkedHashMap<>()).get(code);
    if (description == null) {
      throw new AppException(INFRASTRUCTURE.ERR_CODETABLE_ITEM_NOT_FOUND).arg(code).arg(table);
    }
    return description;
  }

  public static String getOneItem(final String table, final String code, final String locale)
    throws AppException {
    return getOneItem(table, code);
  }

  public static String getOneItemForUserLocale(final String table, final String code)
    throws AppException {
    return getOneItem(table, code);
  }

  /** The enabled items, code to description, in display order. */
  public static LinkedHashMap<String, String> getAllEnabledItems(final String table,
    final String locale) {
    return new LinkedHashMap<>(tables().getOrDefault(table, new LinkedHashMap<>()));
  }
}
