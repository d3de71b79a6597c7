// Stand-in for the host platform's attribute domain (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

import norvora.dynamicevidence.codetable.impl.DE_DATATYPEEntry;

/** The domain of an attribute: its data type and, for code attributes, its code table. */
public final class DomainType {

  private final DE_DATATYPEEntry dataType;

  private final CodeTableOptions codeTableOptions;

  DomainType(final DE_DATATYPEEntry dataType, final CodeTableOptions codeTableOptions) {
    this.dataType = dataType;
    this.codeTableOptions = codeTableOptions;
  }

  public DE_DATATYPEEntry getDataType() {
    return dataType;
  }

  /** The code-table options, or null when the attribute names no code table. */
  public CodeTableOptions getCodeTableOptions() {
    return codeTableOptions;
  }
}
