/*
 * Single-field key of a code-table value mapping.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Key of a code-table value mapping.
 */
public final class EBCodeTableValueMappingKey extends norvora.util.type.struct.Struct<EBCodeTableValueMappingKey> {

  /**
   * Stays 0 unless the caller sets it.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableValueMappingID = 0L;

  private static final long serialVersionUID = 708073026L;

}
