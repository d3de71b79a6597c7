// Stand-in for the host platform's dynamic-evidence UI cluster (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.ui.impl;

import java.util.List;

/**
 * A cluster of fields on the pages of a dynamic evidence type. A plain cluster shows data and
 * calculated attributes; the subclasses are the address, related case participant, related
 * employment and comments clusters.
 */
public class ClusterCommon {

  private final boolean onViewPage;

  private final List<FieldCommon> fields;

  public ClusterCommon(final boolean onViewPage, final List<FieldCommon> fields) {
    this.onViewPage = onViewPage;
    this.fields = fields;
  }

  public boolean isOnViewPage() {
    return onViewPage;
  }

  public List<FieldCommon> getFields() {
    return fields;
  }
}
