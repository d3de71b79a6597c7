package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The case types of a source and a target party.
 */
public final class SourceAndTargetTypeKey
  extends norvora.util.type.struct.Struct<SourceAndTargetTypeKey> {

  /**
   * Source case type code; empty is the wildcard.
   */
  @DomainDefinitionAnnotation(main = "CASE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceCaseType = "";

  /**
   * Target case type code; empty is the wildcard.
   */
  @DomainDefinitionAnnotation(main = "CASE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String targetCaseType = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1120588254L;

}
