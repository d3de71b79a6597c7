// Stand-in for the host platform's code-table administration (stubs/, not the module's own code).
package norvora.util.administration.intf;

import norvora.util.administration.struct.AllEnabledCodeTableItemsList;

/** Reads code tables as the logged-in user sees them. */
public interface CodeTableAdmin {

  /** The enabled items of the code table, in display order. */
  AllEnabledCodeTableItemsList getAllEnabledItemsForLoggedInUser(final String tableName);
}
