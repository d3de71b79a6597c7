package norvora.evidencebroker.sl.struct;

/**
 * An incoming evidence of a case: evidence shared to it that waits to be accepted or rejected.
 */
public final class IncomingEvidenceDetails extends norvora.util.type.struct.Struct<IncomingEvidenceDetails> {

  public long evidenceDescriptorID = 0L;

  public String evidenceType = "";

  public long sourceCaseID = 0L;

  public long sharedInstanceID = 0L;

  public boolean newInd = false;

  public boolean pendingRemovalInd = false;

  private static final long serialVersionUID = 1L;
}
