package norvora.evidencebroker.sl.struct;

/**
 * Incoming identical evidence of a case to synchronize with one action: descriptor IDs separated by bars.
 */
public final class SynchronizeIdenticalEvidenceDetails extends norvora.util.type.struct.Struct<SynchronizeIdenticalEvidenceDetails> {

  public long caseID = 0L;

  public String evidenceDescriptorIDs = "";

  public String action = "";

  private static final long serialVersionUID = 1L;
}
