// Stand-in for the host platform's code-table options (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.impl;

/** The code table whose codes a code-type attribute takes. */
public final class CodeTableOptions {

  private final String codetableName;

  CodeTableOptions(final String codetableName) {
    this.codetableName = codetableName;
  }

  public String getCodetableName() {
    return codetableName;
  }
}
