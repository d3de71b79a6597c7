package norvora.evidencebroker.sl.struct;

/**
 * An incoming evidence descriptor and the synchronization action to take on it.
 */
public final class EvidenceDescriptorIDAndSynchronizeAction extends
  norvora.util.type.struct.Struct<EvidenceDescriptorIDAndSynchronizeAction> {

  /** ID of the incoming evidence descriptor. */
  public long evidenceDescriptorID = 0L;

  /** SynchronizationAction code. */
  public String action = "";

  private static final long serialVersionUID = 1L;
}
