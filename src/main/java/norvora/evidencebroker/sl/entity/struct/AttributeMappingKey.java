/*
 * Single-field key that carries the attribute mapping ID by which code-table mappings are listed.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Attribute mapping whose code-table mappings to list.
 */
public final class AttributeMappingKey extends norvora.util.type.struct.Struct<AttributeMappingKey> {

  /**
   * Stays 0 unless the caller sets it.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  private static final long serialVersionUID = 1144913639L;

}
