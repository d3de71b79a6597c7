package norvora.evidencebroker.facade.struct;

import norvora.core.sl.infrastructure.struct.EvidenceComparisonData;

/**
 * The comparison of identical incoming evidence of a case: the incoming evidence compared, the
 * case it was shared from, and the comparison charts.
 */
public final class IdenticalEvidenceComparisonData extends norvora.util.type.struct.Struct<IdenticalEvidenceComparisonData> {

  public long caseID = 0L;

  public long evidenceDescriptorID = 0L;

  public String evidenceType = "";

  public long sourceCaseID = 0L;

  public EvidenceComparisonData comparisonData = new EvidenceComparisonData();

  private static final long serialVersionUID = 1L;
}
