// Stand-in for the host platform's injector holder (stubs/, not the module's own code).
package norvora.util.persistence;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import norvora.core.sl.impl.CoreHostModule;

/**
 * The one injector, built on first use from the host's own {@link CoreHostModule} and the Guice
 * modules that the class path registers: each {@code META-INF/norvora/guice-modules} resource
 * names module classes, one per line.
 */
public final class GuiceWrapper {

  private static Injector injector;

  private GuiceWrapper() {
  }

  public static synchronized Injector getInjector() {
    if (injector == null) {
      injector = Guice.createInjector(modules());
    }
    return injector;
  }

  private static List<Module> modules() {
    final List<Module> modules = new ArrayList<>();
    modules.add(new CoreHostModule());
    try {
      final Enumeration<URL> lists =
        GuiceWrapper.class.getClassLoader().getResources("META-INF/norvora/guice-modules");
      while (lists.hasMoreElements()) {
        try (BufferedReader in = new BufferedReader(
          new InputStreamReader(lists.nextElement().openStream(), StandardCharsets.UTF_8))) {
          for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
              modules.add((Module) Class.forName(line.trim()).getDeclaredConstructor()
                .newInstance());
            }
          }
        }
      }
    } catch (final IOException | ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return modules;
  }
}
