package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * An evidence type in the string form "type|description".
 */
public final class SharedEvidenceTypeStringDetails
  extends norvora.util.type.struct.Struct<SharedEvidenceTypeStringDetails> {

  /**
   * The evidence type string, items separated by '|'.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_CODE_STRING", mandatory = false, base = "EVIDENCE_CODE_STRING")
  public String evidenceTypeString = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -197269722L;

}
