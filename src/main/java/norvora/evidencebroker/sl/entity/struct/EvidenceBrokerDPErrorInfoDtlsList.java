/*
 * Wraps a list of deferred-process error records.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.type.ValueList;

/**
 * A list of deferred-process error records.
 */
public final class EvidenceBrokerDPErrorInfoDtlsList extends norvora.util.type.struct.Struct<EvidenceBrokerDPErrorInfoDtlsList> {

  /**
   * Final, so callers add to this list; its elements are EvidenceBrokerDPErrorInfoDtls.
   */
  public final ValueList<EvidenceBrokerDPErrorInfoDtls> dtls =
    new ValueList<EvidenceBrokerDPErrorInfoDtls>(EvidenceBrokerDPErrorInfoDtls.class);

  private static final long serialVersionUID = 1804135737L;

}
