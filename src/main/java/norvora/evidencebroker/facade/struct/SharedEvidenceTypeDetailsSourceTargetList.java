package norvora.evidencebroker.facade.struct;

import norvora.evidencebroker.sl.struct.SharedEvidenceTypeDetailsList;

/**
 * The evidence types that a source and a target party can share.
 */
public final class SharedEvidenceTypeDetailsSourceTargetList
  extends norvora.util.type.struct.Struct<SharedEvidenceTypeDetailsSourceTargetList> {

  /**
   * Evidence types of the source party; callers replace the list.
   */
  public SharedEvidenceTypeDetailsList listSourceDetails = new SharedEvidenceTypeDetailsList();

  /**
   * Evidence types of the target party; callers replace the list.
   */
  public SharedEvidenceTypeDetailsList listTargetDetails = new SharedEvidenceTypeDetailsList();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1876669283L;

}
