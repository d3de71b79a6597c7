package norvora.evidencebroker.facade.struct;

/**
 * The case that a synchronization changed, and the informational messages it raised.
 */
public final class SynchronizeEvidenceResult extends norvora.util.type.struct.Struct<SynchronizeEvidenceResult> {

  public long caseID = 0L;

  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsList = new norvora.core.struct.InformationalMsgDtlsList();

  private static final long serialVersionUID = 1L;
}
