// Stand-in for the host platform's struct (stubs/, not the module's own code).
package norvora.core.sl.infrastructure.entity.struct;

import norvora.util.type.Date;

/** An evidence descriptor: one evidence record (relatedID, evidenceType) on a case. */
public final class EvidenceDescriptorDtls extends norvora.util.type.struct.Struct<EvidenceDescriptorDtls> {

  public long evidenceDescriptorID = 0L;

  public long caseID = 0L;

  public long participantID = 0L;

  public long relatedID = 0L;

  public String evidenceType = "";

  public long correctionSetID = 0L;

  public long sharedInstanceID = 0L;

  public boolean sharedUnchangedInd = false;

  public boolean pendingRemovalInd = false;

  public String statusCode = "";

  public boolean sharedInd = false;

  public boolean newInd = false;

  public long sourceCaseID = 0L;

  public Date receivedDate;

  public Date effectiveFrom;

  public int versionNo = 0;

  private static final long serialVersionUID = 1L;
}
