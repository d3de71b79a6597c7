/*
 * Pairs incoming evidence descriptors with a synchronization action each, held in one struct's
 * typed list.
 */
package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * A list of incoming evidence descriptors with their synchronization actions.
 */
public final class EvidenceDescriptorIDAndSynchronizeActionList extends
  norvora.util.type.struct.Struct<EvidenceDescriptorIDAndSynchronizeActionList> {

  /**
   * Final, so callers add items to this one list instead of assigning a new one.
   */
  public final ValueList<EvidenceDescriptorIDAndSynchronizeAction> dtlsList =
    new ValueList<EvidenceDescriptorIDAndSynchronizeAction>(
      EvidenceDescriptorIDAndSynchronizeAction.class);

  private static final long serialVersionUID = 1L;
}
