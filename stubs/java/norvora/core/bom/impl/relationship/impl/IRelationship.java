// Stand-in for the host platform's business object relationship (stubs/, not the module's own code).
package norvora.core.bom.impl.relationship.impl;

import java.util.Map;

/** Fields of an entity's rows that refer to other business objects, here code tables. */
public interface IRelationship {

  /** The entity (interface) whose rows hold the fields. */
  Class<?> getParentClass();

  /** Each field name with the code table its values come from, in the order they were added. */
  Map<String, String> getChildFieldCodeTables();
}
