package norvora.evidencebroker.sl.struct;

/**
 * Incoming non-identical evidence of a case that has been resolved: descriptor IDs separated by bars.
 */
public final class SynchronizeNonIdenticalEvidenceDetails extends norvora.util.type.struct.Struct<SynchronizeNonIdenticalEvidenceDetails> {

  public long caseID = 0L;

  public String evidenceDescriptorIDs = "";

  private static final long serialVersionUID = 1L;
}
