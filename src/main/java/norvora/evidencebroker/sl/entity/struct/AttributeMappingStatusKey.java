/*
 * Search key that pairs an attribute mapping ID with a record status code, so only code-table
 * mappings of that mapping in that status match.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Attribute mapping and record status of the code-table mappings to list.
 */
public final class AttributeMappingStatusKey extends norvora.util.type.struct.Struct<AttributeMappingStatusKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  /**
   * A record status code; it is empty until set.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 1070555761L;

}
