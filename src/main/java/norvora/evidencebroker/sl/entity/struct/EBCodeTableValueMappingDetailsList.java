/*
 * Wraps a list of code-table value mapping summaries.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 * A list of code-table value mappings.
 */
public final class EBCodeTableValueMappingDetailsList extends norvora.util.type.struct.Struct<EBCodeTableValueMappingDetailsList> {

  /**
   * Final, so callers add to this list instead of replacing it; it starts empty.
   */
  public final ValueList<EBCodeTableValueMappingDetails> dtls =
    new ValueList<EBCodeTableValueMappingDetails>(EBCodeTableValueMappingDetails.class);

  private static final long serialVersionUID = 1042797548L;

}
