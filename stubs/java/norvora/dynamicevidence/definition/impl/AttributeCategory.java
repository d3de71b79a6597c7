// Stand-in for the host platform's attribute categories (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/** The kinds of attribute a dynamic evidence type version declares. */
public enum AttributeCategory {
  DATA_ATTRIBUTE,
  ADDRESS_ATTRIBUTE,
  CALCULATED_ATTRIBUTE,
  RELATED_CP_ATTRIBUTE,
  EMPLOYMENT_ATTRIBUTE,
  COMMENTS_ATTRIBUTE
}
