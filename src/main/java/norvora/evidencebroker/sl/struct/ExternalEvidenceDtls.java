package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * An external evidence record: the serialised details of evidence shared from another system.
 */
public final class ExternalEvidenceDtls extends norvora.util.type.struct.Struct<ExternalEvidenceDtls> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long externalEvidenceID = 0L;

  @DomainDefinitionAnnotation(main = "NORVORA_BLOB", mandatory = false, base = "NORVORA_BLOB")
  public norvora.util.type.Blob value = null;

  private static final long serialVersionUID = 1795375162L;

}
