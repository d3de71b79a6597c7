package norvora.evidencebroker.facade.struct;

/**
 * The context of the identical evidence comparison wizard: the case and its incoming evidence, a
 * description of both, and the evidence selected for comparison (as in WizardInfo).
 */
public final class IdenticalEvidenceComparisonDetails extends norvora.util.type.struct.Struct<IdenticalEvidenceComparisonDetails> {

  public long caseID = 0L;

  public String caseReference = "";

  public long evidenceDescriptorID = 0L;

  public String evidenceType = "";

  public String contextDescription = "";

  public String evidenceDescriptorIDStr = "";

  private static final long serialVersionUID = 1L;
}
