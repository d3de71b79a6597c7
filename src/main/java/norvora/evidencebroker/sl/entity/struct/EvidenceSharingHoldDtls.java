package norvora.evidencebroker.sl.entity.struct;

/**
 * A share held while evidence sharing is stopped: the process to start once sharing restarts,
 * with its instance data. The row named after the stop flag itself marks that sharing is stopped.
 */
public final class EvidenceSharingHoldDtls extends
  norvora.util.type.struct.Struct<EvidenceSharingHoldDtls> {

  public long evidenceSharingHoldID = 0L;

  /** Name of the deferred process to start. */
  public String processName = "";

  /** ID of the process's instance data. */
  public long wmInstDataID = 0L;

  private static final long serialVersionUID = 1L;
}
