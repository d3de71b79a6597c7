package norvora.evidencebroker.sl.struct;

/**
 * The sharing party of a case or of an evidence: its case type code and its party ID.
 */
public final class SharedEvidenceSourceTypeAndSourceIDDetails extends
  norvora.util.type.struct.Struct<SharedEvidenceSourceTypeAndSourceIDDetails> {

  /** Case type code of the sharing party. */
  public String sourceType = "";

  /** ID of the sharing party: the product, integrated-case type or participant-data-case type. */
  public long sourceID = 0L;

  private static final long serialVersionUID = 1L;
}
