// Stand-in for the host platform's settings (stubs/, not the module's own code).
package norvora.util.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Settings, read from system properties first, then from {@code norvora.properties} on the class
 * path.
 */
public final class Configuration {

  private static final Properties FILE = new Properties();

  static {
    try (InputStream in = Configuration.class.getResourceAsStream("/norvora.properties")) {
      if (in != null) {
        FILE.load(in);
      }
    } catch (final IOException e) {
      throw new IllegalStateException(e);
    }
  }

  private Configuration() {
  }

  public static String getProperty(final String name) {
    return System.getProperty(name, FILE.getProperty(name));
  }

  public static boolean getBooleanProperty(final String name, final boolean defaultValue) {
    final String value = getProperty(name);
    return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
  }

  public static boolean getBooleanProperty(final String name) {
    return getBooleanProperty(name, false);
  }

  /** The most rows a list-returning search collects. */
  public static int getReadMultiMax() {
    final String value = getProperty("norvora.db.readmulti_max");
    return value == null ? 1000 : Integer.parseInt(value.trim());
  }
}
