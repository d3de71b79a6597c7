package norvora.evidencebroker.sl.struct;

/**
 * An incoming identical evidence and the action to take on it.
 */
public final class IdenticalEvidenceDetailsAndAction extends norvora.util.type.struct.Struct<IdenticalEvidenceDetailsAndAction> {

  public norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls evidenceDescriptorDtls = new norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls();

  public String action = "";

  private static final long serialVersionUID = 1L;
}
