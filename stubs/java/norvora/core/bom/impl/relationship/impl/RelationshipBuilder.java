// Stand-in for the host platform's relationship builder (stubs/, not the module's own code).
package norvora.core.bom.impl.relationship.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/** Builds a relationship between the rows of one entity and code tables, field by field. */
public final class RelationshipBuilder implements IRelationship {

  private final Class<?> parentClass;

  private final Map<String, String> childFieldCodeTables = new LinkedHashMap<>();

  private RelationshipBuilder(final Class<?> parentClass) {
    this.parentClass = Objects.requireNonNull(parentClass);
  }

  /**
   * A relationship, with no fields yet, from the rows (many parents) of an entity to code tables.
   */
  public static RelationshipBuilder buildMultiParentCodeTableEndsRelationship(
    final Class<?> parentClass) {
    return new RelationshipBuilder(parentClass);
  }

  /** Adds a field whose values are codes of the named code table; returns this relationship. */
  public RelationshipBuilder addChildFieldAndLinkWithCodeTable(final String fieldName,
    final String codeTableName) {
    childFieldCodeTables.put(fieldName, codeTableName);
    return this;
  }

  @Override
  public Class<?> getParentClass() {
    return parentClass;
  }

  @Override
  public Map<String, String> getChildFieldCodeTables() {
    return Collections.unmodifiableMap(childFieldCodeTables);
  }

  @Override
  public String toString() {
    return parentClass.getSimpleName() + childFieldCodeTables;
  }
}
