package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * The evidence types of an attribute configuration and its ID.
 */
public final class EvidenceTypeAndConfigKey
  extends norvora.util.type.struct.Struct<EvidenceTypeAndConfigKey> {

  /**
   * Left-hand (source) evidence type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String lhsEvidenceType = "";

  /**
   * Right-hand (target) evidence type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String rhsEvidenceType = "";

  /**
   * ID of the attribute configuration.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeConfigID = 0L;

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1065179904L;

}
