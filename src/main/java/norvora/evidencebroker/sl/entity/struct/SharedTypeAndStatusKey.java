/*
 * Search key that lists sharing rules by evidence sharing type code and record status only.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Sharing type and record status of the sharing rules to list.
 */
public final class SharedTypeAndStatusKey extends norvora.util.type.struct.Struct<SharedTypeAndStatusKey> {

  /**
   * Evidence sharing type code.
   */
  @DomainDefinitionAnnotation(main = "EVIDENCE_SHARING_TYPE", mandatory = false, base = "CODETABLE_CODE")
  public String sharedType = "";

  /**
   * Record status code; both fields start empty.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 216683911L;

}
