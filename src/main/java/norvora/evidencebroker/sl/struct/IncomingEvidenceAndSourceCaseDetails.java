package norvora.evidencebroker.sl.struct;

/**
 * An incoming evidence, the case it was shared from, and the number of verification items shared with it.
 */
public final class IncomingEvidenceAndSourceCaseDetails extends norvora.util.type.struct.Struct<IncomingEvidenceAndSourceCaseDetails> {

  public long sourceCaseID = 0L;

  public IncomingEvidenceDetails incomingEvidenceDetails = new IncomingEvidenceDetails();

  public int sharedVerificationItemCount = 0;

  private static final long serialVersionUID = 1L;
}
