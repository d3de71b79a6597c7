package norvora.evidencebroker.sl.struct;

import norvora.util.cdsl.DomainDefinitionAnnotation;

/**
 * Contain details regarding code table mapping of attributes.
 */
public final class EBCodeTableMappingTabList
  extends norvora.util.type.struct.Struct<EBCodeTableMappingTabList> {

  /**
   * string containing the code value mapping list
   */
  @DomainDefinitionAnnotation(main = "EB_CODETABLEVALUE_MAPPING_LIST", mandatory = false, base = "EB_CODETABLEVALUE_MAPPING_LIST")
  public String codetableMappingList = "";

  /**
   * Serial version Unique ID.
   */
  private static final long serialVersionUID = -1726826593;

}
