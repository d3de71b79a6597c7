package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Display names of a source and a target.
 */
public final class SourceAndTargetNameDetails
  extends norvora.util.type.struct.Struct<SourceAndTargetNameDetails> {

  /**
   * Name or case type description of the source.
   */
  @DomainDefinitionAnnotation(main = "CATEGORY_TYPE_NAME", mandatory = false, base = "CATEGORY_TYPE_NAME")
  public String sourceName = "";

  /**
   * Name or case type description of the target.
   */
  @DomainDefinitionAnnotation(main = "CATEGORY_TYPE_NAME", mandatory = false, base = "CATEGORY_TYPE_NAME")
  public String targetName = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = 1079310880L;

}
