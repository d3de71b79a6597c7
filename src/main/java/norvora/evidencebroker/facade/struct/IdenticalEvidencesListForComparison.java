package norvora.evidencebroker.facade.struct;

import norvora.core.sl.infrastructure.struct.List;

/**
 * The grid of the identical comparison wizard: the evidence of an incoming evidence's shared
 * instance on its case, one row each, the row's id being the evidence's selection ID
 * (evidenceDescriptorID:versionNo).
 */
public final class IdenticalEvidencesListForComparison extends norvora.util.type.struct.Struct<IdenticalEvidencesListForComparison> {

  public long caseID = 0L;

  public long evidenceDescriptorID = 0L;

  public List evidenceList = new List();

  private static final long serialVersionUID = 1L;
}
