package norvora.evidencebroker.facade.struct;

/**
 * Selects identical evidence of a case to synchronize: with no evidenceDescriptorID all its
 * identical incoming evidence, otherwise the evidence of that evidence's shared instance on the
 * case. syncType, a SYNCHRONIZATIONACTION code, is preselected for each incoming evidence; blank
 * preselects none.
 */
public final class IdenticalEvidenceSearchKey extends norvora.util.type.struct.Struct<IdenticalEvidenceSearchKey> {

  public long caseID = 0L;

  public long evidenceDescriptorID = 0L;

  public String syncType = "";

  private static final long serialVersionUID = 1L;
}
