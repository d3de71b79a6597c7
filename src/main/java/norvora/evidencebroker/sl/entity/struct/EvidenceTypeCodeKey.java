package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Source and target evidence types of a sharing rule or an attribute mapping configuration.
 */
public final class EvidenceTypeCodeKey extends norvora.util.type.struct.Struct<EvidenceTypeCodeKey> {

  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceEvidenceType = "";

  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String targetEvidenceType = "";

  private static final long serialVersionUID = 1559250645L;

}
