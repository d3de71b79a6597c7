package norvora.evidencebroker.sl.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.util.type.ValueList;

/**
 * A list of attribute mappings with informational messages.
 */
public final class NonIdenticalAttributeMappingDtlsList
  extends norvora.util.type.struct.Struct<NonIdenticalAttributeMappingDtlsList> {

  /**
   * The attribute mappings, filled in place.
   */
  public final ValueList<NonIdenticalAttributeMappingDetails> dtls =
    new ValueList<NonIdenticalAttributeMappingDetails>(NonIdenticalAttributeMappingDetails.class);

  /**
   * Informational messages about the list.
   */
  public final InformationalMsgDtlsList info = new InformationalMsgDtlsList();

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1551940453L;

}
