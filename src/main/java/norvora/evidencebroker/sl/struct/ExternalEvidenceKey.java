/*
 * Holds only the ID that selects one external evidence record, which ExternalEvidenceDtls pairs
 * with its serialised value.
 */
package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Key of an external evidence record.
 */
public final class ExternalEvidenceKey extends norvora.util.type.struct.Struct<ExternalEvidenceKey> {

  /**
   * Defaults to 0 until a caller sets it.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long externalEvidenceID = 0L;

  private static final long serialVersionUID = 177109929L;

}
