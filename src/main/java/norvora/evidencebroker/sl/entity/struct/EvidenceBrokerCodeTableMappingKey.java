package norvora.evidencebroker.sl.entity.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * 
 * Details of all the Evidence Broker Code List Mappings configured by System
 * Admin. These include the mappings between the LDAP Codes and the Evidence
 * Broker Codes.
 * 
 * 
 */
public final class EvidenceBrokerCodeTableMappingKey extends
  norvora.util.type.struct.Struct<EvidenceBrokerCodeTableMappingKey> {

  /* ----------------------- FIELDS ------------------------- */
  @DomainDefinitionAnnotation(
    main = "INTERNAL_ID",
    mandatory = false,
    base = "INTERNAL_ID"
    )
  public long ebCodeTableMappingID = 0L;

  /**
   * This serialVersionUID is shared with the other single-ID key structs. It only has to stay
   * stable across serialized forms of this class.
   */
  private static final long serialVersionUID = 999795048L;

}
