// Stand-in for the host platform's message catalog entry (stubs/, not the module's own code).
package norvora.util.exception;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One message of a catalog. Its text is read from {@code messages/<catalog>.properties} on the
 * class path; {@code %1s}, {@code %2s}, … stand for the arguments.
 */
public final class CatEntry implements Serializable {

  private static final long serialVersionUID = 1L;

  /** The texts of each catalog, read once. */
  private static final Map<String, Properties> CATALOGS = new ConcurrentHashMap<>();

  private final String catalog;

  private final String name;

  public CatEntry(final String catalog, final String name) {
    this.catalog = catalog;
    this.name = name;
  }

  public String getMessageText() {
    return CATALOGS.computeIfAbsent(catalog, CatEntry::load)
      .getProperty(name, catalog + "." + name);
  }

  private static Properties load(final String catalog) {
    final Properties texts = new Properties();
    try (InputStream in = CatEntry.class.getResourceAsStream("/messages/" + catalog + ".properties")) {
      if (in != null) {
        texts.load(new InputStreamReader(in, StandardCharsets.UTF_8));
      }
    } catch (final IOException e) {
      throw new IllegalStateException(e);
    }
    return texts;
  }

  /** The text with its placeholders filled in order. */
  String format(final java.util.List<Object> args) {
    String text = getMessageText();
    for (int i = 0; i < args.size(); i++) {
      text = text.replace("%" + (i + 1) + "s", String.valueOf(args.get(i)));
    }
    return text;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return catalog + "." + name;
  }
}
