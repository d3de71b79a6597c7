package norvora.evidencebroker.facade.struct;

import norvora.core.sl.infrastructure.struct.List;
import norvora.evidencebroker.sl.struct.NonIdenticalEvidenceSynchronizationDetailsList;

/**
 * The synchronization view of a case: its identical incoming evidence as a list widget, and its
 * non-identical incoming evidence.
 */
public final class EvidenceSynchronizationViewDetails extends norvora.util.type.struct.Struct<EvidenceSynchronizationViewDetails> {

  public long caseID = 0L;

  public List identicalEvidence = new List();

  public NonIdenticalEvidenceSynchronizationDetailsList nonIdenticalEvidence =
    new NonIdenticalEvidenceSynchronizationDetailsList();

  private static final long serialVersionUID = 1L;
}
