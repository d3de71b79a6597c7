/*
 * Wraps a list of held shares.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 * A list of held shares.
 */
public final class EvidenceSharingHoldDtlsList extends
  norvora.util.type.struct.Struct<EvidenceSharingHoldDtlsList> {

  /**
   * Final, so readAll fills this list in place; it starts empty.
   */
  public final ValueList<EvidenceSharingHoldDtls> dtls =
    new ValueList<EvidenceSharingHoldDtls>(EvidenceSharingHoldDtls.class);

  private static final long serialVersionUID = 1L;
}
