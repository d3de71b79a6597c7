package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Selects sharing configurations by sharing type.
 */
public final class SharedTypeKey
  extends norvora.util.type.struct.Struct<SharedTypeKey> {

  /**
   * Sharing type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_SHARING_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharedType = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1363338569L;

}
