// Stand-in for the host platform's struct base class (stubs/, not the module's own code).
package norvora.util.type.struct;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import norvora.util.type.ValueList;

/**
 * A struct is a plain record of public fields. It copies itself by field name onto structs of
 * other types, and compares by value.
 */
public abstract class Struct<T> implements Serializable {

  private static final long serialVersionUID = 1L;

  /** Copies every field of {@code from} whose name and type match a field of this struct. */
  @SuppressWarnings("unchecked")
  public T assign(final Object from) {
    if (from == null) {
      return (T) this;
    }
    for (final Field target : fields(getClass())) {
      final Field source = field(from.getClass(), target.getName());
      if (source == null) {
        continue;
      }
      try {
        final Object value = source.get(from);
        final Object current = target.get(this);
        if (current instanceof Struct && value instanceof Struct) {
          ((Struct<?>) current).assign(value);
        } else if (current instanceof ValueList && value instanceof ValueList) {
          final ValueList<Object> list = (ValueList<Object>) current;
          list.clear();
          for (final Object item : (ValueList<?>) value) {
            list.add(item);
          }
        } else if (!Modifier.isFinal(target.getModifiers())
          && assignable(target.getType(), source.getType())) {
          target.set(this, value);
        }
      } catch (final IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return (T) this;
  }

  /** A new struct of the same type holding a deep copy of this one. */
  @SuppressWarnings("unchecked")
  public T deepClone() {
    try {
      final Struct<T> copy = getClass().getDeclaredConstructor().newInstance();
      return copy.assign(this);
    } catch (final ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean assignable(final Class<?> target, final Class<?> source) {
    return target == source || !target.isPrimitive() && target.isAssignableFrom(source);
  }

  /** The public instance fields of a struct type, in declaration order. */
  public static List<Field> fields(final Class<?> type) {
    final List<Field> result = new ArrayList<>();
    for (final Field field : type.getFields()) {
      if (!Modifier.isStatic(field.getModifiers())) {
        result.add(field);
      }
    }
    return result;
  }

  private static Field field(final Class<?> type, final String name) {
    try {
      final Field field = type.getField(name);
      return Modifier.isStatic(field.getModifiers()) ? null : field;
    } catch (final NoSuchFieldException e) {
      return null;
    }
  }

  private List<Object> values() {
    final List<Object> values = new ArrayList<>();
    for (final Field field : fields(getClass())) {
      try {
        values.add(field.get(this));
      } catch (final IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return values;
  }

  @Override
  public boolean equals(final Object other) {
    return other != null && other.getClass() == getClass()
      && values().equals(((Struct<?>) other).values());
  }

  @Override
  public int hashCode() {
    return Objects.hash(getClass(), values());
  }

  @Override
  public String toString() {
    final StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
    final List<Field> fields = fields(getClass());
    for (int i = 0; i < fields.size(); i++) {
      try {
        text.append(i == 0 ? "" : ", ").append(fields.get(i).getName()).append('=')
          .append(fields.get(i).get(this));
      } catch (final IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return text.append('}').toString();
  }
}
