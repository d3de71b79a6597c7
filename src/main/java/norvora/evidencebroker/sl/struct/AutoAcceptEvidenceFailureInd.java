package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Domain class used to indicate whether auto accept evidence fails or not.
 * 
 */
public final class AutoAcceptEvidenceFailureInd
  extends norvora.util.type.struct.Struct<AutoAcceptEvidenceFailureInd> {

  /**
   * Should be true if Auto accept of evidence failed.
   */
  @DomainDefinitionAnnotation(main = "NORVORA_INDICATOR", mandatory = false, base = "NORVORA_INDICATOR")
  public boolean failed = false;

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -1970960280;

}
