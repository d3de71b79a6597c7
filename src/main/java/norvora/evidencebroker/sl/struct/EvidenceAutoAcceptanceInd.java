package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Domain class used to store evidence auto accept indicator value of a case
 * participant role
 * 
 */
public final class EvidenceAutoAcceptanceInd
  extends norvora.util.type.struct.Struct<EvidenceAutoAcceptanceInd> {

  /**
   * Indicates whether automatic evidence acceptance is switched on for the
   * participant
   */
  @DomainDefinitionAnnotation(main = "BOOLEAN_TYPE", mandatory = false, base = "BOOLEAN_TYPE")
  public boolean evidenceAutoAcceptanceInd = false;

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -1970960280;

}
