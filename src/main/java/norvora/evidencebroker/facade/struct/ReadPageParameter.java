package norvora.evidencebroker.facade.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * A boolean page parameter.
 */
public final class ReadPageParameter
  extends norvora.util.type.struct.Struct<ReadPageParameter> {

  /**
   * The page parameter value.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean pageParamValue = false;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1764135679L;

}
