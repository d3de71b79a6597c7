/*
 * Carries three optional code-table values, two evidence type codes and a record status, as public
 * fields of one serialisable struct; each starts as an empty string, never null.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Source and target evidence types and record status of the sharing rules to list.
 */
public final class SourceTargetEvidenceAndStatusKey extends norvora.util.type.struct.Struct<SourceTargetEvidenceAndStatusKey> {

  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String sourceEvidenceType = "";

  @DomainDefinitionAnnotation(main = "EVIDENCE_TYPE_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String targetEvidenceType = "";

  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  /**
   * Compared by Java serialisation when an instance is read back.
   */
  private static final long serialVersionUID = 2050395116L;

}
