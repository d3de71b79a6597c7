/*
 * Single-field key that carries the configuration ID whose attribute mappings are listed.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Attribute mapping configuration whose attribute mappings to list.
 */
public final class EBAttributeConfigMappingKey extends norvora.util.type.struct.Struct<EBAttributeConfigMappingKey> {

  /**
   * Stays 0 unless the caller sets it.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeConfigID = 0L;

  private static final long serialVersionUID = 988138915L;

}
