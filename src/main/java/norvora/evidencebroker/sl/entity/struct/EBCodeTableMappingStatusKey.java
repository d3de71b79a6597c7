/*
 * Search key that pairs a code-table mapping ID with a record status code, so only that mapping's
 * value mappings in that status are listed.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Code-table mapping and record status of the value mappings to list.
 */
public final class EBCodeTableMappingStatusKey extends norvora.util.type.struct.Struct<EBCodeTableMappingStatusKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

  /**
   * A record status code; it is empty until set.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 1280446595L;

}
