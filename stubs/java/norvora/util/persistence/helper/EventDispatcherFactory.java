// Stand-in for the host platform's event dispatcher factory (stubs/, not the module's own code).
package norvora.util.persistence.helper;

import com.google.inject.Binding;
import com.google.inject.Inject;
import com.google.inject.Injector;
import com.google.inject.Key;
import com.google.inject.util.Types;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Set;
import norvora.util.persistence.GuiceWrapper;

/**
 * Gives dispatchers of events to listeners. A listener interface's dispatcher calls each method
 * on every listener bound in the injector's {@code Set<T>} (a Guice Multibinder), and does
 * nothing when no such set is bound. Concrete with a no-argument constructor, so the injector
 * creates it just in time.
 */
public class EventDispatcherFactory<T> {

  @Inject
  private Injector injector;

  public EventDispatcherFactory() {
  }

  /** A dispatcher of the listener interface's events. */
  @SuppressWarnings("unchecked")
  public T get(final Class<T> listenerType) {
    final Injector source = injector == null ? GuiceWrapper.getInjector() : injector;
    final Binding<Set<T>> listeners = source.getExistingBinding(
      (Key<Set<T>>) Key.get(Types.setOf(listenerType)));
    return (T) Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[] {listenerType},
      (proxy, method, args) -> {
        if (method.getDeclaringClass() == Object.class) {
          switch (method.getName()) {
            case "equals":
              return proxy == args[0];
            case "hashCode":
              return System.identityHashCode(proxy);
            default:
              return "Dispatcher of " + listenerType.getName();
          }
        }
        if (listeners != null) {
          for (final T listener : listeners.getProvider().get()) {
            try {
              method.invoke(listener, args);
            } catch (final InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        return null;
      });
  }
}
