/*
 * Wraps a list of attribute mapping rows.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 * A list of attribute mappings.
 */
public final class EBAttributeMappingDtlsList extends norvora.util.type.struct.Struct<EBAttributeMappingDtlsList> {

  /**
   * Final, so callers add to this list rather than replace it; it starts empty.
   */
  public final ValueList<EBAttributeMappingDtls> dtls =
    new ValueList<EBAttributeMappingDtls>(EBAttributeMappingDtls.class);

  private static final long serialVersionUID = 1012959627L;

}
