// Stand-in for the host platform's code-table entry class (stubs/, not the module's own code).
package norvora.dynamicevidence.codetable.impl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import norvora.codetable.impl.CodeTableEntry;

/**
 * An entry of the dynamic-evidence data type code table, such as "DE_STRING", "DE_DATE" or
 * "DE_CODE" (an attribute whose values come from a code table). There is one instance per code.
 */
public final class DE_DATATYPEEntry extends CodeTableEntry {

  private static final long serialVersionUID = 1L;

  private static final Map<String, DE_DATATYPEEntry> ENTRIES = new ConcurrentHashMap<>();

  /** The data type of attributes whose values are codes of a code table. */
  public static final DE_DATATYPEEntry DE_CODE = get("DE_CODE");

  private DE_DATATYPEEntry(final String code) {
    super(code);
  }

  /** The entry of a code. */
  public static DE_DATATYPEEntry get(final String code) {
    return ENTRIES.computeIfAbsent(code, DE_DATATYPEEntry::new);
  }
}
