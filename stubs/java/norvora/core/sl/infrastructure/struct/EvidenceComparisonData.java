// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.struct;

import norvora.util.type.ValueList;

/**
 * The data of an evidence comparison view: its comparison charts, each a list widget, and the
 * same charts as the widget document that the page renders.
 */
public final class EvidenceComparisonData extends norvora.util.type.struct.Struct<EvidenceComparisonData> {

  public final ValueList<List> lists = new ValueList<>(List.class);

  public String data = "";

  private static final long serialVersionUID = 1L;
}
