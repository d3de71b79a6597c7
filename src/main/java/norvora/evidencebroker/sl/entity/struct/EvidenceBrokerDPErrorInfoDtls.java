/*
 * Holds one error entry recorded while evidence broker data is processed, the row that
 * EvidenceBrokerDPErrorInfo inserts and returns from searchByNextWMInstanceID. It links the error
 * to two workflow instance IDs and a case ID. It also stores the error text, a name, a task type
 * code, a creation time and an evidence ID string.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * 
 * Stores error encountered in the LogicE while processing evidence broker data.
 * 
 * 
 */
public final class EvidenceBrokerDPErrorInfoDtls extends
  norvora.util.type.struct.Struct<EvidenceBrokerDPErrorInfoDtls> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long ebdpErrorID = 0L;

  /**
   * The value that searchByNextWMInstanceID matches on when error rows are looked up.
   */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long nextWMInstanceID = 0L;

  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long wmInstanceID = 0L;

  @DomainDefinitionAnnotation(
    main = "CASE_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long caseID = 0L;

  @DomainDefinitionAnnotation(
    main = "EBDP_ERROR_INFORMATION",
    mandatory = false,
    base = "EBDP_ERROR_INFORMATION"
    )
  public String errorInfo = "";

  @DomainDefinitionAnnotation(
    main = "EBDP_NAME",
    mandatory = false,
    base = "EBDP_NAME"
    )
  public String ebDPName = "";

  @DomainDefinitionAnnotation(
    main = "EB_TASK_TYPE",
    mandatory = false,
    base = "CODETABLE_CODE"
    )
  public String ebTaskType = "";

  /**
   * Defaults to DateTime.kZeroDateTime rather than null, so an unset time is still a non-null
   * object.
   */
  @DomainDefinitionAnnotation(
    main = "NORVORA_DATETIME",
    mandatory = false,
    base = "NORVORA_DATETIME"
    )
  public norvora.util.type.DateTime createdOn = norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Its domain is a list type, yet it is a single String, so any set of IDs is held as one text
   * value.
   */
  @DomainDefinitionAnnotation(
    main = "EVIDENCE_ID_LIST",
    mandatory = false,
    base = "EVIDENCE_ID_LIST"
    )
  public String evidenceID = "";

  private static final long serialVersionUID = 1234630152L;

}
