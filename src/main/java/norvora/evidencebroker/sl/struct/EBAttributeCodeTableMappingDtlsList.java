package norvora.evidencebroker.sl.struct;

import norvora.util.type.ValueList;

/**
 * Details of Codetable mapped attribute details.
 */
@Deprecated
public final class EBAttributeCodeTableMappingDtlsList
  extends norvora.util.type.struct.Struct<EBAttributeCodeTableMappingDtlsList> {


  /**
   * List containing details of attribute mapping and Codetable details with
   * values of codetable.
   */

  @Deprecated
  public final ValueList<EBCodeTableMappingDetails> dtls =
    new ValueList<EBCodeTableMappingDetails>(EBCodeTableMappingDetails.class);

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1191632439;

}
