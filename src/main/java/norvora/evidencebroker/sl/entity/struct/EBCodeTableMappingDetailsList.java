/*
 * Wraps a list of code-table mapping summaries.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 * A list of code-table mappings.
 */
public final class EBCodeTableMappingDetailsList extends norvora.util.type.struct.Struct<EBCodeTableMappingDetailsList> {

  /**
   * Final, so callers fill this list; it starts empty.
   */
  public final ValueList<EBCodeTableMappingDetails> dtls =
    new ValueList<EBCodeTableMappingDetails>(EBCodeTableMappingDetails.class);

  private static final long serialVersionUID = 10776521L;

}
