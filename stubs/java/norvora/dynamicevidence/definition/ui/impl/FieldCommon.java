// Stand-in for the host platform's dynamic-evidence UI field (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.ui.impl;

/** A field of a cluster: the attribute it shows and its label. */
public final class FieldCommon {

  private final String source;

  private final LocalizableText label;

  public FieldCommon(final String source, final LocalizableText label) {
    this.source = source;
    this.label = label;
  }

  /** The name of the attribute the field shows. */
  public String getSource() {
    return source;
  }

  /** The field's label, or null when it has none. */
  public LocalizableText getLabel() {
    return label;
  }
}
