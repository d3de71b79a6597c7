package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * An evidence type that can be shared, with its description.
 */
public final class SharedEvidenceTypeDetails
  extends norvora.util.type.struct.Struct<SharedEvidenceTypeDetails> {

  /**
   * Evidence type code; empty is the "all types" entry.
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
  private static final long serialVersionUID = -221092212L;

}
