// Stand-in for the host platform's dynamic-evidence UI cluster (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.ui.impl;

import java.util.List;

/**
 * A cluster showing a related employment attribute, labelled by the cluster rather than its field.
 */
public final class RelatedEmploymentCluster extends ClusterCommon {

  private final LocalizableText title;

  public RelatedEmploymentCluster(final boolean onViewPage, final List<FieldCommon> fields,
    final LocalizableText title) {
    super(onViewPage, fields);
    this.title = title;
  }

  /** The cluster's title, or null when it has none. */
  public LocalizableText getTitle() {
    return title;
  }
}
