package norvora.evidencebroker.facade.struct;

/**
 * An incoming evidence whose shared verification items are wanted.
 */
public final class EvidenceVerificationItemDetails extends norvora.util.type.struct.Struct<EvidenceVerificationItemDetails> {

  public long evidenceDescriptorID = 0L;

  private static final long serialVersionUID = 1L;
}
