package norvora.evidencebroker.facade.struct;

import norvora.core.sl.infrastructure.struct.EvidenceComparisonData;

/**
 * The comparison of non-identical incoming evidence of a case with the case's own evidence of
 * its type: the (first) incoming evidence compared, the case and the type of the evidence it was
 * shared from, and the comparison charts.
 */
public final class NonIdenticalEvidenceComparisonData extends norvora.util.type.struct.Struct<NonIdenticalEvidenceComparisonData> {

  public long caseID = 0L;

  public long evidenceDescriptorID = 0L;

  public String evidenceType = "";

  public long sourceCaseID = 0L;

  public String sourceEvidenceType = "";

  public EvidenceComparisonData comparisonData = new EvidenceComparisonData();

  private static final long serialVersionUID = 1L;
}
