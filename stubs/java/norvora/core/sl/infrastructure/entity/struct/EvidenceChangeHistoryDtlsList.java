// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.ValueList;

/** A list of evidence changes. */
public final class EvidenceChangeHistoryDtlsList extends norvora.util.type.struct.Struct<EvidenceChangeHistoryDtlsList> {

  public final ValueList<EvidenceChangeHistoryDtls> dtls =
    new ValueList<>(EvidenceChangeHistoryDtls.class);

  private static final long serialVersionUID = 1L;
}
