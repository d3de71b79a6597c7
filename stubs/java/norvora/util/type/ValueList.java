// Stand-in for the host platform's list type (stubs/, not the module's own code).
package norvora.util.type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import norvora.util.type.struct.Struct;

/**
 * An ordered list of structs or values. {@code add} stores a copy of a struct, {@code addRef}
 * stores the struct itself.
 */
public class ValueList<T> implements Iterable<T>, Serializable {

  private static final long serialVersionUID = 1L;

  private final ArrayList<T> items = new ArrayList<>();

  public ValueList(final Class<T> type) {
  }

  public ValueList() {
  }

  public int size() {
    return items.size();
  }

  public boolean isEmpty() {
    return items.isEmpty();
  }

  public T item(final int index) {
    return items.get(index);
  }

  public T get(final int index) {
    return items.get(index);
  }

  @SuppressWarnings("unchecked")
  public void add(final T item) {
    items.add(item instanceof Struct ? (T) ((Struct<?>) item).deepClone() : item);
  }

  public void addRef(final T item) {
    items.add(item);
  }

  public void addAll(final ValueList<? extends T> other) {
    for (final T item : other) {
      add(item);
    }
  }

  public void addAll(final Collection<? extends T> other) {
    for (final T item : other) {
      add(item);
    }
  }

  public void ensureCapacity(final int capacity) {
    items.ensureCapacity(capacity);
  }

  public void clear() {
    items.clear();
  }

  /** The items, as a live list. */
  public List<T> items() {
    return items;
  }

  @Override
  public Iterator<T> iterator() {
    return items.iterator();
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof ValueList && items.equals(((ValueList<?>) other).items);
  }

  @Override
  public int hashCode() {
    return items.hashCode();
  }

  @Override
  public String toString() {
    return items.toString();
  }
}
