/*
 * Single-field key of a code-table mapping.
 */
package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Key of a code-table mapping.
 */
public final class EBCodeTableMappingKey extends norvora.util.type.struct.Struct<EBCodeTableMappingKey> {

  /**
   * Stays 0 unless the caller sets it.
   */
  @DomainDefinitionAnnotation(main = "INTERNAL_ID", mandatory = false, base = "INTERNAL_ID")
  public long ebCodeTableMappingID = 0L;

  private static final long serialVersionUID = 1268296043L;

}
