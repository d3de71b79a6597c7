// Stand-in for the host platform's instance registry (stubs/, not the module's own code).
package norvora.util.internal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Holds one instance per interface. An instance of a facade interface is handed out behind a
 * proxy that runs each call in a transaction, as the host's entry does.
 */
public final class ProcessFactory {

  private static final Map<Class<?>, Object> INSTANCES = new ConcurrentHashMap<>();

  private ProcessFactory() {
  }

  public static Object getInstance(final Class<?> type) {
    return INSTANCES.get(type);
  }

  /** Registers the instance under each interface it implements and returns what callers use. */
  public static Object useInstance(final Object instance) {
    final Set<Class<?>> types = new LinkedHashSet<>();
    for (Class<?> type = instance.getClass(); type != null; type = type.getSuperclass()) {
      collect(type.getInterfaces(), types);
    }
    Object result = instance;
    for (final Class<?> type : types) {
      final BizInterface kind = type.getAnnotation(BizInterface.class);
      if (kind != null && kind.value() == BizInterfaceType.FACADE) {
        result = transactional(instance, types.toArray(new Class<?>[0]));
        break;
      }
    }
    for (final Class<?> type : types) {
      INSTANCES.put(type, result);
    }
    return result;
  }

  private static void collect(final Class<?>[] interfaces, final Set<Class<?>> into) {
    for (final Class<?> type : interfaces) {
      if (into.add(type)) {
        collect(type.getInterfaces(), into);
      }
    }
  }

  private static Object transactional(final Object target, final Class<?>[] types) {
    return Proxy.newProxyInstance(target.getClass().getClassLoader(), types,
      (proxy, method, args) -> {
        try {
          return TransactionInfo.call(() -> {
            try {
              return method.invoke(target, args);
            } catch (final InvocationTargetException e) {
              throw new Unwrapped(e.getCause());
            }
          });
        } catch (final Unwrapped e) {
          throw e.getCause();
        }
      });
  }

  /** Carries a call's own exception out through the transaction. */
  private static final class Unwrapped extends Exception {

    private static final long serialVersionUID = 1L;

    Unwrapped(final Throwable cause) {
      super(cause);
    }
  }
}
