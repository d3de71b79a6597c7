package norvora.evidencebroker.sl.struct;

/**
 * The incoming identical evidence of one shared instance on one case, with their actions.
 */
public final class IdenticalSharedEvidenceDetails extends norvora.util.type.struct.Struct<IdenticalSharedEvidenceDetails> {

  public long sharedInstanceID = 0L;

  public long caseID = 0L;

  public IdenticalEvidenceDetailsAndActionList detailsList = new IdenticalEvidenceDetailsAndActionList();

  private static final long serialVersionUID = 1L;
}
