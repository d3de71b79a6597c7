package norvora.evidencebroker.sl.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.evidencebroker.sl.entity.struct.EBCodeTableValueMappingDetails;
import norvora.util.type.ValueList;

/**
 * The code value mappings of a code table mapping, with informational messages.
 */
public final class ViewCodetableValueMappingDetailsList
  extends norvora.util.type.struct.Struct<ViewCodetableValueMappingDetailsList> {

  /**
   * The code value mappings, filled in place.
   */
  public final ValueList<EBCodeTableValueMappingDetails> listDtls =
    new ValueList<EBCodeTableValueMappingDetails>(EBCodeTableValueMappingDetails.class);

  /**
   * Informational messages about the list.
   */
  public final InformationalMsgDtlsList dtlsLIst = new InformationalMsgDtlsList();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1231149265L;

}
