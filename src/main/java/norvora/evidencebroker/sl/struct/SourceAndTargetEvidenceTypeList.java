package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * The distinct source and target evidence types of sharing configurations.
 */
public final class SourceAndTargetEvidenceTypeList
  extends norvora.util.type.struct.Struct<SourceAndTargetEvidenceTypeList> {

  /**
   * Source evidence types, filled in place.
   */
  public final ValueList<SourceAndTargetEvidenceTypes> listSource =
    new ValueList<SourceAndTargetEvidenceTypes>(SourceAndTargetEvidenceTypes.class);

  /**
   * Target evidence types, filled in place.
   */
  public final ValueList<SourceAndTargetEvidenceTypes> listTarget =
    new ValueList<SourceAndTargetEvidenceTypes>(SourceAndTargetEvidenceTypes.class);

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1912029524L;

}
