// Stand-in for the host platform's code-table administration (stubs/, not the module's own code).
package norvora.util.administration.fact;

import java.util.Map;
import norvora.util.administration.intf.CodeTableAdmin;
import norvora.util.administration.struct.AllEnabledCodeTableItems;
import norvora.util.administration.struct.AllEnabledCodeTableItemsList;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.CodeTable;

/** Gives the code-table administration service, which reads the code-table data. */
public final class CodeTableAdminFactory implements CodeTableAdmin {

  private CodeTableAdminFactory() {
  }

  public static CodeTableAdmin newInstance() {
    return new CodeTableAdminFactory();
  }

  /** The enabled items in the program locale, the one language of the code-table data. */
  @Override
  public AllEnabledCodeTableItemsList getAllEnabledItemsForLoggedInUser(final String tableName) {
    final AllEnabledCodeTableItemsList items = new AllEnabledCodeTableItemsList();
    for (final Map.Entry<String, String> entry
      : CodeTable.getAllEnabledItems(tableName, TransactionInfo.getProgramLocale()).entrySet()) {
      final AllEnabledCodeTableItems item = new AllEnabledCodeTableItems();
      item.code = entry.getKey();
      item.description = entry.getValue();
      items.dtls.addRef(item);
    }
    return items;
  }
}
