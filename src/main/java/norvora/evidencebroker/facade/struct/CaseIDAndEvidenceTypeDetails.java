package norvora.evidencebroker.facade.struct;

/**
 * A case and an evidence type.
 */
public final class CaseIDAndEvidenceTypeDetails extends norvora.util.type.struct.Struct<CaseIDAndEvidenceTypeDetails> {

  public long caseID = 0L;

  public String evidenceType = "";

  private static final long serialVersionUID = 1L;
}
