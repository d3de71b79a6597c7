package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * An evidence type used on one side of a sharing configuration.
 */
public final class SourceAndTargetEvidenceTypes
  extends norvora.util.type.struct.Struct<SourceAndTargetEvidenceTypes> {

  /**
   * Evidence type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String evidenceType = "";

  /**
   * Description of the evidence type.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_DESCRIPTION", mandatory = false, base = "EVIDENCE_TYPE_DESCRIPTION")
  public String evidenceDescription = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -707133920L;

}
