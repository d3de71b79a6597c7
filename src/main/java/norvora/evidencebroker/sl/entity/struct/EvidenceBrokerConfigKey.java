package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * 
 * All attributes required for EvidenceBrokerConfig entity use this as a key.
 * 
 * 
 */
public final class EvidenceBrokerConfigKey extends
  norvora.util.type.struct.Struct<EvidenceBrokerConfigKey> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long evidenceBrokerConfigID = 0L;

  /**
   * Equal to the serialVersionUID of the other single-ID key structs. Java checks it per class, so
   * sharing the value links nothing.
   */
  private static final long serialVersionUID = 999795048L;

}
