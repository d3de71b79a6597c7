/*
 * Single-field key of an attribute mapping.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Key of an attribute mapping.
 */
public final class EBAttributeMappingKey extends norvora.util.type.struct.Struct<EBAttributeMappingKey> {

  /**
   * Stays 0 unless the caller sets it.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebAttributeMappingID = 0L;

  private static final long serialVersionUID = 1870598908L;

}
