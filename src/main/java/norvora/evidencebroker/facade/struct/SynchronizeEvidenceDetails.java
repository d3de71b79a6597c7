package norvora.evidencebroker.facade.struct;

/**
 * Incoming evidence of a case to synchronize: descriptor IDs separated by bars, and the action for identical evidence; no action resolves non-identical evidence.
 */
public final class SynchronizeEvidenceDetails extends norvora.util.type.struct.Struct<SynchronizeEvidenceDetails> {

  public long caseID = 0L;

  public String evidenceDescriptorIDs = "";

  public String action = "";

  private static final long serialVersionUID = 1L;
}
