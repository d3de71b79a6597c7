// Stand-in for the host platform's dynamic-evidence UI (stubs/, not the module's own code).
package norvora.dynamicevidence.definition.ui.impl;

import java.util.List;

/** The user interface of a dynamic evidence type version: its clusters in page order. */
public final class UserInterface {

  private final List<ClusterCommon> clustersList;

  public UserInterface(final List<ClusterCommon> clustersList) {
    this.clustersList = clustersList;
  }

  public List<ClusterCommon> getClustersList() {
    return clustersList;
  }
}
