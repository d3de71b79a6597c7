package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The evidence types chosen for a sharing configuration, as tab-separated text.
 */
public final class MultipleEvidenceDetails
  extends norvora.util.type.struct.Struct<MultipleEvidenceDetails> {

  /**
   * Tab-separated entries of the form "type|description"; an empty type means all types.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_TAB_LIST", mandatory = false, base = "EVIDENCE_TYPE_TAB_LIST")
  public String evidenceList = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1064318058L;

}
