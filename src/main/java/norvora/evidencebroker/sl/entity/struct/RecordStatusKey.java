/*
 * Single-field key that carries the record status by which rows are listed.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Record status of the rows to list.
 */
public final class RecordStatusKey extends norvora.util.type.struct.Struct<RecordStatusKey> {

  /**
   * A record status code; it is empty until set.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 380032250L;

}
