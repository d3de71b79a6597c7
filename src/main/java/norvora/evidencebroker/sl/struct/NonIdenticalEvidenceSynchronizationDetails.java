package norvora.evidencebroker.sl.struct;

import norvora.util.type.Date;

/**
 * A non-identical incoming evidence to synchronize: the evidence, where it came from, its values
 * in short, the page that synchronizes it, and the case's evidence workspace (which returns to
 * the synchronizing page).
 */
public final class NonIdenticalEvidenceSynchronizationDetails extends norvora.util.type.struct.Struct<NonIdenticalEvidenceSynchronizationDetails> {

  public long evidenceDescriptorID = 0L;

  public long caseID = 0L;

  public String evidenceType = "";

  public String statusCode = "";

  public long sourceCaseID = 0L;

  public String sourceCaseReference = "";

  public String sourceEvidenceType = "";

  public Date receivedDate;

  public String description = "";

  public String synchronizeLink = "";

  public String workspaceLink = "";

  private static final long serialVersionUID = 1L;
}
