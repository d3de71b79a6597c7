/*
 * Carries a source and a target evidence type code, both EVIDENCE_CODE_STRING values, with a
 * nested EvidenceBrokerConfigDtls record. Each field starts populated, the strings as empty and
 * the record as a new instance.
 */
package norvora.evidencebroker.sl.struct;

import norvora.evidencebroker.sl.entity.struct.EvidenceBrokerConfigDtls;
import norvora.util.cdsl.DomainDefinitionAnnotation;

public final class EvidenceBrokerConfigurationDetails
  extends norvora.util.type.struct.Struct<EvidenceBrokerConfigurationDetails> {

  @DomainDefinitionAnnotation(main = "EVIDENCE_CODE_STRING", mandatory = false, base = "EVIDENCE_CODE_STRING")
  public String sourceEvidenceTypeCode = "";

  @DomainDefinitionAnnotation(main = "EVIDENCE_CODE_STRING", mandatory = false, base = "EVIDENCE_CODE_STRING")
  public String targetEvidenceTypeCode = "";

  /**
   * The field is non-final, so a caller may replace the whole nested record instead of filling it.
   */
  public EvidenceBrokerConfigDtls sharingConfigDetails =
    new EvidenceBrokerConfigDtls();

  /**
   * Serial version Unique ID
   */
  private static final long serialVersionUID = -1722958189;

}
