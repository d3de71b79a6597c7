// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.DateTime;

/** One change of an evidence descriptor. */
public final class EvidenceChangeHistoryDtls extends norvora.util.type.struct.Struct<EvidenceChangeHistoryDtls> {

  public long evidenceChangeHistoryID = 0L;

  public long evidenceDescriptorID = 0L;

  public String changeType = "";

  public DateTime changedOn = DateTime.kZeroDateTime;

  private static final long serialVersionUID = 1L;
}
