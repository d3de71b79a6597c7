/*
 * Search key that pairs a configuration ID with a record status code, so only that configuration's
 * attribute mappings in that status are listed.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Attribute mapping configuration and record status of the attribute mappings to list.
 */
public final class EBAttributeConfigMappingStatusKey extends norvora.util.type.struct.Struct<EBAttributeConfigMappingStatusKey> {

  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeConfigID = 0L;

  /**
   * A record status code; it is empty until set.
   */
  @DomainDefinitionAnnotation(main = "RECORD_STATUS_CODE", mandatory = false, base = "CODETABLE_CODE")
  public String recordStatus = "";

  private static final long serialVersionUID = 1879587953L;

}
