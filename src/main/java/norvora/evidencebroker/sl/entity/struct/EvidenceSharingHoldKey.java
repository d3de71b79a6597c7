package norvora.evidencebroker.sl.entity.struct;

/**
 * The key of a held share.
 */
public final class EvidenceSharingHoldKey extends
  norvora.util.type.struct.Struct<EvidenceSharingHoldKey> {

  public long evidenceSharingHoldID = 0L;

  private static final long serialVersionUID = 1L;
}
